package com.dalralio.funclass.ui.screens;

import androidx.compose.material3.El;

import app.colorprovider.ComposeHelpers;

import com.dalralio.funclass.core.model.ScheduleTable;

import functions.Lambda2;

@kotlin.L_2
final class ScheduleTableLabelComposable implements Lambda2 {
    public final ScheduleTable $option;
    public final ScheduleTable $selected;

    public ScheduleTableLabelComposable(ScheduleTable option, ScheduleTable selected) {
        this.$option = option;
        this.$selected = selected;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        androidx.compose.runtime.x_2 composer = (androidx.compose.runtime.x_2) composerArg;
        if ((((Number) changed).intValue() & 3) != 2 || !composer.D()) {
            // Options that are not selected show their name as it is.
            String str = this.$option.name;
            // The selected table gets a check mark and a bolder font weight
            if (this.$option.id == this.$selected.id) {
                str = ComposeHelpers.appendString("\u2713 ", str);
            }
            El.b(str, null, 0L, 0L, null, this.$option.id == this.$selected.id ? androidx.compose.ui.text.font.i0_2.k : androidx.compose.ui.text.font.i0_2.h, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131038);
        } else {
            composer.e();
        }
        return kotlin.Q0_2.a;
    }
}
