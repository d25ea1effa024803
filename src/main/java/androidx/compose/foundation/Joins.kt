@file:Suppress("unused", "ClassName", "UNCHECKED_CAST")

package androidx.compose.foundation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.DrawScope

// Joins: obfuscated names of androidx.compose.foundation used by the compiled-form files. Color
// arrives as its packed Long value.

/** background(color, shape). */
object J_2 {
    @JvmStatic
    fun a(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)
}

/** clickable(enabled, onClickLabel, onClick) with the `$default` mask (1 enabled, 2 label, 4 role). */
object W0_2 {
    @JvmStatic
    fun c(modifier: Modifier, enabled: Boolean, onClickLabel: String?, onClick: () -> Any?, mask: Int): Modifier =
        modifier.clickable(enabled = mask and 1 != 0 || enabled, onClickLabel = onClickLabel) { onClick() }
}

/** rememberScrollState / verticalScroll. */
object Y2_2 {
    @JvmStatic
    fun b(composer: Composer): ScrollState {
        var state: ScrollState? = null
        val call: @Composable () -> Unit = { state = rememberScrollState() }
        (call as (Composer, Int) -> Unit)(composer, 1)
        return state!!
    }

    @JvmStatic
    fun c(modifier: Modifier, state: ScrollState): Modifier = modifier.verticalScroll(state)
}

/** Canvas(modifier, onDraw). */
object J0 {
    @JvmStatic
    fun a(modifier: Modifier, onDraw: (DrawScope) -> Unit, composer: Composer, changed: Int) {
        val call: @Composable () -> Unit = { Canvas(modifier) { onDraw(this) } }
        (call as (Composer, Int) -> Unit)(composer, 1)
    }
}

typealias J = J_2
