/*
 * Turns a schedule table's courses, holiday adjustments and calendar events into resolved day and
 * week views. buildWeekSchedule finds the first date of the requested week from the term start and
 * calls buildDaySchedule once for each of seven consecutive dates. Each day picks at most one
 * holiday adjustment and passes two caller-owned lists to addCourseOccurrences, one for courses
 * active in the relevant week and one for the same weekday in other weeks. filterCompletedEvents
 * then adds the calendar occurrences. All week numbers come from startOfWeek and weekIndex, so the
 * day and week views share the table's sundayFirst convention.
 */
package com.dalralio.funclass.core.model

import app.schedule.CalendarOccurrence
import app.schedule.CourseItemSessionStartComparator
import app.schedule.CourseItemSessionStartTimeComparator
import app.schedule.CourseItemStartComparator
import app.schedule.CourseItemStartTimeComparator
import app.schedule.AllDayFirstComparator
import app.schedule.EventStartTieComparator
import app.schedule.ResolvedCourseItem
import app.schedule.ResolvedDaySchedule
import app.schedule.ResolvedWeekSchedule
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import java.time.temporal.ChronoUnit

/**
 * Appends to the caller's lists in place, for each non-deleted session of each non-deleted course
 * whose dayOfWeek equals the given value, which callers take from DayOfWeek.value (Monday 1 to
 * Sunday 7).
 */
fun addCourseOccurrences(
    courses: List<Course>,
    timeScheme: TimeScheme,
    displayDate: LocalDate,
    sourceWeek: Int,
    dayOfWeek: Int,
    isScheduleAdjusted: Boolean,
    adjustmentLabel: String,
    currentWeekItems: ArrayList<ResolvedCourseItem>,
    otherWeekItems: ArrayList<ResolvedCourseItem>,
) {
    courses.filter { !it.isDeleted }.forEach { course ->
        course.sessions.filter { !it.isDeleted }.forEach { session ->
            if (session.dayOfWeek != dayOfWeek) return@forEach
            val startTime: LocalTime
            val endTime: LocalTime
            // Custom times apply only when the flag is set and both texts are non-blank; otherwise
            // the time scheme maps startNode and nodeCount to a range. Invalid custom text makes
            // LocalTime.parse throw, and nothing here catches it.
            if (session.useCustomTime && session.customStartTime.isNotBlank() && session.customEndTime.isNotBlank()) {
                startTime = LocalTime.parse(TimeSlot.normalizeTime(session.customStartTime))
                endTime = LocalTime.parse(TimeSlot.normalizeTime(session.customEndTime))
            } else {
                val (s, e) = timeScheme.getSlotTimeRange(session.startNode, session.nodeCount)
                startTime = s
                endTime = e
            }
            // On a shifted day sourceWeek is the week of the source date, not of the displayed
            // date.
            val active = sourceWeek in session.weeks.values
            val item = ResolvedCourseItem(
                course = course,
                session = session,
                date = displayDate,
                effectiveWeek = sourceWeek,
                startTime = startTime,
                endTime = endTime,
                isCurrentWeek = active,
                isShiftedFromHoliday = isScheduleAdjusted,
                shiftLabel = adjustmentLabel,
            )
            // Inactive sessions are kept as other-week items only on normal days, so a shifted day
            // shows no other-week courses.
            if (active) currentWeekItems += item else if (!isScheduleAdjusted) otherWeekItems += item
        }
    }
}

/**
 * Returns every non-deleted event that occurs on the date, marking an event as completed when a
 * completion with its id has occurrenceDate equal to the date's ISO yyyy-MM-dd text; completed
 * events are not removed.
 */
fun filterCompletedEvents(
    date: LocalDate,
    events: List<CalendarEvent>,
    completions: List<CalendarCompletion>,
    zoneId: ZoneId,
): List<CalendarOccurrence> {
    val dateStr = date.toString()
    val completedIds = completions.filter { it.occurrenceDate == dateStr }.map { it.eventId }.toSet()
    return events.asSequence()
        .filter { !it.isDeleted }
        .filter { it.occursOn(date, zoneId) }
        .map { event ->
            event.mapToLocal(zoneId = zoneId, targetDate = date, isCompleted = completedIds.contains(event.id))
        }
        .sortedWith(EventStartTieComparator(AllDayFirstComparator()))
        .toList()
}

/**
 * With sundayFirst, Sunday (value 7) stays put and other days step back by their ISO value, so
 * Wednesday (3) goes back 3 days to Sunday; otherwise the date steps back value-1 days to Monday.
 */
fun startOfWeek(date: LocalDate, sundayFirst: Boolean): LocalDate {
    return if (sundayFirst) {
        date.minusDays(if (date.dayOfWeek == DayOfWeek.SUNDAY) 0L else date.dayOfWeek.value.toLong())
    } else {
        date.minusDays((date.dayOfWeek.value - 1).toLong())
    }
}

/**
 * Both dates are snapped to week starts, so their distance is an exact multiple of 7 and the
 * result is 1-based. For a term starting on a Wednesday, Monday-first, the next Monday is 7 days
 * away, giving 7/7+1 = 2; dates in weeks before the term give 0 or less.
 */
fun weekIndex(termStart: LocalDate, date: LocalDate, sundayFirst: Boolean): Int {
    val termWeekStart = startOfWeek(termStart, sundayFirst)
    val targetWeekStart = startOfWeek(date, sundayFirst)
    return (ChronoUnit.DAYS.between(termWeekStart, targetWeekStart) / 7L).toInt() + 1
}

