@file:Suppress("unused", "UNCHECKED_CAST")

package outline

import androidx.compose.runtime.Composer

// Joins: the compiled layouts' key-hash step of a node (Updater.set of SetCompositeKeyHash).

object ComposeOutline {
    /** Stores [hash] in the slot and applies [setter] with [key] to the current node. */
    @JvmStatic
    fun updateKeyHash(hash: Int, composer: Composer, key: Int, setter: Function2<*, *, Unit>) {
        composer.updateRememberedValue(hash)
        composer.apply(key, setter as Any?.(Int) -> Unit)
    }
}

/** The same key-hash step under the name other compiled layouts use. */
object Outlines {
    @JvmStatic
    fun setCompositeKeyHash(hash: Int, composer: Composer, key: Int, setter: Function2<*, *, Unit>) =
        ComposeOutline.updateKeyHash(hash, composer, key, setter)
}

/** The same steps under the holder name of the time scheme pieces (ComposeHelpers' outlines too). */
object ComposerOutline {
    @JvmStatic
    fun setCompositeKeyHash(hash: Int, composer: Composer, key: Int, setter: Function2<*, *, Unit>) =
        ComposeOutline.updateKeyHash(hash, composer, key, setter)

    @JvmStatic
    fun applyIntPair(hash: Int, composer: Composer, key: Int, setter: Function2<*, *, Unit>) =
        ComposeOutline.updateKeyHash(hash, composer, key, setter)

    @JvmStatic
    fun applyKeyHash(hash: Int, composer: Composer, key: Int, setter: Function2<*, *, Unit>) =
        ComposeOutline.updateKeyHash(hash, composer, key, setter)

    @JvmStatic
    fun concatIntStrings(value: Int, prefix: String, suffix: String): String = prefix + value + suffix

    @JvmStatic
    fun joinFormat(first: Int, second: Int, prefix: String, middle: String, suffix: String): String =
        prefix + first + middle + second + suffix
}

/** String concatenation steps of the compiled course sheet. */
fun Outlines.concat(first: String, second: String): String = first + second

fun Outlines.builderOf(vararg parts: String): StringBuilder = StringBuilder().apply { parts.forEach { append(it) } }
