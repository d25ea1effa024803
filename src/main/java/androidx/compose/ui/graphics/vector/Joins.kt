/*
 * Adapts the Compose vector API to short member names so that icons can be built without Kotlin
 * syntax. A builder comes from ImageVector.a_2 with a 24dp size and a 24 by 24 viewport. A
 * PathBuilder's commands are recorded through its letter extensions or through a PathJoin. Its
 * node list is added as a filled path with ImageVectorBuilderJoin.a, and b() finishes the icon.
 * Calls must keep that order: builder, then paths, then build.
 */
@file:Suppress("unused", "ClassName", "FunctionName")

package androidx.compose.ui.graphics.vector

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.unit.dp

// Joins: obfuscated names of androidx.compose.ui.graphics.vector used by the compiled-form files.

typealias e_2 = ImageVector
/**
 * The letter extensions below call this builder's drawing commands.
 */
typealias g_2 = PathBuilder

/** `e_2.a_2(name, autoMirror)`: a 24dp Material icon builder. */
fun ImageVector.Companion.a_2(name: String, autoMirror: Boolean): ImageVector.Builder =
    ImageVector.Builder(name, 24.dp, 24.dp, 24f, 24f, autoMirror = autoMirror)

/** `e_2.a_2.a(builder, nodes, fill)`: adds a filled path. */
object ImageVectorBuilderJoin {
    // Only the nodes and the fill brush are passed, so every other path attribute keeps addPath's
    // default.
    @JvmStatic
    fun a(builder: ImageVector.Builder, nodes: List<PathNode>, fill: Brush): ImageVector.Builder =
        builder.addPath(nodes, fill = fill)
}
/**
 * The getter always returns the one ImageVectorBuilderJoin object, so `ImageVector.a_2.a(...)`
 * reaches addPath through the companion.
 */
val ImageVector.Companion.a_2: ImageVectorBuilderJoin get() = ImageVectorBuilderJoin

/**
 * Call this only after every path has been added.
 */
fun ImageVector.Builder.b(): ImageVector = build()

/** Default path fill type. */
object a0_2 { val a: PathFillType = DefaultFillType }

val PathBuilder.a: List<PathNode> get() = nodes
fun PathBuilder.a() = close()
/**
 * The absolute commands (b, d, f, h, i, k) take viewport coordinates, from 0 to 24 here. Their
 * relative partners (c, e, g, j, l) take offsets from the current point.
 */
fun PathBuilder.b(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) = curveTo(x1, y1, x2, y2, x3, y3)
fun PathBuilder.c(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) =
    curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3)
fun PathBuilder.d(x: Float) = horizontalLineTo(x)
fun PathBuilder.e(dx: Float) = horizontalLineToRelative(dx)
fun PathBuilder.f(x: Float, y: Float) = lineTo(x, y)
fun PathBuilder.g(dx: Float, dy: Float) = lineToRelative(dx, dy)
fun PathBuilder.h(x: Float, y: Float) = moveTo(x, y)
fun PathBuilder.i(x1: Float, y1: Float, x2: Float, y2: Float) = reflectiveCurveTo(x1, y1, x2, y2)
fun PathBuilder.j(dx1: Float, dy1: Float, dx2: Float, dy2: Float) = reflectiveCurveToRelative(dx1, dy1, dx2, dy2)
fun PathBuilder.k(y: Float) = verticalLineTo(y)
fun PathBuilder.l(dy: Float) = verticalLineToRelative(dy)

/** PathBuilder for the Java callers, with the compiled form's letters. */
class PathJoin {
    // Each PathJoin owns one builder, and its methods append commands to it in call order.
    private val path = PathBuilder()
    // Read from the builder once, when the PathJoin is constructed.
    @JvmField val a: List<PathNode> = path.nodes
    fun a() { path.close() }
    fun c(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) { path.c(dx1, dy1, dx2, dy2, dx3, dy3) }
    fun e(dx: Float) { path.e(dx) }
    fun f(x: Float, y: Float) { path.f(x, y) }
    fun h(x: Float, y: Float) { path.h(x, y) }
    fun l(dy: Float) { path.l(dy) }
}
