/*
 * Captures the UI state and the five callbacks of AdjustmentsScreen, and replays them as a
 * two-argument composable whose invoke forwards them with the given composer and j2_2.a(1).
 */
package com.dalralio.funclass.ui.screens;

import com.dalralio.funclass.ui.MainUiState;

import functions.Lambda0;
import functions.Lambda1;
import functions.Lambda2;

public final class ScreenLayoutComposable implements Lambda2 {
    public final MainUiState uiState;
    public final Lambda1 onAdd;
    public final Lambda1 onEdit;
    public final Lambda1 onDelete;
    public final Lambda1 onSelect;
    public final Lambda0 onBack;

    public ScreenLayoutComposable(MainUiState uiState, Lambda1 onAdd, Lambda1 onEdit, Lambda1 onDelete, Lambda1 onSelect, Lambda0 onBack, int flags) {
        this.uiState = uiState;
        this.onAdd = onAdd;
        this.onEdit = onEdit;
        this.onDelete = onDelete;
        this.onSelect = onSelect;
        this.onBack = onBack;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        // changed is not checked, so this wrapper always calls AdjustmentsScreen. The callbacks
        // keep the order onAdd, onEdit, onDelete, onSelect, onBack, matching the constructor.
        HolidayBatchReminderScreensKt.AdjustmentsScreen(this.uiState, this.onAdd, this.onEdit, this.onDelete, this.onSelect, this.onBack, (androidx.compose.runtime.Composer) composerArg, androidx.compose.runtime.j2_2.a(1));
        return kotlin.Q0_2.a;
    }
}
