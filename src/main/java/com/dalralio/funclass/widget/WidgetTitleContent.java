/*
 * Stores a title, a day schedule and a style config, and replays
 * ScheduleWidgetContent.renderHeader with them as a two-argument composable function.
 */
package com.dalralio.funclass.widget;

import androidx.compose.runtime.j2_2;

import com.dalralio.funclass.core.model.WidgetStyleConfig;

import kotlin.Unit;

import app.schedule.ResolvedDaySchedule;

public final class WidgetTitleContent implements b3.p_2 {
    public final ResolvedDaySchedule colors;
    public final WidgetStyleConfig style;
    public final String title;

    public WidgetTitleContent(String title, ResolvedDaySchedule colors, WidgetStyleConfig style, int changed) {
        this.title = title;
        this.colors = colors;
        this.style = style;
    }

    @Override
    public final Object l(Object composerArg, Object changed) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Number) changed).intValue();
        // renderHeader always gets j2_2.a(1). Neither the incoming changed value nor the
        // constructor's changed parameter affects the call.
        ScheduleWidgetContent.renderHeader(this.title, this.colors, this.style, composer, j2_2.a(1));
        return Unit.INSTANCE;
    }
}
