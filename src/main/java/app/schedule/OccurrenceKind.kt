/*
 * Two occurrence kinds: COURSE has ordinal 0 and CALENDAR has ordinal 1.
 */
package app.schedule

enum class OccurrenceKind {
    COURSE,
    CALENDAR,
}
