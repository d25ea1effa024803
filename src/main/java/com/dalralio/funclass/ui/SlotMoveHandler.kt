/*
 * Callback that passes a nullable and a non-null TimeSlot to the view model's saveCustomBreak, in
 * the same order.
 */
package com.dalralio.funclass.ui

import com.dalralio.funclass.core.model.TimeSlot

internal class SlotMoveHandler(
    private val viewModel: ImportViewModel,
) : (TimeSlot?, TimeSlot) -> Unit {
    override fun invoke(slot: TimeSlot?, slot1: TimeSlot) {
        viewModel.saveCustomBreak(slot, slot1)
    }
}
