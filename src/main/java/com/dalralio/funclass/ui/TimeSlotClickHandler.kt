/*
 * Callback that asks the view model to delete the custom break for the given time slot.
 */
package com.dalralio.funclass.ui

import com.dalralio.funclass.core.model.TimeSlot

internal class TimeSlotClickHandler(
    private val viewModel: ImportViewModel,
) : (TimeSlot) -> Unit {
    override fun invoke(slot: TimeSlot) {
        viewModel.deleteCustomBreak(slot)
    }
}
