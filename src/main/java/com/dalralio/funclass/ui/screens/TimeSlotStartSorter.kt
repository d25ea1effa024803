/*
 * Compares TimeSlot values by ascending nodeIndex only, giving the same result as
 * TimeSlotStartComparator for every pair.
 */
package com.dalralio.funclass.ui.screens

import com.dalralio.funclass.core.model.TimeSlot

import java.util.Comparator

class TimeSlotStartSorter : Comparator<TimeSlot> {
    override fun compare(p0: TimeSlot, p1: TimeSlot): Int {
        return compareValues(p0.nodeIndex, p1.nodeIndex)
    }
}
