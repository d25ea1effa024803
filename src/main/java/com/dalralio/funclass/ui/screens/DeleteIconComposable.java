/*
 * Stateless composable body, reached through INSTANCE, that hands DeleteIcons.icon() and a fixed
 * escaped label string to r9.b for the given composer.
 */
package com.dalralio.funclass.ui.screens;

import app.icons.DeleteIcons;

import androidx.compose.material3.r9;

import functions.Lambda2;

@kotlin.L_2
final class DeleteIconComposable implements Lambda2 {
    public static final DeleteIconComposable INSTANCE = new DeleteIconComposable();

    public DeleteIconComposable() {
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        // When changed & 3 is 2 and the composer is skipping, the group is jumped with
        // skipToGroupEnd; any other bits, such as 1 or 3, call r9.b.
        if ((((Number) changed).intValue() & 3) != 2 || !composer.getSkipping()) {
            r9.b(DeleteIcons.icon(), "\u5220\u9664", null, 0L, composer, 48, 12);
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Q0_2.a;
    }
}
