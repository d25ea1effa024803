/*
 * Holds this package's stateless composable bodies as ComposableLambda singletons, built once at
 * class load. Each one is keyed by a fixed integer and wraps one INSTANCE. ThemedSurfaceComposable
 * reads scheduleTitle from here when it is invoked, so these fields also link the bodies to one
 * another, not only to outside callers.
 */
package com.dalralio.funclass.ui.screens;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

@kotlin.L_2
public final class ScheduleComposables {
    /**
     * Must stay here because ThemedSurfaceComposable passes scheduleTitle to y0_2.b. That read
     * happens at invoke time, so field order within this class does not matter for it.
     */
    public static final ComposableLambda scheduleTitle = ComposableLambdaKt.composableLambdaInstance(-1691005155, false, TitleTextComposable.INSTANCE);
    public static final ComposableLambda scheduleIcon = ComposableLambdaKt.composableLambdaInstance(610838105, false, ThemedSurfaceComposable.INSTANCE);
    public static final ComposableLambda addScheduleButton = ComposableLambdaKt.composableLambdaInstance(-542023116, false, AddScheduleButtonComposable.INSTANCE);
    public static final ComposableLambda todayLabel = ComposableLambdaKt.composableLambdaInstance(1363762684, false, TodayLabelComposable.INSTANCE);
    public static final ComposableLambda weekLabel = ComposableLambdaKt.composableLambdaInstance(-93443213, false, WeekLabelComposable.INSTANCE);
    public static final ComposableLambda deleteButton = ComposableLambdaKt.composableLambdaInstance(1243332389, false, DeleteButtonComposable.INSTANCE);
    public static final ComposableLambda deleteIcon = ComposableLambdaKt.composableLambdaInstance(2021933577, false, DeleteIconComposable.INSTANCE);

}
