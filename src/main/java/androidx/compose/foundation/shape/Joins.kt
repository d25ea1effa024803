@file:Suppress("unused", "ClassName")

package androidx.compose.foundation.shape

import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

// Joins: obfuscated names of androidx.compose.foundation.shape used by the compiled-form files.

/** CircleShape, and RoundedCornerShape(radius in dp). */
object o_2 {
    @JvmField val a: Shape = CircleShape

    @JvmStatic
    fun a(radius: Float): Shape = RoundedCornerShape(radius.dp)

    @JvmStatic
    fun a(percent: Int): Shape = RoundedCornerShape(percent)
}
typealias o = o_2
