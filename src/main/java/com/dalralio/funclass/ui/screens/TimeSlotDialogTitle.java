package com.dalralio.funclass.ui.screens;

import androidx.compose.material3.El;

import app.colorprovider.ComposeHelpers;
import com.dalralio.funclass.core.model.TimeSlot;
import functions.Lambda2;

/**
 * Dialog title for the time slot editor.
 */
@kotlin.L_2
final class TimeSlotDialogTitle implements Lambda2<androidx.compose.runtime.x_2, Integer, kotlin.Q0_2> {
    public final TimeSlot slot;

    public TimeSlotDialogTitle(TimeSlot timeSlot) {
        this.slot = timeSlot;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.x_2 composer = (androidx.compose.runtime.x_2) composerArg;
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.D()) {
            composer.e();
        } else {
            // A null slot means a new entry and gets the fixed add title. Otherwise the title is
            // wrapped as 编辑时段「X」 for a slot titled X.
            El.b(this.slot == null ? "新增午休 / 自定义时段" : ComposeHelpers.appendStrings(new StringBuilder("编辑时段「"), this.slot.title, "」"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        return kotlin.Q0_2.a;
    }
}
