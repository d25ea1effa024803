@file:Suppress("unused")

package outline

import androidx.compose.runtime.Composer

// Joins: the compiled layouts' outlined steps under the holder name the settings pieces (package G) use.

object ComposeOutlines {
    /** The key-hash step of a layout node (compose.NodeHelper). */
    @JvmStatic
    fun updateCompositeKeyHash(hash: Int, composer: Composer, key: Int, setter: Function2<*, *, Unit>) =
        compose.NodeHelper.setCompositeKeyHash(hash, composer, key, setter)

    /** prefix + number + suffix. */
    @JvmStatic
    fun concatNumber(number: Int, prefix: String, suffix: String): String = prefix + number + suffix
}
