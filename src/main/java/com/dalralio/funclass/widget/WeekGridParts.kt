/*
 * Builds pieces of the week-grid home-screen widget with Glance: the day-off label, the course
 * card, and bridges that run other widget composables inside a Composer they are handed. The
 * ScheduleWidgetContent functions and WidgetContent each wrap one composable call in
 * composer.compose. ScheduleWidgetContent takes colors as a Long and turns them into a Color
 * before composing. WidgetContent keeps one WidgetSnapshot and composes the grid from it on every
 * invoke.
 */
package com.dalralio.funclass.widget

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp
import androidx.glance.text.FontWeight
import androidx.glance.text.Text
import androidx.glance.text.TextStyle
import androidx.glance.unit.ColorProvider
import app.schedule.ResolvedCourseItem

/** The "休" label of a day off in the week grid. */
@Composable
internal fun DayOffPlaceholder() {
    // Calls the shared preview label with the current composer and 0 as the changed flags, so the
    // label is never treated as having changed arguments.
    WidgetPreviews.previewLabelContent.invoke(currentComposer, 0)
}

/** A week-grid course card: the name, then the room when the style shows locations. */
@Composable
internal fun CourseItemContent(item: ResolvedCourseItem, state: WidgetSnapshot) {
    // The course name is white, 9sp and medium weight, and is cut off after two lines.
    Text(
        text = item.course.name,
        style = TextStyle(color = ColorProvider(Color.White), fontSize = 9.sp, fontWeight = FontWeight.Medium),
        maxLines = 2,
    )
    // A room made only of whitespace is skipped even when locations are on, so an empty room adds
    // no blank line.
    if (state.style.showLocation && item.session.room.isNotBlank()) {
        // The room is one line at 8sp, in white at 85% alpha so it reads as secondary to the name.
        Text(
            text = item.session.room,
            style = TextStyle(color = ColorProvider(Color.White.copy(alpha = 0.85f)), fontSize = 8.sp),
            maxLines = 1,
        )
    }
}

/** The Java names of ScheduleWidgetContent's composables, for their restart lambdas. */
object ScheduleWidgetContent {
    @JvmStatic
    fun renderHeader(title: String, day: app.schedule.ResolvedDaySchedule, config: com.dalralio.funclass.core.model.WidgetStyleConfig, composer: Composer, changed: Int) =
        composer.compose { WidgetStyleContent(title, day, config) }

    /**
     * The Long holds the color's packed bits, and toULong keeps those bits, so a negative Long
     * still decodes to the same color.
     */
    @JvmStatic
    fun renderCourse(item: ResolvedCourseItem, config: com.dalralio.funclass.core.model.WidgetStyleConfig, textColor: Long, composer: Composer, changed: Int) =
        composer.compose { WidgetCourseLine(item, config, Color(textColor.toULong())) }

    /**
     * Uses the same Long-to-Color conversion as renderCourse before composing the day column.
     */
    @JvmStatic
    fun renderDay(title: String, day: app.schedule.ResolvedDaySchedule, config: com.dalralio.funclass.core.model.WidgetStyleConfig, textColor: Long, composer: Composer, changed: Int) =
        composer.compose { WidgetDayColumn(title, day, config, Color(textColor.toULong())) }
}

/** GlanceTheme's content in WidgetContentLambda: the week grid. */
internal class WidgetContent(private val data: WidgetSnapshot) : (Composer, Int) -> Unit {
    /**
     * Every invoke composes WidgetContent2 with the snapshot given to the constructor.
     */
    override fun invoke(composer: Composer, changed: Int) = composer.compose { WidgetContent2(data) }
}
