/*
 * Adapts foundation layout to callers that pass dp sizes as plain Float or Int and bit masks for
 * defaulted arguments. The size, padding and arrangement helpers turn numbers into Dp. Box, Spacer
 * and FlowRow cast a composable lambda to (Composer, Int) -> Unit and run it in the caller's
 * composer. Measure policies and the Row and Box scope instances come through LayoutJoin, because
 * Kotlin here cannot reach them directly. Type aliases give the scopes, PaddingValues and
 * MeasurePolicy the short names callers use.
 */
@file:Suppress("unused", "ClassName", "FunctionName", "UNCHECKED_CAST")

package androidx.compose.foundation.layout

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

// Joins: obfuscated names of androidx.compose.foundation.layout used by the compiled-form files.
// Dp values arrive as Float.

typealias T_2 = ColumnScope
/**
 * Each scope has two spellings, with and without the _2 suffix, and both name the same type, so
 * values pass between them unchanged.
 */
typealias T = ColumnScope
typealias a3_2 = RowScope
typealias a3 = RowScope
typealias U1_2 = FlowRowScope
typealias F_2 = BoxScope
typealias L2_2 = PaddingValues
typealias L2 = PaddingValues
/**
 * S_2 and Z2_2 both alias MeasurePolicy, so a policy from X2_2, P_2 or A_2 fits either name.
 */
typealias S_2 = MeasurePolicy

/** The type of `s3_2.a` as callers name it (the real FillElement is internal). */
typealias FillElement = Modifier
typealias Z2_2 = MeasurePolicy

/** Arrangement. */
object k_2 {
    /**
     * These Arrangement constants are read once. The name g is both this field and the spacedBy
     * function below; Java tells them apart as a field read versus a method call.
     */
    @JvmField val a: Arrangement.Horizontal = Arrangement.Start
    @JvmField val b: Arrangement.Horizontal = Arrangement.End
    @JvmField val c: Arrangement.Vertical = Arrangement.Top
    @JvmField val d: Arrangement.Vertical = Arrangement.Bottom
    @JvmField val e: Arrangement.HorizontalOrVertical = Arrangement.Center
    @JvmField val g: Arrangement.HorizontalOrVertical = Arrangement.SpaceBetween

    /** spacedBy. */
    @JvmStatic
    fun g(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)

    fun g(space: Int): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)
}
typealias k = k_2

/** Size modifiers. */
object s3_2 {
    /**
     * Each use returns the same Modifier instance. Chaining onto it builds a new Modifier and
     * leaves this one unchanged.
     */
    @JvmField val a: Modifier = Modifier.fillMaxWidth()
    @JvmField val c: Modifier = Modifier.fillMaxSize()

    @JvmStatic fun f(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)
    fun f(modifier: Modifier, height: Int): Modifier = modifier.height(height.dp)

    @JvmStatic fun n(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)
    fun n(modifier: Modifier, size: Int): Modifier = modifier.size(size.dp)

    @JvmStatic fun r(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)
    fun r(modifier: Modifier, width: Int): Modifier = modifier.width(width.dp)
}
typealias s3 = s3_2

/**
 * Dp-typed forms of n and r, for callers that already hold a Dp.
 */
fun Modifier.n(size: Dp): Modifier = size(size)
fun Modifier.r(width: Dp): Modifier = width(width)

/** Padding modifiers; the `$default` variants take a mask of the sides left at 0. */
object I2_2 {
    @JvmStatic fun e(modifier: Modifier, padding: PaddingValues): Modifier = modifier.padding(padding)

