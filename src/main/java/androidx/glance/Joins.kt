@file:Suppress("ClassName", "UNCHECKED_CAST")

package androidx.glance

// Joins for the obfuscated androidx.glance names in the compiled-form widget code. Compiled code
// passes the composer and erased values (a Color as its Long bits); a composable is called with
// that composer by invoking a composable lambda.

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.glance.color.ColorProviders

private fun Composer.compose(content: @Composable () -> Unit) = (content as (Composer, Int) -> Unit)(this, 1)

/** GlanceModifier: `J_2.a_2.a` is the GlanceModifier companion. */
object J_2 {
    object a_2 {
        @JvmField
        val a: GlanceModifier = GlanceModifier
    }
}

/** GlanceTheme(colors, content); null colors take the default. */
object O_2 {
    @JvmStatic
    fun a(colors: ColorProviders?, content: Any, composer: Composer, changed: Int) {
        val body = content as @Composable () -> Unit
        composer.compose { if (colors == null) GlanceTheme(content = body) else GlanceTheme(colors, body) }
    }
}

/** background(color) */
object c_2 {
    @JvmStatic
    fun a(modifier: GlanceModifier, color: Long): GlanceModifier = modifier.background(Color(color.toULong()))

    fun a(modifier: GlanceModifier, color: Color): GlanceModifier = modifier.background(color)
}
