@file:Suppress("ClassName", "UNCHECKED_CAST")

package androidx.glance.text

// Joins for the obfuscated androidx.glance.text names in the compiled-form widget code. The last
// Int of each call is the default-arguments mask.

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.TextUnit
import androidx.glance.GlanceModifier
import androidx.glance.unit.ColorProvider

private fun Composer.compose(content: @Composable () -> Unit) = (content as (Composer, Int) -> Unit)(this, 1)

/** Text(text, modifier, style, maxLines) */
object n_2 {
    @JvmStatic
    fun a(text: String, modifier: GlanceModifier?, style: TextStyle?, maxLines: Int, composer: Composer, changed: Int, default: Int) {
        val m = if (default and 2 != 0) GlanceModifier else modifier!!
        val lines = if (default and 8 != 0) Int.MAX_VALUE else maxLines
        composer.compose { if (default and 4 != 0) Text(text, m, maxLines = lines) else Text(text, m, style!!, lines) }
    }
}

/** TextStyle(color, fontSize, fontWeight, fontStyle); the defaulted ones are passed as null, their default. */
@Suppress("UNUSED_PARAMETER")
fun o_2(color: ColorProvider, fontSize: TextUnit?, fontWeight: FontWeight?, fontStyle: FontStyle?, mask: Int): TextStyle =
    TextStyle(color, fontSize, fontWeight, fontStyle)

/** FontWeight(value) */
fun d_2(value: Int): FontWeight = listOf(FontWeight.Normal, FontWeight.Medium, FontWeight.Bold).first { it.value == value }

/** TextStyle(ColorProvider(color), fontSize) for Java callers: colour and size as packed Longs. */
object TextStyles {
    @JvmStatic
    fun of(color: Long, fontSize: Long): TextStyle =
        TextStyle(ColorProvider(androidx.compose.ui.graphics.Color(color.toULong())), androidx.compose.ui.unit.z_2(fontSize))
}
