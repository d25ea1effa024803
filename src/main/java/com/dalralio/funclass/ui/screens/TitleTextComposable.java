/*
 * Stateless composable body, reached through INSTANCE, that passes a fixed escaped text string to
 * El.b with the composer and its other arguments left at their given constants.
 */
package com.dalralio.funclass.ui.screens;

import androidx.compose.material3.El;

import functions.Lambda2;

@kotlin.L_2
final class TitleTextComposable implements Lambda2 {
    public static final TitleTextComposable INSTANCE = new TitleTextComposable();

    public TitleTextComposable() {
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        // For changed 2 with a skipping composer, the group is skipped; any other low bits call
        // El.b.
        if ((((Number) changed).intValue() & 3) != 2 || !composer.getSkipping()) {
            El.b("\u65e5\u7a0b\u4e0e\u5f85\u529e", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Q0_2.a;
    }
}
