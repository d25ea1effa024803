/*
 * Composable body that either skips its group or hands the stored onClick, together with
 * AboutScreenLambdas.backButton and the current composer, to h9.a.
 */
package com.dalralio.funclass.ui.screens;

import androidx.compose.material3.h9;
import androidx.compose.runtime.Composer;

@kotlin.L_2
final class ButtonContentLambda implements b3.p_2<Composer, Integer, kotlin.Q0_2> {
    /**
     * Passed to h9.a unchanged on every non-skipped call; ScaffoldContentLambda supplies its own
     * content value here.
     */
    public final b3.a_2 onClick;

    public ButtonContentLambda(b3.a_2 onClick) {
        this.onClick = onClick;
    }

    @Override
    public final Object l(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg; Integer changed = (Integer) changedArg;
        if ((3 & changed.intValue()) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            h9.a(this.onClick, null, false, null, AboutScreenLambdas.backButton, composer, 196608, 30);
        }
        return kotlin.Q0_2.a;
    }
}
