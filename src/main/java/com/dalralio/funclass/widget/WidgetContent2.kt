/*
 * Builds the widget's top-level layout from a snapshot. It resolves the background and text
 * colours, drops weekend days the table hides, and draws ScheduleContent inside a full-size
 * rounded column.
 */
package com.dalralio.funclass.widget

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceModifier
import androidx.glance.appwidget.cornerRadius
import androidx.glance.background
import androidx.glance.layout.Column
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.padding
import app.schedule.ResolvedDaySchedule

@Composable
internal fun WidgetContent2(state: WidgetSnapshot) {
    // The style's alpha is applied to the parsed colour, so a backgroundAlpha of 0.5 over the
    // white fallback gives half-transparent white.
    val bgColor = parseColorOr(state.style.backgroundColorHex, Color.White)
        .copy(alpha = state.style.backgroundAlpha)
    // The text colour falls back to the fixed dark default when textColorHex cannot be parsed.
    val textColor = parseColorOr(state.style.textColorHex, Color(0xFF1C1B1F))

    // Weekend days are only shown when the table's appearance enables them
    val activeDays = state.week.days.filterIsInstance<ResolvedDaySchedule>()
        .filter { day ->
            when (day.date.dayOfWeek.value) {
                // Day value 6 is Saturday and 7 is Sunday.
                6 -> state.table.appearance.showSaturday
                7 -> state.table.appearance.showSunday
                else -> true
            }
        }

    Column(
        modifier = GlanceModifier
            .fillMaxSize()
            .background(bgColor)
            .cornerRadius(state.style.cardCornerRadiusDp.dp)
            .padding(8.dp),
    ) {
        ScheduleContent(state, textColor, activeDays)
    }
}
