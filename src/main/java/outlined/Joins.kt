@file:Suppress("unused")

package outlined

import androidx.compose.runtime.Composer
import outline.ComposeOutline

// Joins: the compiled layouts' key-hash step of a node, under another holder name.

object ComposeOutlines {
    @JvmStatic
    fun setCompositeKeyHash(hash: Int, composer: Composer, key: Int, setter: Function2<*, *, Unit>) =
        ComposeOutline.updateKeyHash(hash, composer, key, setter)
}
