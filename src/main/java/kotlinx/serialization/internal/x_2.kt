/*
 * Gives each Class its own r0_2 holder, whose soft reference starts out empty.
 */
package kotlinx.serialization.internal

import java.lang.ref.SoftReference

@Z0_2
internal class x_2<T> : ClassValue<r0_2<T>>() {
    public override fun computeValue(type: Class<*>): r0_2<T> {
        val reference = r0_2<T>()
        reference.a = SoftReference(null)
        return reference
    }
}
