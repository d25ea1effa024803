/*
 * Stateless composable body, shared through INSTANCE, that gives y0_2.b the scheduleTitle lambda
 * from ScheduleComposables and the colors AppThemeKt.typographyScheme returns for the current
 * composer.
 */
package com.dalralio.funclass.ui.screens;

import com.dalralio.funclass.ui.theme.AppThemeKt;

import functions.Lambda2;

@kotlin.L_2
final class ThemedSurfaceComposable implements Lambda2 {
    public static final ThemedSurfaceComposable INSTANCE = new ThemedSurfaceComposable();

    public ThemedSurfaceComposable() {
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        if ((((Number) changed).intValue() & 3) != 2 || !composer.getSkipping()) {
            // scheduleTitle is read on each non-skipped call, so it must already be set in
            // ScheduleComposables. The theme colors are fetched fresh each time.
            androidx.compose.material3.y0_2.b(ScheduleComposables.scheduleTitle, null, null, null, 0.0f, null, AppThemeKt.typographyScheme(composer), null, composer, 6, 190);
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Q0_2.a;
    }
}
