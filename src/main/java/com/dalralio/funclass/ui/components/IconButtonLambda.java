/*
 * Runs a composable body that, unless Compose lets it skip, calls F1_2.d with the stored onClick,
 * the text-button content slot from DatePickerDialogSlotsKt and fixed flag values, then returns
 * Q0_2.a.
 */
package com.dalralio.funclass.ui.components;

import androidx.compose.material3.F1_2;
import androidx.compose.runtime.Composer;

import kotlin.Q0_2;

final class IconButtonLambda implements b3.p_2 {

    public final b3.a_2 onClick;

    public IconButtonLambda(b3.a_2 onClick) {
        this.onClick = onClick;
    }

    @Override
    public final Object l(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Skip when nothing changed and the composer allows skipping.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // TextButtonLambda has the same shape but takes getDialogTextButtonContentLambda()
            // here, so the two classes differ only in this slot.
            androidx.compose.runtime.internal.ComposableLambda content = DatePickerDialogSlotsKt.getTextButtonContentLambda();
            F1_2.d(this.onClick, null, false, null, null, null, content, composer, 805306368, 510);
        }
        return Q0_2.a;
    }
}
