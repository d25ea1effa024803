/*
 * Orders time slots by node index, ascending; equal indices compare equal.
 */
package app.schedule

import com.dalralio.funclass.core.model.TimeSlot
import java.util.Comparator

class TimeSlotOrderComparator : Comparator<TimeSlot> {
    override fun compare(a: TimeSlot, b: TimeSlot): Int = compareValues(a.nodeIndex, b.nodeIndex)
}
