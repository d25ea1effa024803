/*
 * Widget receiver whose b returns the one ScheduleGlanceWidget created with the receiver, so
 * repeated calls yield the same instance.
 */
package com.dalralio.funclass.widget;

import androidx.glance.appwidget.GlanceAppWidget;
import androidx.glance.appwidget.f1_2;

import kotlin.Metadata;

@Metadata
@androidx.compose.runtime.internal.O_2
public final class TodayTomorrowGlanceWidgetReceiver extends f1_2 {
    public final ScheduleGlanceWidget glanceWidget = new ScheduleGlanceWidget();

    @Override
    public final GlanceAppWidget b() {
        return this.glanceWidget;
    }
}
