@file:Suppress("UNCHECKED_CAST")

package compose

import androidx.compose.runtime.Composer

/** The compiled form's shared step of a layout node: store the key hash and apply its setter. */
object NodeHelper {
    @JvmStatic
    fun setCompositeKeyHash(hash: Int, composer: Composer, key: Int, setter: Function2<*, *, Unit>) {
        composer.updateRememberedValue(key)
        composer.apply(hash, setter as Any?.(Int) -> Unit)
    }

    /** app.colorprovider.ComposeHelpers.applyIntPair (that file is out of the build): the same step. */
    @JvmStatic
    fun applyIntPair(value: Int, dest: Composer, key: Int, factory: Function2<*, *, Unit>) {
        dest.updateRememberedValue(value)
        dest.apply(key, factory as Any?.(Int) -> Unit)
    }
}
