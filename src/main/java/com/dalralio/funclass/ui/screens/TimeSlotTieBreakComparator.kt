/*
 * Orders TimeSlot values by the given start comparator and falls back to ascending sortOrder only
 * when it returns 0. For example, equal nodeIndex with sortOrder 1 and 3 gives a negative result.
 */
package com.dalralio.funclass.ui.screens

import com.dalralio.funclass.core.model.TimeSlot

import java.util.Comparator

class TimeSlotTieBreakComparator(
    private val startComparator: TimeSlotStartComparator
) : Comparator<TimeSlot> {
    override fun compare(p0: TimeSlot, p1: TimeSlot): Int {
        val startCompare = startComparator.compare(p0, p1)

        if (startCompare != 0) {
            return startCompare
        } else {
            return compareValues(p0.sortOrder, p1.sortOrder)
        }
    }
}
