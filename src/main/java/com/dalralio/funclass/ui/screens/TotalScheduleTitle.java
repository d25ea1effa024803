/*
 * Composable title showing a fixed label with the number of calendar events from MainUiState in
 * parentheses; for example, 12 events gives a label ending in "(12)".
 */
package com.dalralio.funclass.ui.screens;

import androidx.compose.material3.El;

import com.dalralio.funclass.ui.MainUiState;
import functions.Lambda2;

@kotlin.L_2
final class TotalScheduleTitle implements Lambda2<androidx.compose.runtime.Composer, Integer, kotlin.Q0_2> {
    public final MainUiState viewModel;

    public TotalScheduleTitle(MainUiState viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The size is read again on each composition that is not skipped. Unlike the plain
            // labels, this call passes 1 and 3072 and 122878 among its trailing arguments.
            El.b("全部日程(" + this.viewModel.getCalendarEvents().size() + ")", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 0, 3072, 122878);
        }
        return kotlin.Q0_2.a;
    }
}
