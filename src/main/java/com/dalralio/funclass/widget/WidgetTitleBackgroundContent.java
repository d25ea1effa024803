/*
 * Stores a title, a day schedule, a style config and a background color, and replays
 * ScheduleWidgetContent.renderDay with them as a two-argument composable function.
 */
package com.dalralio.funclass.widget;

import androidx.compose.runtime.j2_2;

import com.dalralio.funclass.core.model.WidgetStyleConfig;

import kotlin.Unit;

import app.schedule.ResolvedDaySchedule;

public final class WidgetTitleBackgroundContent implements b3.p_2 {
    public final long backgroundColor;
    public final ResolvedDaySchedule colors;
    public final WidgetStyleConfig style;
    public final String title;

    public WidgetTitleBackgroundContent(String title, ResolvedDaySchedule colors, WidgetStyleConfig style, long backgroundColor, int changed) {
        this.title = title;
        this.colors = colors;
        this.style = style;
        this.backgroundColor = backgroundColor;
    }

    @Override
    public final Object l(Object composerArg, Object changed) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Number) changed).intValue();
        // renderDay always gets j2_2.a(1), whatever the incoming changed value. The constructor's
        // changed parameter is not stored, so it has no effect on this call.
        ScheduleWidgetContent.renderDay(this.title, this.colors, this.style, this.backgroundColor, composer, j2_2.a(1));
        return Unit.INSTANCE;
    }
}
