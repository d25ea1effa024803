/*
 * Checks the pure schedule rules without Android or a database: week indexing, building one day's
 * courses from a table and the standard time scheme, holiday OFF and SHIFT adjustments, WeekSet
 * parsing and formatting, monthly repeats and overlap lanes. All dates are read in UTC, and the
 * table's term starts on Monday 2026-03-02, so week numbers count from that date.
 */
package com.dalralio.funclass.core.model

import app.schedule.OverlapLayout
import java.time.LocalDate
import java.time.ZoneOffset
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class ScheduleRulesTest {
    private val zone = ZoneOffset.UTC
    private val scheme = app.schedule.TimeSchemes.buildStandardScheme(1L)
    // Term starts Monday 2026-03-02.
    private val table = ScheduleTable(id = 1L, termStartDate = "2026-03-02")

    /**
     * Ids come from the name's hash, so each named course is distinct and the same in every run.
     * By default a session spans two nodes in weeks 1 to 16.
     */
    private fun course(name: String, day: Int, start: Int, count: Int = 2, weeks: WeekSet = WeekSet.upTo(16)) =
        Course(id = name.hashCode().toLong(), name = name, sessions = listOf(
            CourseSession(dayOfWeek = day, startNode = start, nodeCount = count, weeks = weeks)))

    /**
     * Builds one day from the courses and optional holiday adjustments alone, with empty event
     * lists.
     */
    private fun day(date: String, courses: List<Course>, holidays: List<HolidayAdjustment> = emptyList()) =
        buildDaySchedule(table, scheme, LocalDate.parse(date), courses, emptyList(), emptyList(), holidays, zone)

    @Test
    fun weekIndexFollowsWeekStart() {
        // 2026-03-08 is a Sunday. With Monday-first weeks it falls in the week of 2026-03-02 (week
        // 1); with Sunday-first weeks it starts week 2. A date before the term start gives week 0.
        val sunday = LocalDate.parse("2026-03-08")
        assertEquals(LocalDate.parse("2026-03-02"), startOfWeek(sunday, sundayFirst = false))
        assertEquals(sunday, startOfWeek(sunday, sundayFirst = true))
        assertEquals(1, weekIndex(LocalDate.parse("2026-03-02"), sunday, sundayFirst = false))
        assertEquals(2, weekIndex(LocalDate.parse("2026-03-02"), sunday, sundayFirst = true))
        assertEquals(0, weekIndex(LocalDate.parse("2026-03-02"), LocalDate.parse("2026-02-27"), false))
    }

    @Test
    fun ordinaryDaySplitsCurrentAndOtherWeeksAndSortsByNode() {
        val courses = listOf(
            course("B", 1, 3), course("A", 1, 1),
            course("Even", 1, 5, weeks = WeekSet.ofRange(1, 16, parity = 2)),
        )
        // On week 1, the even-week course goes to otherWeekCourses. A and B come back sorted by
        // start node although B is listed first.
        val d = day("2026-03-02", courses)
        assertEquals(1, d.weekNumber)
        assertEquals(listOf("A", "B"), d.courses.map { it.course.name })
        assertEquals(listOf("Even"), d.otherWeekCourses.map { it.course.name })
        // Node 1 of the standard scheme starts at 08:00.
        assertEquals("08:00", d.courses[0].startTime.toString())
    }

    @Test
    fun holidayOffClearsCoursesAndShiftBringsSourceDay() {
        val courses = listOf(course("Fri", 5, 1), course("Mon", 1, 1))
        // The OFF row carries table id 0 while the table's id is 1, and the test still expects the
        // row to apply.
        val off = HolidayAdjustment(tableId = 0L, targetDate = "2026-03-02", adjustType = HolidayAdjustType.OFF)
        val offDay = day("2026-03-02", courses, listOf(off))
        assertTrue(offDay.isHolidayOff)
        assertTrue(offDay.courses.isEmpty() && offDay.otherWeekCourses.isEmpty())

        // Saturday of week 2 holds the Friday classes of week 1.
        val shift = HolidayAdjustment(tableId = 1L, targetDate = "2026-03-14", adjustType = HolidayAdjustType.SHIFT,
            sourceDate = "2026-03-06")
        val shifted = day("2026-03-14", courses, listOf(shift))
        assertTrue(shifted.isHolidayShift)
        val item = shifted.courses.single()
        assertEquals("Fri", item.course.name)
        assertEquals(LocalDate.parse("2026-03-14"), item.date)
        // effectiveWeek is 1 because the classes come from 2026-03-06, the Friday of week 1, even
        // though they are shown on a week-2 date.
        assertEquals(1, item.effectiveWeek)
        assertTrue(item.isShiftedFromHoliday)
        assertEquals("调休补课", item.shiftLabel)
    }

    @Test
    fun weekSetParsesParityAndFormatsRanges() {
        assertEquals(setOf(1, 3, 5, 7), WeekSet.parse("1-8单").values)
        // A marker on the last segment only also applies to the unmarked segments.
        assertEquals(setOf(2, 4, 10, 12), WeekSet.parse("1-4，10-12双").values)
        // A leading marker applies only to the range right after it: 8 and 9 stay although they
        // have the other parity, and 40 is dropped.
        assertEquals(setOf(1, 3, 5, 8), WeekSet.parse("单-1-5,8").values)
        assertEquals(setOf(2, 4, 9), WeekSet.parse("双-2-4, 9, 40").values)
        // toRangeString sorts the weeks and merges runs, so 1, 2, 3 become 1-3 and 7, 8 become
        // 7-8.
        assertEquals("1-3,5,7-8", WeekSet(setOf(8, 1, 2, 3, 5, 7)).toRangeString())
        // Odd weeks 1, 3, 5 fold into 第1-5周(单); 1, 3, 7 has a gap, so the weeks are listed one by
        // one.
        assertEquals("第1-5周(单)", WeekSet.parse("1,3,5").toDisplayString())
        assertEquals("第1,3,7周", WeekSet.parse("1,3,7").toDisplayString())
    }

    @Test
    fun monthlyEventOnDay31SkipsShortMonths() {
        // The event repeats from 31 January, so months without a 31st, such as April, are skipped.
        // No occurrence is reported before the effective date or after the end repeat date.
        val start = LocalDate.parse("2026-01-31").atTime(9, 0).toInstant(zone).toEpochMilli()
        val event = CalendarEvent(title = "月末", startEpochMillis = start, endEpochMillis = start + 3_600_000,
            repeatType = RepeatType.MONTHLY, effectiveDate = "2026-01-31", endRepeatDate = "2026-05-31")
        assertTrue(event.occursOn(LocalDate.parse("2026-03-31"), zone))
        assertFalse(event.occursOn(LocalDate.parse("2026-04-30"), zone))
        assertTrue(event.occursOn(LocalDate.parse("2026-05-31"), zone))
        assertFalse(event.occursOn(LocalDate.parse("2026-07-31"), zone))
        assertFalse(event.occursOn(LocalDate.parse("2025-12-31"), zone))
    }

    @Test
    fun overlappingSessionsGetTwoLanes() {
        // A covers nodes 1-3 and B covers nodes 2-3, so they share two lanes and B lists A as a
        // conflict. C at nodes 5-6 overlaps nothing and has a lane to itself.
        val d = day("2026-03-02", listOf(course("A", 1, 1, count = 3), course("B", 1, 2, count = 2), course("C", 1, 5)))
        val blocks = OverlapLayout.layoutOverlaps(d.courses).associateBy { it.primary.course.name }
        assertEquals(0 to 2, blocks.getValue("A").let { it.columnIndex to it.columnCount })
        assertEquals(1 to 2, blocks.getValue("B").let { it.columnIndex to it.columnCount })
        assertEquals(listOf("A"), blocks.getValue("B").conflictPeers.map { it.course.name })
        assertEquals(0 to 1, blocks.getValue("C").let { it.columnIndex to it.columnCount })
    }
}
