/*
 * Captures title, index, appearance and selected, and replays them as a two-argument composable
 * that calls ScheduleCard with the supplied composer and j2_2.a(1).
 */
package com.dalralio.funclass.ui.screens;

import com.dalralio.funclass.core.model.ScheduleAppearance;

import functions.Lambda2;

public final class ScheduleItemComposable implements Lambda2 {
    public final String title;
    public final int index;
    public final ScheduleAppearance appearance;
    public final boolean selected;

    public ScheduleItemComposable(String title, int index, ScheduleAppearance appearance, boolean selected, int flags) {
        this.title = title;
        this.index = index;
        this.appearance = appearance;
        this.selected = selected;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        // The changed argument is not read here, so every invocation forwards the stored values to
        // ScheduleCard as they were at construction.
        SettingsAndAppearanceScreensKt.ScheduleCard(this.title, this.index, this.appearance, this.selected, (androidx.compose.runtime.Composer) composerArg, androidx.compose.runtime.j2_2.a(1));
        return kotlin.Q0_2.a;
    }
}
