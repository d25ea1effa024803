/*
 * Composable body that passes the name ScheduleScreenKt.getWeekdayName returns for $labelRes to
 * El.b, along with the composer.
 */
package com.dalralio.funclass.ui.screens;

import androidx.compose.material3.El;

import functions.Lambda2;

@kotlin.L_2
final class TextResComposable implements Lambda2 {
    public final int $labelRes;

    public TextResComposable(int labelRes) {
        this.$labelRes = labelRes;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        // The name is looked up again on each non-skipped run. When changed & 3 is 2 and the
        // composer is skipping, getWeekdayName is not called.
        if ((((Number) changed).intValue() & 3) != 2 || !composer.getSkipping()) {
            El.b(ScheduleScreenKt.getWeekdayName(this.$labelRes), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Q0_2.a;
    }
}
