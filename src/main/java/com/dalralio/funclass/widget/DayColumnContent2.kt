/*
 * Builds one day's column from top to bottom. It shows an optional DayHeaderRow header and an
 * optional holiday notice, then either WidgetEmptyStateContent or a lazy list fed by
 * DayLazyListBuilder. Each section is bracketed by composer.L with a fixed integer and a matching
 * composer.A. The DayLazyListBuilder is kept through composer.h and composer.B, and a new one is
 * made only when composer.o on day or config, or composer.m on accentColor, returns true, or when
 * the stored value equals x_2.a_2.a.
 */
package com.dalralio.funclass.widget

import androidx.compose.runtime.*
import androidx.compose.runtime.internal.u_2
import androidx.compose.runtime.x_2
import androidx.compose.ui.graphics.Y_2
import androidx.compose.ui.unit.A_2
import androidx.compose.ui.unit.z_2
import androidx.glance.appwidget.lazy.M_2
import androidx.glance.appwidget.lazy.N_2
import androidx.glance.layout.E_2
import androidx.glance.layout.H_2
import androidx.glance.layout.L_2
import androidx.glance.layout.a_2
import androidx.glance.layout.f_2
import androidx.glance.layout.m_2
import androidx.glance.text.n_2
import androidx.glance.text.o_2
import androidx.glance.unit.e_2
import app.schedule.ResolvedDaySchedule
import com.dalralio.funclass.core.model.WidgetStyleConfig

internal class DayColumnContent2(
    private val config: WidgetStyleConfig,
    private val day: ResolvedDaySchedule,
    private val accentColor: Long,
    private val dateText: String,
) : Function3<m_2, x_2, Int, Unit> {

    override fun invoke(
        column: m_2,
        composer: x_2,
        changed: Int,
    ) {
        // This L call and its matching A run whether or not showDateHeader is set; only the calls
        // between them depend on the flag.
        composer.L(-516911809)
        if (config.showDateHeader) {
            E_2.a(
                H_2.b(androidx.glance.J_2.a_2.a),
                1,
                u_2.c(1367881324, DayHeaderRow(dateText, accentColor, day), composer),
                composer,
                3072,
                2,
            )
            L_2.a(
                H_2.c(androidx.glance.J_2.a_2.a, 8f),
                composer,
                0,
            )
        }
        composer.A()
        composer.L(-516889130)
        if (day.isHolidayOff) {
            val holidayText = buildString {
                append("🎉 ")
                val adj = day.holidayAdjustment
                // A null adjustment, a null label and a blank label all fall back to the built-in
                // phrase. The notice always ends with the same fixed suffix.
                append(adj?.label?.takeIf { it.isNotBlank() } ?: "节假日放假")
                append("，今日无常规课程")
            }
            n_2.a(
                holidayText,
                null,
                o_2(
                    e_2(
                        Y_2.d(0xFFE8684A),
                    ),
                    z_2(A_2.b(12)),
                    null,
                    null,
                    124,
                ),
                0,
                composer,
                0,
                10,
            )
            L_2.a(
                H_2.c(androidx.glance.J_2.a_2.a, 6f),
                composer,
                0,
            )
        }
        composer.A()
        // The empty state appears only when there are no courses and events would add nothing,
        // because showCalendarEvents is off or the day has none. For example, zero courses and two
        // events with the flag off give the empty state; with the flag on they give the list. A
        // holiday with no courses shows both the notice and the empty state.
        if (day.courses.isEmpty() && (!config.showCalendarEvents || day.calendarEvents.isEmpty())) {
            composer.L(1156690866)
            f_2.a(
                H_2.a(androidx.glance.J_2.a_2.a),
                a_2.e,
                u_2.c(-1613707014, WidgetEmptyStateContent(accentColor), composer),
                composer,
                384,
                0,
            )
            composer.A()
            // This path closes its own 1156690866 group before returning, so the final composer.A
            // is reached only on the list path.
            return
        }
        composer.L(1157041445)
        val lazyListModifier = H_2.a(androidx.glance.J_2.a_2.a)
        composer.L(-516863375)
        // The non-short-circuit or makes both composer.o calls run on every pass, whatever the
        // first one returns.
        val changed2 = composer.o(day) or composer.o(config)
        val changed3 = changed2 or composer.m(accentColor)
        var rememberedValue = composer.h()
        if (changed3 || rememberedValue == x_2.a_2.a) {
            rememberedValue = DayLazyListBuilder(day, config, accentColor)
            composer.B(rememberedValue)
        }
        @Suppress("UNCHECKED_CAST")
        val itemsBuilder = rememberedValue as (N_2) -> Unit
        composer.A()
        M_2.a(
            lazyListModifier,
            itemsBuilder,
            composer,
            0,
        )
        // Closes the group opened with 1157041445. The -516863375 group was already closed right
        // after the cast.
        composer.A()
    }
}
