@file:Suppress("unused", "ClassName")

package W

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size

// Joins: obfuscated names of androidx.compose.ui.geometry used by the compiled-form files.

/** Size (packed): `d` width, `b` height. */
object n_2 {
    @JvmStatic
    fun d(size: Long): Float = Size(size).width

    @JvmStatic
    fun b(size: Long): Float = Size(size).height
}

/** Offset(x, y), packed. */
object h_2 {
    @JvmStatic
    fun a(x: Float, y: Float): Long = Offset(x, y).packedValue
}
