/*
 * One dated occurrence of a CalendarEvent, with optional start and end date-times and a completion
 * flag.
 */
package app.schedule

import com.dalralio.funclass.core.model.CalendarEvent
import java.time.LocalDate
import java.time.LocalDateTime

data class CalendarOccurrence(
    val event: CalendarEvent,
    val date: LocalDate,
    val startDateTime: LocalDateTime?,
    val endDateTime: LocalDateTime?,
    val isCompleted: Boolean,
)
