/*
 * Orders calendar occurrences with all-day ones first, then by start date-time within each group.
 */
package app.schedule

import java.util.Comparator

class EventStartTieComparator(private val comparator: AllDayFirstComparator) : Comparator<CalendarOccurrence> {
    override fun compare(a: CalendarOccurrence, b: CalendarOccurrence): Int {
        val compare = comparator.compare(a, b)
        // This is reached only when both occurrences share the all-day flag.
        if (compare == 0) return compareValues(a.startDateTime, b.startDateTime)
        return compare
    }
}
