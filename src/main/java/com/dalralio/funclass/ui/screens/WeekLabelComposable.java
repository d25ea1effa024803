/*
 * Stateless composable body, shared through INSTANCE, that passes a fixed escaped text string to
 * El.b, with 1 after false and 3072 beside the composer.
 */
package com.dalralio.funclass.ui.screens;

import androidx.compose.material3.El;

import functions.Lambda2;

@kotlin.L_2
final class WeekLabelComposable implements Lambda2 {
    public static final WeekLabelComposable INSTANCE = new WeekLabelComposable();

    public WeekLabelComposable() {
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        // Skipped only for changed & 3 equal to 2 on a skipping composer; otherwise El.b is called
        // with the same fixed text each time.
        if ((((Number) changed).intValue() & 3) != 2 || !composer.getSkipping()) {
            El.b("\u672a\u67657\u5929", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 6, 3072, 122878);
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Q0_2.a;
    }
}
