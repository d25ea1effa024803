/*
 * Stores the captured slot as the selected one, then sets showDialog to true. In this order, the
 * slot is in place before the flag is raised.
 */
package com.dalralio.funclass.ui.screens;

import androidx.compose.runtime.MutableState;
import com.dalralio.funclass.core.model.TimeSlot;
import functions.Lambda0;
import kotlin.Unit;

@kotlin.L_2
final class SelectTimeSlotAction implements Lambda0<Unit> {
    public final TimeSlot slot;
    public final MutableState selectedSlot;
    public final MutableState showDialog;

    public SelectTimeSlotAction(TimeSlot slot, MutableState selectedSlot, MutableState showDialog) {
        this.slot = slot;
        this.selectedSlot = selectedSlot;
        this.showDialog = showDialog;
    }

    @Override
    public final Object invoke() {
        // Repeated calls write the same values again; nothing is toggled.
        selectedSlot.setValue(slot);
        showDialog.setValue(true);
        return Unit.INSTANCE;
    }
}
