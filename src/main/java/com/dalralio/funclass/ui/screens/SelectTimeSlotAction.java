package com.dalralio.funclass.ui.screens;

import androidx.compose.runtime.C1_2;
import com.dalralio.funclass.core.model.TimeSlot;
import functions.Lambda0;
import kotlin.Unit;

@kotlin.L_2
final class SelectTimeSlotAction implements Lambda0<Unit> {
    public final TimeSlot slot;
    public final C1_2 selectedSlot;
    public final C1_2 showDialog;

    public SelectTimeSlotAction(TimeSlot slot, C1_2 selectedSlot, C1_2 showDialog) {
        this.slot = slot;
        this.selectedSlot = selectedSlot;
        this.showDialog = showDialog;
    }

    @Override
    public final Object invoke() {
        // The slot is stored before the dialog is made visible, so the dialog flag is never set
        // while the previous slot is still selected.
        selectedSlot.setValue(slot);
        ScheduleSettingsKt.setDialogVisible(showDialog, true);
        return Unit.INSTANCE;
    }
}
