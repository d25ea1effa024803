/*
 * Gathers everything resolved for one date: this week's courses, courses from other weeks,
 * calendar occurrences and an optional holiday adjustment.
 */
package app.schedule

import com.dalralio.funclass.core.model.CalendarEvent
import com.dalralio.funclass.core.model.HolidayAdjustType
import com.dalralio.funclass.core.model.HolidayAdjustment
import java.time.LocalDate

data class ResolvedDaySchedule(
    val date: LocalDate,
    val weekNumber: Int,
    val courses: List<ResolvedCourseItem>,
    val otherWeekCourses: List<ResolvedCourseItem>,
    val calendarEvents: List<CalendarOccurrence>,
    val holidayAdjustment: HolidayAdjustment?,
) {
    /**
     * Both flags are false when holidayAdjustment is null, and at most one is true because they
     * test different types.
     */
    val isHolidayOff: Boolean get() = holidayAdjustment?.adjustType == HolidayAdjustType.OFF
    val isHolidayShift: Boolean get() = holidayAdjustment?.adjustType == HolidayAdjustType.SHIFT
}
