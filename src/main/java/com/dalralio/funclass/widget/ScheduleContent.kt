/*
 * Draws the widget body. An optional bold header shows the table name and week number, and below
 * it a full-size Row holds one column per day through DayRowContent.
 */
package com.dalralio.funclass.widget

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.glance.GlanceModifier
import androidx.glance.layout.Row
import androidx.glance.layout.Spacer
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.height
import androidx.glance.text.FontWeight
import androidx.glance.text.Text
import androidx.glance.text.TextStyle
import androidx.glance.unit.ColorProvider
import app.schedule.ResolvedDaySchedule

@Composable
internal fun ScheduleContent(
    state: WidgetSnapshot,
    textColor: Color,
    courses: List<ResolvedDaySchedule>,
) {
    // The header and its 4dp spacer appear only when showDateHeader is set; otherwise the day row
    // starts at the top.
    if (state.style.showDateHeader) {
        // For a table named A in week 3, the header reads "A · 第3周".
        val header = "${state.table.name} · 第${state.week.weekNumber}周"
        Text(
            text = header,
            style = TextStyle(
                color = ColorProvider(textColor),
                fontSize = 12.sp,
                fontWeight = FontWeight.Bold,
            ),
        )
        Spacer(modifier = GlanceModifier.height(4.dp))
    }

    Row(modifier = GlanceModifier.fillMaxSize()) {
        DayRowContent(courses, textColor, state)
    }
}
