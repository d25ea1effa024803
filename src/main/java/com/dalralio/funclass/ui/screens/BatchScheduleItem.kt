/*
 * Emits a batch schedule action button for a lazy list item. It builds a filled vector icon once,
 * caches it in SwapHorizCache, and passes it with a label, an optional description and a click
 * action to SettingsComponents.IconActionButton. The click action wraps onBatchClick and is stored
 * through composer.B. It is rebuilt only when composer.K reports onBatchClick changed or the slot
 * read equals x_2.a_2.a.
 */
package com.dalralio.funclass.ui.screens

import androidx.compose.material3.*
import androidx.compose.foundation.layout.*
import androidx.compose.ui.graphics.vector.*
import androidx.compose.ui.*
import androidx.compose.runtime.*
import androidx.compose.foundation.lazy.y_2
import androidx.compose.runtime.x_2
import icons.SwapHorizCache

internal class BatchScheduleItem(
    val onBatchClick: Function1<*, *>,
    val batchMode: Boolean
) : (y_2, x_2, Int) -> Unit {

    override fun invoke(itemScope: y_2, composer: x_2, changed: Int) {
        // Only a masked changed value of exactly 16 lets composer.D() route to composer.e(); any
        // other value builds the button.
        if ((changed and 0x11) == 16 && composer.D()) {
            composer.e()
        } else {
            // The path is built only while SwapHorizCache.cached is null; later calls reuse the
            // stored icon.
            var icon: androidx.compose.ui.graphics.vector.e_2? = SwapHorizCache.cached
            if (icon == null) {
                val builder = androidx.compose.ui.graphics.vector.e_2.a_2("Filled.SwapHoriz", false)
                val fill = androidx.compose.ui.graphics.q1_2(androidx.compose.ui.graphics.W_2.b)
                val path = androidx.compose.ui.graphics.vector.g_2()
                path.h(6.99F, 11.0F)
                path.f(3.0F, 15.0F)
                path.g(3.99F, 4.0F)
                path.l(-3.0F)
                path.d(14.0F)
                path.l(-2.0F)
                path.d(6.99F)
                path.l(-3.0F)
                path.a()
                path.h(21.0F, 9.0F)
                path.g(-3.99F, -4.0F)
                path.l(3.0F)
                path.d(10.0F)
                path.l(2.0F)
                path.e(7.01F)
                path.l(3.0F)
                path.f(21.0F, 9.0F)
                path.a()
                androidx.compose.ui.graphics.vector.e_2.a_2.a(builder, path.a, fill)
                icon = builder.b()
                SwapHorizCache.cached = icon
            }

            // Description text is passed only when batchMode is true; otherwise null is passed.
            val description = if (batchMode) {
                "\u5168\u8868\u5468\u6b21\u5e73\u79fb\u3001\u4efb\u610f\u4e24\u661f\u671f\u8bfe\u7a0b\u4e00\u952e\u5bf9\u8c03"
            } else {
                null
            }

            composer.L(-242611626)
            val onClick = onBatchClick
            val clickChanged = composer.K(onClick)
            var clickAction = composer.h()
            if (clickChanged || clickAction == x_2.a_2.a) {
                // The code 9 is fixed; onBatchClick is the only captured value.
                clickAction = ClickAction(9, onClick)
                composer.B(clickAction)
            }
            val action = clickAction as () -> Unit
            composer.A()
            SettingsComponents.IconActionButton(
                icon,
                "\u6279\u91cf\u8c03\u8bfe",
                description,
                action,
                composer,
                48
            )
        }
    }
}
