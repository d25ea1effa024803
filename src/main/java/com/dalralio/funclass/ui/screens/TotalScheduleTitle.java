package com.dalralio.funclass.ui.screens;

import androidx.compose.material3.El;

import app.colorprovider.ComposeHelpers;
import com.dalralio.funclass.ui.MainUiState;
import functions.Lambda2;

/**
 * Title line for the schedule list, built from the number of entries in viewModel.calendarEvents
 * and the literals 全部日程( and ).
 */
@kotlin.L_2
final class TotalScheduleTitle implements Lambda2<androidx.compose.runtime.x_2, Integer, kotlin.Q0_2> {
    public final MainUiState viewModel;

    public TotalScheduleTitle(MainUiState viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.x_2 composer = (androidx.compose.runtime.x_2) composerArg;
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.D()) {
            composer.e();
        } else {
            // The size is read each time this branch runs, so the count matches the list at that
            // moment. An empty list shows 0.
            El.b(ComposeHelpers.concatIntStrings(this.viewModel.calendarEvents.size(), "全部日程(", ")"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 0, 3072, 122878);
        }
        return kotlin.Q0_2.a;
    }
}
