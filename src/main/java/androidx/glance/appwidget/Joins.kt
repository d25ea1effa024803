@file:Suppress("ClassName")

package androidx.glance.appwidget

// Joins for the obfuscated androidx.glance.appwidget names in the widget code.

import androidx.compose.ui.unit.dp
import androidx.glance.GlanceModifier

typealias P0_2 = GlanceAppWidget

/** GlanceAppWidgetReceiver: the receivers name their widget in b(). */
abstract class f1_2 : GlanceAppWidgetReceiver() {
    abstract fun b(): GlanceAppWidget

    override val glanceAppWidget: GlanceAppWidget
        get() = b()
}

/** cornerRadius(radius) */
object s0_2 {
    @JvmStatic
    fun a(modifier: GlanceModifier, radius: Float): GlanceModifier = modifier.cornerRadius(radius.dp)
}
