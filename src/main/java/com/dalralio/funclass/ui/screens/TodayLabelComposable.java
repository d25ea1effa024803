/*
 * Stateless composable body, shared through INSTANCE, that passes a fixed escaped text string to
 * El.b. It also passes 1 in the argument slot after false, and 3072 beside the composer.
 */
package com.dalralio.funclass.ui.screens;

import androidx.compose.material3.El;

import functions.Lambda2;

@kotlin.L_2
final class TodayLabelComposable implements Lambda2 {
    public static final TodayLabelComposable INSTANCE = new TodayLabelComposable();

    public TodayLabelComposable() {
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        // El.b is called unless changed & 3 equals 2 and the composer is skipping, in which case
        // skipToGroupEnd is used.
        if ((((Number) changed).intValue() & 3) != 2 || !composer.getSkipping()) {
            El.b("\u4eca\u65e5\u5b89\u6392", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 6, 3072, 122878);
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Q0_2.a;
    }
}
