/*
 * Stores the arguments of one ScheduleWidgetContent.renderCourse call so the call can be replayed
 * as a two-argument composable function.
 */
package com.dalralio.funclass.widget;

import androidx.compose.runtime.j2_2;

import com.dalralio.funclass.core.model.WidgetStyleConfig;

import kotlin.Unit;

import app.schedule.ResolvedCourseItem;

public final class WidgetStyleContent implements b3.p_2 {
    public final long backgroundColor;
    public final ResolvedCourseItem colors;
    public final int flags;
    public final WidgetStyleConfig style;

    public WidgetStyleContent(ResolvedCourseItem colors, WidgetStyleConfig style, long backgroundColor, int flags) {
        this.colors = colors;
        this.style = style;
        this.backgroundColor = backgroundColor;
        this.flags = flags;
    }

    @Override
    public final Object l(Object composerArg, Object changed) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Number) changed).intValue();
        // The value given to j2_2.a always has bit 0 set because the stored flags are ORed with 1.
        // For example, flags 6 becomes 7 and flags 7 stays 7. The incoming changed value is not
        // used.
        ScheduleWidgetContent.renderCourse(this.colors, this.style, this.backgroundColor, composer, j2_2.a(this.flags | 1));
        return Unit.INSTANCE;
    }
}
