@file:Suppress("unused", "ClassName")

package androidx.compose.ui.draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

// Joins: obfuscated names of androidx.compose.ui.draw used by the compiled-form files.

/** clip. */
object m_2 {
    @JvmStatic
    fun a(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)
}
