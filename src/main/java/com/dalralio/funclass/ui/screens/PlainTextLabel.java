package com.dalralio.funclass.ui.screens;

import androidx.compose.material3.El;

import functions.Lambda2;

/**
 * Renders the captured text unchanged. The string is fixed at construction, so a new label needs a
 * new instance.
 */
@kotlin.L_2
final class PlainTextLabel implements Lambda2<androidx.compose.runtime.Composer, Integer, kotlin.Q0_2> {
    public final String text;

    public PlainTextLabel(String text) {
        this.text = text;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        // If the low two bits of the change flags equal 2 and composer.getSkipping() returns true, only
        // composer.e() runs and no text is emitted.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            El.b(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        return kotlin.Q0_2.a;
    }
}
