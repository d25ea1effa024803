/*
 * Models a serializable calendar event whose start and end are stored as epoch-millisecond
 * instants, with its repeat bounds stored as ISO date strings. Wall-clock times come from
 * converting those instants in a zone the caller supplies. occursOn combines these times with the
 * parsed repeat bounds to decide whether a given date has an occurrence.
 */
package com.dalralio.funclass.core.model

import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import app.schedule.CalendarEventMapper
import app.schedule.CalendarOccurrence
import java.util.UUID
import kotlinx.serialization.Serializable

@Serializable
data class CalendarEvent(
    val id: Long = 0L,
    val syncId: String = UUID.randomUUID().toString(),
    val title: String,
    val location: String = "",
    val colorHex: String = "#7262FD",
    val isAllDay: Boolean = false,
    val startEpochMillis: Long,
    val endEpochMillis: Long,
    val repeatType: RepeatType = RepeatType.NONE,
    val effectiveDate: String,
    val endRepeatDate: String = "", // LocalDate.toString() or ""
    val note: String = "",
    val label: Int = 0,
    val remindMinutesBefore: Int = 15,
    val countdownEnabled: Boolean = false,
    val countdownAutoDismissMinutes: Int = 15,
    val updatedAt: Long = System.currentTimeMillis(),
    val isDeleted: Boolean = false,
) {
    fun startDateTime(zone: ZoneId): LocalDateTime {
        return LocalDateTime.ofInstant(Instant.ofEpochMilli(startEpochMillis), zone)
    }

    fun endDateTime(zone: ZoneId): LocalDateTime {
        return LocalDateTime.ofInstant(Instant.ofEpochMilli(endEpochMillis), zone)
    }

    /**
     * Returns null both for a blank value and for text that LocalDate.parse rejects, so callers
     * cannot tell the two cases apart.
     */
    fun parseEndRepeatDate(): LocalDate? {
        if (endRepeatDate.isBlank()) return null
        return runCatching { LocalDate.parse(endRepeatDate) }.getOrNull()
    }

    val eventId: Long get() = id

    /**
     * Whether the event has an occurrence on date. An unreadable effectiveDate falls back to the
     * start date in zone, and the end repeat date is inclusive.
     */
    fun occursOn(date: LocalDate, zone: ZoneId): Boolean {
        val effective = runCatching { LocalDate.parse(effectiveDate) }
            .getOrElse { startDateTime(zone).toLocalDate() }
        if (date.isBefore(effective)) return false
        val endRepeat = parseEndRepeatDate()
        if (endRepeat != null && date.isAfter(endRepeat)) return false
        // The repeat pattern is anchored on the start date in zone, so the same event can fall on
        // different days in different zones.
        val startDate = startDateTime(zone).toLocalDate()
        return when (repeatType) {
            // A non-repeating event counts on every date from its start to its end date inclusive;
            // for example, an event from 23:00 to 01:00 covers both days.
            RepeatType.NONE -> date >= startDate && date <= endDateTime(zone).toLocalDate()
            RepeatType.DAILY -> true
            RepeatType.WEEKLY -> date.dayOfWeek == startDate.dayOfWeek
            // An event starting on the 31st matches only months that have a 31st day.
            RepeatType.MONTHLY -> date.dayOfMonth == startDate.dayOfMonth
            // A start on February 29 matches only in leap years.
            RepeatType.YEARLY -> date.month == startDate.month && date.dayOfMonth == startDate.dayOfMonth
        }
    }

    /** The occurrence on targetDate, keeping the event's own time of day. */
    fun mapToLocal(zoneId: ZoneId, targetDate: LocalDate, isCompleted: Boolean): CalendarOccurrence =
        CalendarEventMapper(zoneId, targetDate, if (isCompleted) setOf(eventId) else emptySet()).invoke(this) as CalendarOccurrence
}
