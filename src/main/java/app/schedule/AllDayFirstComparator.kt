/*
 * Orders calendar occurrences only by their all-day flag.
 */
package app.schedule

import java.util.Comparator

// All-day events come first.
class AllDayFirstComparator : Comparator<CalendarOccurrence> {
    /**
     * Swapping b and a reverses the natural order, where false sorts before true.
     */
    override fun compare(a: CalendarOccurrence, b: CalendarOccurrence): Int = compareValues(b.event.isAllDay, a.event.isAllDay)
}
