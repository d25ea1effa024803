/*
 * Removes the captured slot from the shared list, then may write false to showLunch depending on
 * two tests of the slot's title.
 */
package com.dalralio.funclass.ui.screens;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import com.dalralio.funclass.core.model.TimeSlot;
import functions.Lambda0;
import kotlin.Unit;

@kotlin.L_2
final class RemoveLunchBreakAction implements Lambda0<Unit> {
    public final SnapshotStateList slots;
    public final TimeSlot slot;
    public final MutableState showLunch;

    public RemoveLunchBreakAction(SnapshotStateList slots, TimeSlot slot, MutableState showLunch) {
        this.slots = slots;
        this.slot = slot;
        this.showLunch = showLunch;
    }

    @Override
    public final Object invoke() {
        SnapshotStateList slots = this.slots;
        TimeSlot slot = this.slot;
        // Removal runs first and unconditionally. showLunch is written only when one of the two
        // title tests below succeeds; otherwise it keeps its value.
        slots.remove(slot);
        // Removing a midday slot also hides the lunch break
        if (kotlin.text.E_2.k(slot.getTitle(), "\u5348\u4f11", false) || kotlin.text.E_2.k(slot.getTitle(), "\u4e2d\u5348", false)) {
            showLunch.setValue(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
}
