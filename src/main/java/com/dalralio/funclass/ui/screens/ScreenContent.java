/*
 * Content lambda that calls ScheduleScreenPartsKt.ScheduleScreen with the fourteen values captured
 * at construction, plus a fixed no-op course callback and fixed flag values. There is no skip
 * check, so every invocation reaches ScheduleScreen.
 */
package com.dalralio.funclass.ui.screens;

import androidx.compose.runtime.j2_2;
import androidx.compose.runtime.Composer;

import com.dalralio.funclass.ui.MainUiState;

import functions.Lambda0;
import functions.Lambda1;
import functions.Lambda2;
import functions.Lambda3;
import functions.Lambda4;
import kotlin.Unit;

/**
 * Forwards every captured value to ScheduleScreenPartsKt.ScheduleScreen. The order must match that
 * function's parameters, with $headerSlot fifth, between $onAction3 and $onAction4.
 */
public final class ScreenContent implements Lambda2<Composer, Integer, Unit> {
    public final Lambda2 $headerSlot;
    public final MainUiState $viewModel;
    public final Lambda1 $onAction1;
    public final Lambda0 $onAction2;
    public final Lambda1 $onAction3;
    public final Lambda1 $onAction4;
    public final Lambda1 $onAction5;
    public final Lambda4 $onAction6;
    public final Lambda1 $onAction7;
    public final Lambda3 $onAction8;
    public final Lambda0 $onAction9;
    public final Lambda0 $onAction10;
    public final Lambda2 $contentSlot;
    public final Lambda1 $titleSlot;

    /**
     * The trailing changed parameter is not stored; invoke passes j2_2.a(1) instead.
     */
    public ScreenContent(MainUiState viewModel, Lambda1 onAction1, Lambda0 onAction2, Lambda1 onAction3, Lambda2 headerSlot, Lambda1 onAction4, Lambda1 onAction5, Lambda4 onAction6, Lambda1 onAction7, Lambda3 onAction8, Lambda0 onAction9, Lambda0 onAction10, Lambda2 contentSlot, Lambda1 titleSlot, int changed) {
        this.$viewModel = viewModel;
        this.$onAction1 = onAction1;
        this.$onAction2 = onAction2;
        this.$onAction3 = onAction3;
        this.$headerSlot = headerSlot;
        this.$onAction4 = onAction4;
        this.$onAction5 = onAction5;
        this.$onAction6 = onAction6;
        this.$onAction7 = onAction7;
        this.$onAction8 = onAction8;
        this.$onAction9 = onAction9;
        this.$onAction10 = onAction10;
        this.$contentSlot = contentSlot;
        this.$titleSlot = titleSlot;
    }

    @Override
    public Unit invoke(Object composer, Object num) {
        invoke((Composer) composer, ((Integer) num).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // The fifteenth argument, course -> Unit.INSTANCE, ignores each course it receives, so
        // nothing ScheduleScreen reports through that slot has any effect here. The last argument
        // is a constant 0 and the incoming i is unused.
        ScheduleScreenPartsKt.ScheduleScreen(this.$viewModel, this.$onAction1, this.$onAction2, this.$onAction3, this.$headerSlot, this.$onAction4, this.$onAction5, this.$onAction6, this.$onAction7, this.$onAction8, this.$onAction9, this.$onAction10, this.$contentSlot, this.$titleSlot, course -> Unit.INSTANCE, composer, j2_2.a(1), 0);
    }
}
