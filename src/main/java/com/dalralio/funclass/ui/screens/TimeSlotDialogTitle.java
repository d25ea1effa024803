/*
 * Composable dialog title that chooses between two texts. It shows a fixed add-new title when slot
 * is null, or an edit title that wraps the slot's title in corner brackets; the chosen string goes
 * to El.b.
 */
package com.dalralio.funclass.ui.screens;

import androidx.compose.material3.El;

import com.dalralio.funclass.core.model.TimeSlot;
import functions.Lambda2;

@kotlin.L_2
final class TimeSlotDialogTitle implements Lambda2<androidx.compose.runtime.Composer, Integer, kotlin.Q0_2> {
    public final TimeSlot slot;

    public TimeSlotDialogTitle(TimeSlot timeSlot) {
        this.slot = timeSlot;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // A null slot means add mode, which matches SaveTimeSlotAction appending when its
            // editingSlot is null.
            El.b(this.slot == null ? "新增午休 / 自定义时段" : "编辑时段「" + this.slot.getTitle() + "」", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        return kotlin.Q0_2.a;
    }
}
