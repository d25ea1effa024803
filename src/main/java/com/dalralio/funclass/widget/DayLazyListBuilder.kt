/*
 * Feeds a lazy column with course entries first and then, only when showCalendarEvents is set,
 * calendar-event entries. Each section passes a count, an index-to-Long function and a t_2-wrapped
 * content function, all built over the same list.
 */
package com.dalralio.funclass.widget

import androidx.glance.appwidget.lazy.N_2
import androidx.glance.appwidget.lazy.a
import app.schedule.ResolvedDaySchedule
import com.dalralio.funclass.core.model.WidgetStyleConfig

class DayLazyListBuilder(
    private val day: ResolvedDaySchedule,
    private val config: WidgetStyleConfig,
    private val accentColor: Long,
) : (N_2) -> Unit {

    override fun invoke(lazyColumn: N_2) {
        val courses = day.courses
        // The count, the index function and the content all read the same courses list, so their
        // indices refer to the same entries.
        lazyColumn.a(
            courses.size,
            CourseItemKeys(courses),
            androidx.compose.runtime.internal.t_2(33490014, CourseItemContent2(courses, config, accentColor), true),
        )
        // With the flag off, events are left out even if the day has some. DayColumnContent2
        // checks the same flag when choosing its empty state.
        if (config.showCalendarEvents) {
            val calendarEvents = day.calendarEvents
            lazyColumn.a(
                calendarEvents.size,
                ExtraItemKeys(calendarEvents),
                androidx.compose.runtime.internal.t_2(33490014, ExtraItemContent(calendarEvents, accentColor), true),
            )
        }
    }
}
