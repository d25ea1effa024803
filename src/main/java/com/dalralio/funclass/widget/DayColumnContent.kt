/*
 * Renders one day's column in the widget. It shows the weekday label and the day of month, then
 * either a tinted day-off box or up to five course cards. DayRowContent calls it once per day, and
 * each card passes the shared snapshot on to CourseItemContent.
 */
package com.dalralio.funclass.widget

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.glance.GlanceModifier
import androidx.glance.appwidget.cornerRadius
import androidx.glance.background
import androidx.glance.layout.Box
import androidx.glance.layout.Column
import androidx.glance.layout.Spacer
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.height
import androidx.glance.layout.padding
import androidx.glance.text.FontWeight
import androidx.glance.text.Text
import androidx.glance.text.TextStyle
import androidx.glance.unit.ColorProvider
import app.schedule.ResolvedDaySchedule

@Composable
internal fun DayColumnContent(
    day: ResolvedDaySchedule,
    textColor: Color,
    state: WidgetSnapshot,
) {
    // dayOfWeek.value runs from 1 (Monday) to 7 (Sunday), so each value maps to one short weekday
    // name; any other value gives an empty label.
    val weekdayLabel = when (day.date.dayOfWeek.value) {
        1 -> "周一"
        2 -> "周二"
        3 -> "周三"
        4 -> "周四"
        5 -> "周五"
        6 -> "周六"
        7 -> "周日"
        else -> ""
    }

    Text(
        text = weekdayLabel,
        style = TextStyle(color = ColorProvider(textColor), fontSize = 10.sp, fontWeight = FontWeight.Medium),
    )
    Text(
        text = day.date.dayOfMonth.toString(),
        style = TextStyle(color = ColorProvider(textColor.copy(alpha = 0.7f)), fontSize = 9.sp),
    )
    Spacer(modifier = GlanceModifier.height(3.dp))

    // A day off returns early, so its courses are never drawn, even if the list is not empty.
    if (day.isHolidayOff) {
        Box(
            modifier = GlanceModifier
                .fillMaxWidth()
                .background(Color(0x22E8684A))
                .cornerRadius(4.dp)
                .padding(3.dp),
        ) {
            DayOffPlaceholder()
        }
        return
    }

    // Course items
    day.courses.take(5).forEach { item ->
        val course = item.course
        // Only the first five courses get cards and the rest are dropped. An unparsable colorHex
        // falls back to the fixed default colour.
        val cardColor = parseColorOr(course.colorHex, Color(0xFF5B8FF9))
        val cardBackground = cardColor.copy(alpha = 0.85f)

        // The bottom padding sits outside the background, which leaves a 3dp gap between stacked
        // cards; the last 3dp pads the text inside the tint.
        Column(
            modifier = GlanceModifier
                .fillMaxWidth()
                .padding(bottom = 3.dp)
                .background(cardBackground)
                .cornerRadius(4.dp)
                .padding(3.dp),
        ) {
            CourseItemContent(item, state)
        }
    }
}
