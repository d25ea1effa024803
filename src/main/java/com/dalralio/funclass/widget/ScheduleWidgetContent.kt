/*
 * Renders one day's resolved schedule as Glance widget UI. WidgetStyleContent parses the
 * background and text colors from the style config, draws a rounded card and hands the day to
 * WidgetDayColumn. WidgetDayColumn shows a title, then a holiday notice, an empty-day notice, or
 * course rows drawn by WidgetCourseLine. Every hex color goes through parseColorOr, so a malformed
 * string falls back to a default instead of throwing, and the two shared formatters give every
 * caller the same date and time text.
 */
package com.dalralio.funclass.widget

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.glance.GlanceModifier
import androidx.glance.appwidget.cornerRadius
import androidx.glance.background
import androidx.glance.layout.Alignment
import androidx.glance.layout.Column
import androidx.glance.layout.Row
import androidx.glance.layout.Spacer
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.height
import androidx.glance.layout.padding
import androidx.glance.text.FontWeight
import androidx.glance.text.Text
import androidx.glance.text.TextStyle
import androidx.glance.unit.ColorProvider
import com.dalralio.funclass.core.model.WidgetStyleConfig
import java.time.format.DateTimeFormatter
import app.schedule.ResolvedCourseItem
import app.schedule.ResolvedDaySchedule

/**
 * Month and day without leading zeros, so March 5 formats as "3月5日".
 */
val dateFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("M月d日")
/**
 * 24-hour, zero-padded time, so 9:05 in the morning formats as "09:05".
 */
val timeFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("HH:mm")

@Composable
fun WidgetCourseLine(
    item: ResolvedCourseItem,
    config: WidgetStyleConfig,
    textColor: Color,
) {
    // The course's own hex color, or a fixed default when that string cannot be parsed.
    val accentColor = parseColorOr(item.course.colorHex, Color(0xFF5B8FF9))
    // With colorful cards, the row is tinted with the accent at 16% opacity; otherwise every
    // course shares one faint translucent black.
    val containerColor = if (config.useColorfulCards) {
        accentColor.copy(alpha = 0.16f)
    } else {
        Color(0x11000000)
    }

    // Modifier order matters: the first padding sits outside the background and leaves a 5dp
    // transparent gap under each card, while the padding after cornerRadius insets the text inside
    // the card.
    Row(
        modifier = GlanceModifier
            .fillMaxWidth()
            .padding(bottom = 5.dp)
            .background(containerColor)
            .cornerRadius(8.dp)
            .padding(horizontal = 8.dp, vertical = 6.dp),
        verticalAlignment = Alignment.Vertical.CenterVertically,
    ) {
        Column {
            Text(
                text = item.course.name,
                style = TextStyle(
                    color = ColorProvider(if (config.useColorfulCards) accentColor else textColor),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Medium,
                ),
                maxLines = 1,
            )
            Text(
                text = buildString {
                    // A missing start or end time prints a dash, so a course starting at 08:00
                    // with no end reads "08:00--".
                    append(item.startTime?.format(timeFormatter) ?: "-")
                    append("-")
                    append(item.endTime?.format(timeFormatter) ?: "-")
                },
                style = TextStyle(
                    color = ColorProvider(textColor.copy(alpha = 0.7f)),
                    fontSize = 11.sp,
                ),
                maxLines = 1,
            )
        }
    }
}

@Composable
fun WidgetDayColumn(
    title: String,
    day: ResolvedDaySchedule,
    config: WidgetStyleConfig,
    textColor: Color,
) {
    Text(
        text = title,
        style = TextStyle(
            color = ColorProvider(textColor.copy(alpha = 0.8f)),
            fontSize = 11.sp,
            fontWeight = FontWeight.Medium,
        ),
    )
    Spacer(modifier = GlanceModifier.height(4.dp))

    // The holiday flag is checked first, so a holiday day shows the notice even if its course list
    // is not empty.
    if (day.isHolidayOff) {
        Text(
            text = "放假停课",
            style = TextStyle(
                color = ColorProvider(Color(0xFFE8684A)),
                fontSize = 11.sp,
            ),
        )
    } else if (day.courses.isEmpty()) {
        Text(
            text = "无课程",
            style = TextStyle(
                color = ColorProvider(textColor.copy(alpha = 0.5f)),
                fontSize = 11.sp,
            ),
        )
    } else {
        // At most four courses fit into the widget
        day.courses.take(4).forEach { item ->
            WidgetCourseLine(
                item = item,
                config = config,
                textColor = textColor,
            )
        }
    }
}

@Composable
fun WidgetStyleContent(
    title: String,
    day: ResolvedDaySchedule,
    config: WidgetStyleConfig,
) {
    // The configured alpha replaces any alpha in the hex, so "#80FFFFFF" with backgroundAlpha 1.0
    // is drawn opaque.
    val backgroundColor = parseColorOr(config.backgroundColorHex, Color.White)
        .copy(alpha = config.backgroundAlpha)
    val textColor = parseColorOr(config.textColorHex, Color(0xFF1C1B1F))

    Column(
        modifier = GlanceModifier
            .fillMaxSize()
            .background(backgroundColor)
            .cornerRadius(config.cardCornerRadiusDp.dp)
            .padding(12.dp),
    ) {
        WidgetDayColumn(
            title = title,
            day = day,
            config = config,
            textColor = textColor,
        )
    }
}

/**
 * android.graphics.Color.parseColor throws on unrecognized input; runCatching turns any such
 * failure into the fallback.
 */
fun parseColorOr(colorHex: String, fallback: Color): Color {
    return runCatching { Color(android.graphics.Color.parseColor(colorHex)) }.getOrDefault(fallback)
}
