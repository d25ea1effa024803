/*
 * Runs a composable body that, unless Compose lets it skip, calls F1_2.d with the stored onClick,
 * the dialog text-button content slot from DatePickerDialogSlotsKt and fixed flag values.
 */
package com.dalralio.funclass.ui.components;

import androidx.compose.material3.F1_2;
import androidx.compose.runtime.Composer;

import kotlin.Q0_2;

final class TextButtonLambda implements b3.p_2 {

    public final b3.a_2 onClick;

    public TextButtonLambda(b3.a_2 onClick) {
        this.onClick = onClick;
    }

    @Override
    public final Object l(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Skips only when the low two bits of the flags are 2 and the composer reports skipping.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            androidx.compose.runtime.internal.ComposableLambda content = DatePickerDialogSlotsKt.getDialogTextButtonContentLambda();
            F1_2.d(this.onClick, null, false, null, null, null, content, composer, 805306368, 510);
        }
        return Q0_2.a;
    }
}
