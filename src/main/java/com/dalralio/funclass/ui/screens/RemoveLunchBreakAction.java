package com.dalralio.funclass.ui.screens;

import androidx.compose.runtime.C1_2;
import androidx.compose.runtime.snapshots.H_2;
import com.dalralio.funclass.core.model.TimeSlot;
import functions.Lambda0;
import kotlin.Unit;

@kotlin.L_2
final class RemoveLunchBreakAction implements Lambda0<Unit> {
    public final H_2 slots;
    public final TimeSlot slot;
    public final C1_2 showLunch;

    public RemoveLunchBreakAction(H_2 slots, TimeSlot slot, C1_2 showLunch) {
        this.slots = slots;
        this.slot = slot;
        this.showLunch = showLunch;
    }

    @Override
    public final Object invoke() {
        H_2 slots = this.slots;
        TimeSlot slot = this.slot;
        // The slot is removed whatever its name; only the flag update depends on the name check
        // that follows.
        slots.remove(slot);
        // Removing a midday slot also hides the lunch break
        if (kotlin.text.E_2.k(slot.name, "\u5348\u4f11", false) || kotlin.text.E_2.k(slot.name, "\u4e2d\u5348", false)) {
            // This action only ever clears showLunch; nothing here sets it back to true.
            showLunch.setValue(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
}
