/*
 * Caches the Result of the factory a for each class and each list of type arguments, so repeated
 * lookups with the same key reuse the first outcome.
 */
package kotlinx.serialization.internal

import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlinx.serialization.KSerializer

internal class v_2<T>(val a: (KClass<Any>, List<KType>) -> KSerializer<T>?) : C0_2<T> {
    val b: x_2<B0_2<T>> = x_2()

    override fun a(key: KClass<Any>, types: ArrayList<KType>): Result<KSerializer<T>?> {
        val reference = b.get(key.java)
        val entry = reference.a.get() ?: reference.a(u_2())
        // Each KType is wrapped in d0_2, and the list of wrappers serves as the key within this
        // class's entry.
        val wrappedTypes = types.map { d0_2(it) }
        // Failures are cached as well, so a failing lookup is not retried
        return entry.a.getOrPut(wrappedTypes) { runCatching { this.a.invoke(key, types) } }
    }
}
