@file:Suppress("unused", "ClassName")

package androidx.compose.ui.graphics.drawscope

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.StrokeCap

// Joins: obfuscated names of androidx.compose.ui.graphics.drawscope used by the compiled-form files.

typealias h_2 = DrawScope

/** size, packed. */
fun DrawScope.b(): Long = size.packedValue

/** drawLine(color, start, end, strokeWidth, cap, pathEffect) with the `$default` mask (16 cap). */
fun DrawScope.Companion.D0(
    scope: DrawScope, color: Long, start: Long, end: Long, strokeWidth: Float, cap: Int, pathEffect: PathEffect?, mask: Int,
) = scope.drawLine(
    Color(color.toULong()), Offset(start), Offset(end), strokeWidth,
    if (mask and 16 != 0 || cap == 0) Stroke.DefaultCap else if (cap == 1) StrokeCap.Round else StrokeCap.Square,
    pathEffect,
)

/** DrawContext.size = Size(packed), for Java callers. */
fun DrawContext.j(size: Long) { this.size = androidx.compose.ui.geometry.Size(size) }
