@file:Suppress("ClassName", "UNCHECKED_CAST")

package androidx.glance.layout

// Joins for the obfuscated androidx.glance.layout names in the compiled-form widget code. Dp values
// come as Float, alignments as Int; the last Int of a call is the default-arguments mask.

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceModifier

private fun Composer.compose(content: @Composable () -> Unit) = (content as (Composer, Int) -> Unit)(this, 1)

private fun vertical(value: Int) = listOf(Alignment.Top, Alignment.CenterVertically, Alignment.Bottom)[value]

private fun horizontal(value: Int) = listOf(Alignment.Start, Alignment.CenterHorizontally, Alignment.End)[value]

typealias F_2 = RowScope

typealias m_2 = ColumnScope

/** RowScope: a = defaultWeight */
fun RowScope.a(): GlanceModifier = GlanceModifier.defaultWeight()

/** Alignment: e = Center */
object a_2 {
    @JvmField
    val e: Alignment = Alignment.Center
}

/** Row(modifier, verticalAlignment, content); the horizontal alignment is always defaulted. */
object E_2 {
    @JvmStatic
    fun a(modifier: GlanceModifier?, verticalAlignment: Int, content: Any, composer: Composer, changed: Int, default: Int) {
        val m = if (default and 1 != 0) GlanceModifier else modifier!!
        val v = if (default and 4 != 0) Alignment.Top else vertical(verticalAlignment)
        composer.compose { Row(m, verticalAlignment = v, content = content.lambda()) }
    }
}

/** Column(modifier, alignment, content): the one alignment goes to whichever the mask does not default. */
object l_2 {
    @JvmStatic
    fun a(modifier: GlanceModifier?, alignment: Int, content: Any, composer: Composer, changed: Int, default: Int) {
        val m = if (default and 1 != 0) GlanceModifier else modifier!!
        val v = if (default and 2 != 0) Alignment.Top else vertical(alignment)
        val h = if (default and 4 != 0 || default and 2 == 0) Alignment.Start else horizontal(alignment)
        composer.compose { Column(m, v, h, content.lambda()) }
    }
}

/** Box(modifier, contentAlignment, content) */
object f_2 {
    @JvmStatic
    fun a(modifier: GlanceModifier?, contentAlignment: Alignment?, content: Any, composer: Composer, changed: Int, default: Int) {
        val m = if (default and 1 != 0) GlanceModifier else modifier!!
        val alignment = if (default and 2 != 0) Alignment.TopStart else contentAlignment!!
        composer.compose { Box(m, alignment, content as @Composable () -> Unit) }
    }
}

/** Spacer(modifier) */
object L_2 {
    @JvmStatic
    fun a(modifier: GlanceModifier, composer: Composer, changed: Int) = composer.compose { Spacer(modifier) }
}

/** a = fillMaxSize, b = fillMaxWidth, c = height, e = width (on GlanceModifier when no modifier is given). */
object H_2 {
    @JvmStatic
    fun a(modifier: GlanceModifier): GlanceModifier = modifier.fillMaxSize()

    @JvmStatic
    fun b(modifier: GlanceModifier): GlanceModifier = modifier.fillMaxWidth()

    @JvmStatic
    fun c(modifier: GlanceModifier, height: Float): GlanceModifier = modifier.height(height.dp)

    @JvmStatic
    fun e(width: Float): GlanceModifier = GlanceModifier.width(width.dp)

    @JvmStatic
    fun e(modifier: GlanceModifier, width: Float): GlanceModifier = modifier.width(width.dp)
}

/**
 * padding(start, top, end, bottom) with the default mask (start 1, top 2, end 4, bottom 8): c gives
 * its one value to every side the mask leaves, e takes start, top and bottom (end is always defaulted).
 */
object x_2 {
    @JvmStatic
    fun c(modifier: GlanceModifier, value: Float, mask: Int): GlanceModifier =
        e(modifier, value, value, value, mask, value)

    @JvmStatic
    fun e(modifier: GlanceModifier, start: Float, top: Float, bottom: Float, mask: Int): GlanceModifier =
        e(modifier, start, top, bottom, mask, 0f)

    private fun e(modifier: GlanceModifier, start: Float, top: Float, bottom: Float, mask: Int, end: Float) =
        modifier.padding(
            start = if (mask and 1 != 0) 0.dp else start.dp,
            top = if (mask and 2 != 0) 0.dp else top.dp,
            end = if (mask and 4 != 0) 0.dp else end.dp,
            bottom = if (mask and 8 != 0) 0.dp else bottom.dp,
        )
}

/**
 * A composable lambda (ComposableLambdaImpl is Function2 to Function21) taken as a scoped content
 * lambda: `as` with a function type checks the arity, which reads 2 for it, so this cast is unchecked.
 */
internal fun <T> Any.lambda(): T = this as T
