/*
 * Wraps SelectionContainer so that content passed as a (Composer, Int) -> Unit function becomes
 * selectable, run in the caller's composer.
 */
@file:Suppress("unused", "ClassName", "UNCHECKED_CAST")

package androidx.compose.foundation.text.selection

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

// Joins: obfuscated names of androidx.compose.foundation.text.selection used by the compiled-form files.

/** SelectionContainer(modifier, content). */
object W_2 {
    @JvmStatic
    fun b(modifier: Modifier?, content: Any, composer: Composer, changed: Int) {
        // There is no default mask here; a null modifier alone falls back to Modifier.
        val block = content as (Composer, Int) -> Unit
        val call: @Composable () -> Unit = {
            SelectionContainer(modifier ?: Modifier) { block(currentComposer, 0) }
        }
        (call as (Composer, Int) -> Unit)(composer, 1)
    }
}
