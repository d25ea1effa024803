/*
 * Orders alarm items by trigger time in epoch millis, earliest first.
 */
package app.schedule

import java.util.Comparator

class AlarmTriggerComparator : Comparator<ScheduledAlarmItem> {
    override fun compare(a: ScheduledAlarmItem, b: ScheduledAlarmItem): Int = compareValues(a.triggerEpochMillis, b.triggerEpochMillis)
}
