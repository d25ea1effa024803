/*
 * Lays out the given days side by side inside the caller's Row. Each day is a centred column with
 * defaultWeight, so the columns share the width equally, and 2dp of side padding keeps
 * neighbouring cards apart.
 */
package com.dalralio.funclass.widget

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceModifier
import androidx.glance.layout.Alignment
import androidx.glance.layout.Column
import androidx.glance.layout.RowScope
import androidx.glance.layout.padding
import app.schedule.ResolvedDaySchedule

@Composable
internal fun RowScope.DayRowContent(
    days: List<ResolvedDaySchedule>,
    textColor: Color,
    state: WidgetSnapshot,
) {
    // An empty list leaves the row empty.
    days.forEach { day ->
        Column(
            modifier = GlanceModifier
                .defaultWeight()
                .padding(horizontal = 2.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            DayColumnContent(day, textColor, state)
        }
    }
}
