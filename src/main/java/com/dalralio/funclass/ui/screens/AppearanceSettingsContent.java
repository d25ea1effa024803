/*
 * Content lambda that forwards its five captured values to ScheduleScreenKt.CourseCell each time
 * it is invoked.
 */
package com.dalralio.funclass.ui.screens;

import androidx.compose.runtime.j2_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.dalralio.funclass.core.model.ScheduleAppearance;

import app.schedule.PlacedCourseBlock;
import functions.Lambda0;
import functions.Lambda2;
import kotlin.Unit;

public final class AppearanceSettingsContent implements Lambda2<Composer, Integer, Unit> {
    public final ScheduleAppearance $appearance;
    public final boolean $enabled;
    public final Lambda0 $onBack;
    public final PlacedCourseBlock $viewModel;
    public final Modifier $modifier;

    /**
     * The trailing int is not stored and has no effect on what invoke passes on.
     */
    public AppearanceSettingsContent(PlacedCourseBlock viewModel, ScheduleAppearance appearance, boolean enabled, Modifier modifier, Lambda0<Unit> onBack, int i) {
        this.$viewModel = viewModel;
        this.$appearance = appearance;
        this.$enabled = enabled;
        this.$modifier = modifier;
        this.$onBack = onBack;
    }

    @Override
    public Unit invoke(Object composer, Object num) {
        invoke((Composer) composer, ((Integer) num).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // There is no skip check, so CourseCell is called on every invocation. The incoming i is
        // ignored and a fixed j2_2.a(385) goes in its place. The argument order follows the
        // constructor, without the unused int.
        ScheduleScreenKt.CourseCell(this.$viewModel, this.$appearance, this.$enabled, this.$modifier, this.$onBack, composer, j2_2.a(385));
    }
}
