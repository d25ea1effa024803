package com.dalralio.funclass.widget;

import androidx.glance.appwidget.P0_2;
import androidx.glance.appwidget.f1_2;

import kotlin.Metadata;

@Metadata
@androidx.compose.runtime.internal.O_2
public final class TodayTomorrowGlanceWidgetReceiver extends f1_2 {
    public final ScheduleGlanceWidget glanceWidget = new ScheduleGlanceWidget();

    @Override
    public final P0_2 b() {
        return this.glanceWidget;
    }
}
