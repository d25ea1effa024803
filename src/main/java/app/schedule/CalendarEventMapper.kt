/*
 * Turns one calendar event into an occurrence placed on a given date, and serves as a mapping
 * function over a list of events. It reads the event's start and end in the given zone, moves the
 * start time of day onto the target date and keeps the event's length. The occurrence counts as
 * completed when the event id is in the given set.
 */
package app.schedule

import com.dalralio.funclass.core.model.CalendarEvent
import functions.Lambda1
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.temporal.ChronoUnit

class CalendarEventMapper(
    private val zoneId: ZoneId,
    private val date: LocalDate,
    private val eventIds: Set<Long?>,
) : Lambda1<Any?, Any?> {
    override fun invoke(item: Any?): Any? {
        // Any item that is not a CalendarEvent, null included, makes this cast throw.
        val event = item as CalendarEvent
        val start = event.startDateTime(zoneId)
        val end = event.endDateTime(zoneId)
        // Timed events last at least 15 minutes; all-day events cover the whole day.
        val durationMinutes = ChronoUnit.MINUTES.between(start, end).coerceAtLeast(15)
        // Only the time of day is kept; the event's own date is replaced by the target date.
        val startDateTime = if (event.isAllDay) date.atStartOfDay() else LocalDateTime.of(date, start.toLocalTime())
        val endDateTime = if (event.isAllDay) {
            // All-day occurrences end at 23:59 on the same date, not at the next midnight.
            date.atTime(23, 59)
        } else {
            startDateTime.plusMinutes(durationMinutes)
        }
        return CalendarOccurrence(
            event = event,
            date = date,
            startDateTime = startDateTime,
            endDateTime = endDateTime,
            isCompleted = eventIds.contains(event.eventId),
        )
    }
}
