/*
 * Orders time slots by node index, then by sortOrder when two slots share a node.
 */
package app.schedule

import com.dalralio.funclass.core.model.TimeSlot
import java.util.Comparator

class TimeSlotOrderTieComparator(private val startComparator: TimeSlotOrderComparator) : Comparator<TimeSlot> {
    override fun compare(a: TimeSlot, b: TimeSlot): Int {
        val nodeCompare = startComparator.compare(a, b)
        // Example: two slots at node 2 with sortOrder 1 and 0 put sortOrder 0 first.
        if (nodeCompare == 0) return compareValues(a.sortOrder, b.sortOrder)
        return nodeCompare
    }
}
