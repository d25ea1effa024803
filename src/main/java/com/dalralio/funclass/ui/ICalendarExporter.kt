/*
 * Builds an iCalendar document by expanding the active table into dated week schedules for weeks 1
 * to maxWeeks. Each course slot and each calendar event becomes one event written by IcsWriter.
 * This class writes only the calendar header, properties and footer. The export reads a single
 * UI-state snapshot and computes one DTSTAMP, which every event shares.
 */
package com.dalralio.funclass.ui

import com.dalralio.funclass.core.model.buildWeekSchedule
import com.dalralio.funclass.core.parser.IcsWriter
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZoneOffset

/** 将全部周次的课程会话与日程导出为 ICS。 */
internal class ICalendarExporter(
    private val viewModel: MainViewModel,
) {
    operator fun invoke(): String {
        val uiState = viewModel.uiState.value
        val calendarName = uiState.activeTable.name
        val leadMinutes = uiState.reminderSettings.courseMinutesBefore
        // The system default zone is used both to build the week schedules and as the
        // X-WR-TIMEZONE value, so the header names the zone the dates were built in.
        val zone = ZoneId.systemDefault()
        return buildString {
            val stamp = LocalDateTime.now(ZoneOffset.UTC).format(IcsWriter.UTC_FORMAT)
            // Each line ends in CRLF, as the iCalendar format requires.
            append("BEGIN:VCALENDAR\r\n")
            append("VERSION:2.0\r\n")
            append("PRODID:-//ExampleOrg//ExampleApp//CN\r\n")
            append("CALSCALE:GREGORIAN\r\n")
            append("X-WR-CALNAME:")
            append(IcsWriter.escape(calendarName))
            append("\r\n")
            append("X-WR-TIMEZONE:")
            append(zone.id)
            append("\r\n")
            // Weeks run from 1 to maxWeeks inclusive; if maxWeeks is 0 or less the loop never runs
            // and only the header and footer are written.
            for (week in 1..uiState.activeTable.maxWeeks) {
                val ws =
                    buildWeekSchedule(
                        table = uiState.activeTable,
                        timeScheme = uiState.activeTimeScheme,
                        displayWeek = week,
                        courses = uiState.courses,
                        calendarEvents = uiState.calendarEvents,
                        holidayAdjustments = uiState.holidayAdjustments,
                        zoneId = zone,
                    )
                for (day in ws.days) {
                    for (slot in day.courses) {
                        val start = LocalDateTime.of(day.date, slot.startTime)
                        val end = LocalDateTime.of(day.date, slot.endTime)
                        // The UID combines course id, session id and the date, so the same session
                        // gets a different UID on each day it occurs.
                        val uid = "course-${slot.course.id}-${slot.session.id}-${day.date}@calendar.example"
                        // The teacher line is skipped when blank and the week/period line is
                        // always added; the holiday-shift line and the note line appear only when
                        // present, and all lines are joined with newlines.
                        val description =
                            buildList {
                                val teacher = slot.session.teacher
                                if (teacher.isNotBlank()) add("教师：$teacher")
                                val nodeRange =
                                    "第${slot.effectiveWeek}周 第${slot.session.startNode}-${slot.session.endNode}节"
                                add(nodeRange)
                                if (slot.isShiftedFromHoliday) add("调休：${slot.shiftLabel}")
                                val note = slot.resolveWeekLabel().orEmpty()
                                if (note.isNotBlank()) add("备注：$note")
                            }.joinToString("\n")
                        IcsWriter.writeEvent(
                            this,
                            uid,
                            stamp,
                            start,
                            end,
                            slot.course.name,
                            slot.session.room,
                            description,
                            leadMinutes,
                        )
                    }
                    // Calendar events get a UID from event id plus date, and they use each event's
                    // own reminder minutes instead of the course lead time.
                    for (eventOccurrence in day.calendarEvents) {
                        val uid = "cal-${eventOccurrence.event.eventId}-${day.date}@calendar.example"
                        IcsWriter.writeEvent(
                            this,
                            uid,
                            stamp,
                            eventOccurrence.startDateTime,
                            eventOccurrence.endDateTime,
                            "[日程] ${eventOccurrence.event.title}",
                            eventOccurrence.event.location,
                            eventOccurrence.event.note,
                            eventOccurrence.event.remindMinutesBefore,
                        )
                    }
                }
            }
            append("END:VCALENDAR").append("\r\n")
        }
    }
}
