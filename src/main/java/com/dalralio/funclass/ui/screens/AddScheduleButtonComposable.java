/*
 * Stateless composable body, shared through its single INSTANCE, that passes the AddIcons.icon()
 * image and a fixed escaped label string to r9.b along with the composer.
 */
package com.dalralio.funclass.ui.screens;

import androidx.compose.material3.r9;

import app.icons.AddIcons;

import functions.Lambda2;

@kotlin.L_2
final class AddScheduleButtonComposable implements Lambda2 {
    public static final AddScheduleButtonComposable INSTANCE = new AddScheduleButtonComposable();

    public AddScheduleButtonComposable() {
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        // The body is skipped only when changed & 3 equals 2 and the composer is skipping. For
        // example, changed 2 gives 2 & 3 = 2 and can skip, while changed 0 always calls r9.b.
        if ((((Number) changed).intValue() & 3) != 2 || !composer.getSkipping()) {
            r9.b(AddIcons.icon(), "\u65b0\u5efa\u65e5\u7a0b", null, 0L, composer, 48, 12);
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Q0_2.a;
    }
}