/**
 * 构建某一天的课表视图，合并常规课程和全局日历事件。
 */
fun buildDaySchedule(
    table: ScheduleTable,
    timeScheme: TimeScheme,
    date: LocalDate,
    courses: List<Course>,
    calendarEvents: List<CalendarEvent>,
    calendarCompletions: List<CalendarCompletion>,
    holidayAdjustments: List<HolidayAdjustment>,
    zoneId: ZoneId,
): ResolvedDaySchedule {
    val termStart = table.termStartLocalDate
    val currentWeek = weekIndex(termStart, date, table.sundayFirst)
    // When table.id is positive, sorting by descending tableId puts an adjustment for this table
    // ahead of a global one with tableId 0; only the first match is used.
    val adjustment = holidayAdjustments
        .filter { it.targetDate == date.toString() && (it.tableId == table.id || it.tableId == 0L) }
        .sortedByDescending { it.tableId }
        .firstOrNull()

    val currentItems = ArrayList<ResolvedCourseItem>()
    val otherItems = ArrayList<ResolvedCourseItem>()

    // OFF leaves the day without courses, SHIFT replays the source date's weekday and week on this
    // date, and no adjustment gives the normal schedule.
    when (adjustment?.adjustType) {
        HolidayAdjustType.OFF -> Unit
        HolidayAdjustType.SHIFT -> {
            // A blank sourceDate leaves a SHIFT day without courses, while unparsable text makes
            // LocalDate.parse throw.
            val sourceDate = adjustment.sourceDate.takeIf { it.isNotBlank() }?.let(LocalDate::parse)
            if (sourceDate != null) {
                addCourseOccurrences(
                    courses = courses,
                    timeScheme = timeScheme,
                    displayDate = date,
                    sourceWeek = weekIndex(termStart, sourceDate, table.sundayFirst),
                    dayOfWeek = sourceDate.dayOfWeek.value,
                    isScheduleAdjusted = true,
                    adjustmentLabel = adjustment.label.ifBlank { "调休补课" },
                    currentWeekItems = currentItems,
                    otherWeekItems = otherItems,
                )
            }
        }
        null -> {
            addCourseOccurrences(
                courses = courses,
                timeScheme = timeScheme,
                displayDate = date,
                sourceWeek = currentWeek,
                dayOfWeek = date.dayOfWeek.value,
                isScheduleAdjusted = false,
                adjustmentLabel = "",
                currentWeekItems = currentItems,
                otherWeekItems = otherItems,
            )
        }
    }

    // Calendar events are added whatever the adjustment type, including OFF.
    val localEvents = filterCompletedEvents(date, calendarEvents, calendarCompletions, zoneId)

    // weekNumber stays the displayed date's week even when the courses come from a shifted source
    // week.
    return ResolvedDaySchedule(
        date = date,
        weekNumber = currentWeek,
        courses = currentItems.sortedWith(CourseItemStartTimeComparator(CourseItemStartComparator())),
        otherWeekCourses = otherItems.sortedWith(CourseItemSessionStartTimeComparator(CourseItemSessionStartComparator())),
        calendarEvents = localEvents,
        holidayAdjustment = adjustment,
    )
}

/**
 * 便捷方法：使用默认时区构建日课表。
 */
fun buildDayScheduleDefaultZone(
    table: ScheduleTable,
    timeScheme: TimeScheme,
    date: LocalDate,
    courses: List<Course>,
    calendarEvents: List<CalendarEvent>,
    calendarCompletions: List<CalendarCompletion>,
    holidayAdjustments: List<HolidayAdjustment>,
): ResolvedDaySchedule = buildDaySchedule(
    table = table,
    timeScheme = timeScheme,
    date = date,
    courses = courses,
    calendarEvents = calendarEvents,
    calendarCompletions = calendarCompletions,
    holidayAdjustments = holidayAdjustments,
    zoneId = ZoneId.systemDefault(),
)

/**
 * 构建指定周的课表视图。
 */
fun buildWeekSchedule(
    table: ScheduleTable,
    timeScheme: TimeScheme,
    displayWeek: Int,
    courses: List<Course>,
    calendarEvents: List<CalendarEvent>,
    calendarCompletions: List<CalendarCompletion> = emptyList(),
    holidayAdjustments: List<HolidayAdjustment> = emptyList(),
    zoneId: ZoneId = ZoneId.systemDefault(),
): ResolvedWeekSchedule {
    val termStart = table.termStartLocalDate
    // Week 1 is the week that contains termStart, so displayWeek 0 or below gives weeks before the
    // term.
    val weekStart = startOfWeek(termStart, table.sundayFirst).plusWeeks((displayWeek - 1).toLong())
    val days = (0L..6L).map { offset ->
        weekStart.plusDays(offset)
    }.map { date ->
        buildDaySchedule(
            table = table,
            timeScheme = timeScheme,
            date = date,
            courses = courses,
            calendarEvents = calendarEvents,
            calendarCompletions = calendarCompletions,
            holidayAdjustments = holidayAdjustments,
            zoneId = zoneId,
        )
    }
    // Days run from weekStart, Monday to Sunday or Sunday to Saturday depending on sundayFirst.
    return ResolvedWeekSchedule(displayWeek, ArrayList(days))
}