    // A single value is applied to all four sides.
    @JvmStatic fun f(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

    @JvmStatic fun g(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
        modifier.padding(horizontal.dp, vertical.dp)
    fun g(modifier: Modifier, horizontal: Int, vertical: Int): Modifier = modifier.padding(horizontal.dp, vertical.dp)

    // Bit 1 zeroes the horizontal padding and bit 2 the vertical, which matches padding's own 0.dp
    // defaults. For example h(m, 16f, 8f, 2) pads 16 dp left and right and nothing top and bottom.
    @JvmStatic fun h(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        modifier.padding(if (mask and 1 != 0) 0.dp else horizontal.dp, if (mask and 2 != 0) 0.dp else vertical.dp)

    // Bits 1, 2, 4 and 8 zero start, top, end and bottom. For example i(m, 16f, 8f, 4f, 4f, 12)
    // keeps start 16 and top 8 and drops end and bottom to 0.
    @JvmStatic fun i(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        modifier.padding(
            if (mask and 1 != 0) 0.dp else start.dp,
            if (mask and 2 != 0) 0.dp else top.dp,
            if (mask and 4 != 0) 0.dp else end.dp,
            if (mask and 8 != 0) 0.dp else bottom.dp,
        )
}

/** PaddingValues(start, top, end, bottom). */
fun N2_2(start: Float, top: Float, end: Float, bottom: Float): PaddingValues =
    PaddingValues(start.dp, top.dp, end.dp, bottom.dp)

/** rowMeasurePolicy. */
object X2_2 {
    // The row and column policy helpers take the caller's composer because the library functions
    // they reach are composable.
    @JvmStatic
    fun a(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
        LayoutJoin.row(arrangement, alignment, composer, changed)
}
typealias X2 = X2_2

/** columnMeasurePolicy. */
object P_2 {
    @JvmStatic
    fun a(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
        LayoutJoin.column(arrangement, alignment, composer, changed)
}
typealias P = P_2

/** Box(modifier) and the box measure policy. */
object A_2 {
    /**
     * Draws a Box with only its modifier and no children, run inside the caller's composer.
     */
    @JvmStatic
    fun a(modifier: Modifier, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { Box(modifier) }
        (content as (Composer, Int) -> Unit)(composer, 1)
    }

    /**
     * Returns the library's box policy for this alignment and min-constraint setting.
     */
    @JvmStatic
    fun e(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
        LayoutJoin.box(alignment, propagateMinConstraints)
}
typealias A = A_2

/** RowScope's weight. */
object RowScopeJoin {
    /**
     * weight is a RowScope extension, so the shared RowScope instance from LayoutJoin is made the
     * receiver. This lets weight be applied outside a Row lambda.
     */
    fun a(modifier: Modifier, weight: Float, fill: Boolean): Modifier = with(LayoutJoin.ROW) { modifier.weight(weight, fill) }
}

/**
 * Exposes RowScopeJoin through field a.
 */
object b3_2 { @JvmField val a = RowScopeJoin }
typealias b3 = b3_2

/** BoxScope instance. */
object I { @JvmField val a: BoxScope = LayoutJoin.BOX }

/** Spacer(modifier). */
object v3_2 {
    /**
     * The composer comes first here, before the modifier, unlike the other adapters.
     */
    @JvmStatic
    fun a(composer: Composer, modifier: Modifier) {
        val content: @Composable () -> Unit = { Spacer(modifier) }
        (content as (Composer, Int) -> Unit)(composer, 1)
    }
}

/** FlowRow(modifier, horizontalArrangement, verticalArrangement, maxItemsInEachRow, maxLines, overflow, content). */
object m1_2 {
    /**
     * Bits 0 to 4 select Modifier, Arrangement.Start, Arrangement.Top and unlimited items per row
     * and lines. A null modifier or arrangement also falls back to its default. Row content gets
     * its FlowRowScope receiver through composable3.
     */
    @JvmStatic
    fun a(
        modifier: Modifier?, horizontal: Arrangement.Horizontal?, vertical: Arrangement.Vertical?, maxItems: Int,
        maxLines: Int, overflow: Any?, content: Any, composer: Composer, changed: Int, default: Int,
    ) {
        val block = androidx.compose.runtime.internal.composable3<FlowRowScope>(content)
        val call: @Composable () -> Unit = {
            FlowRow(
                modifier = if (default and 1 != 0 || modifier == null) Modifier else modifier,
                horizontalArrangement = if (default and 2 != 0 || horizontal == null) Arrangement.Start else horizontal,
                verticalArrangement = if (default and 4 != 0 || vertical == null) Arrangement.Top else vertical,
                maxItemsInEachRow = if (default and 8 != 0) Int.MAX_VALUE else maxItems,
                maxLines = if (default and 16 != 0) Int.MAX_VALUE else maxLines,
            ) { block(this, androidx.compose.runtime.currentComposer, 0) }
        }
        (call as (Composer, Int) -> Unit)(composer, 1)
    }
}

/** Zero window insets (Scaffold's contentWindowInsets). */
object P3 {
    /**
     * All four sides are zero, so a Scaffold given these insets does not pad its content for
     * system bars.
     */
    @JvmStatic
    fun a(): WindowInsets = WindowInsets(0, 0, 0, 0)
}

typealias I2 = I2_2

/** BoxScope.align under its compiled name. */
fun BoxScope.a(modifier: Modifier, alignment: Alignment): Modifier = modifier.align(alignment)
