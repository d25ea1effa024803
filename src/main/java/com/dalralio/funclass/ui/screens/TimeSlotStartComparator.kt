/*
 * Orders TimeSlot values by ascending nodeIndex alone, so slots with equal nodeIndex compare as 0.
 */
package com.dalralio.funclass.ui.screens

import com.dalralio.funclass.core.model.TimeSlot

import java.util.Comparator

class TimeSlotStartComparator : Comparator<TimeSlot> {
    override fun compare(p0: TimeSlot, p1: TimeSlot): Int {
        return compareValues(p0.nodeIndex, p1.nodeIndex)
    }
}
