package com.dalralio.funclass.ui.screens;

import androidx.compose.runtime.internal.t_2;

@kotlin.L_2
public final class ScheduleComposables {
    /**
     * Each wrapper is built once when the class loads. ThemedSurfaceComposable reads scheduleTitle
     * from here, so changing it affects both.
     */
    public static final t_2 scheduleTitle = new t_2(-1691005155, TitleTextComposable.INSTANCE, false);
    public static final t_2 scheduleIcon = new t_2(610838105, ThemedSurfaceComposable.INSTANCE, false);
    public static final t_2 addScheduleButton = new t_2(-542023116, AddScheduleButtonComposable.INSTANCE, false);
    public static final t_2 todayLabel = new t_2(1363762684, TodayLabelComposable.INSTANCE, false);
    public static final t_2 weekLabel = new t_2(-93443213, WeekLabelComposable.INSTANCE, false);
    public static final t_2 deleteButton = new t_2(1243332389, DeleteButtonComposable.INSTANCE, false);
    public static final t_2 deleteIcon = new t_2(2021933577, DeleteIconComposable.INSTANCE, false);

}
