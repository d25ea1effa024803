/*
 * Calls slots.set(index, slot.copy(endTime = picked)) only when index is 0 or more. For example,
 * index -1 leaves slots untouched, and every other field of slot is kept.
 */
package com.dalralio.funclass.ui.screens

import androidx.compose.runtime.snapshots.H_2
import com.dalralio.funclass.core.model.TimeSlot

internal class TimeSlotLabelCallback(
                val index: Int,
                val slots: H_2,
                val slot: TimeSlot) : (String) -> Unit {
    override fun invoke(picked: String) {
        if (index >= 0) {
            slots.set(index, slot.copy(endTime = picked));
        }
    }
}
