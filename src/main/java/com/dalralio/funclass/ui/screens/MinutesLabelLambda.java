/*
 * Composable that shows a stored whole number of minutes as text by passing it, with a fixed
 * suffix, to El.b, and skips its group when the composer allows.
 */
package com.dalralio.funclass.ui.screens;

import androidx.compose.material3.El;
import androidx.compose.runtime.Composer;

@kotlin.L_2
final class MinutesLabelLambda implements b3.p_2<Composer, Integer, kotlin.Q0_2> {
    public final int minutes;

    public MinutesLabelLambda(int minutes) {
        this.minutes = minutes;
    }

    @Override
    public final kotlin.Q0_2 l(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        Integer changed = (Integer) changedArg;
        // When changed & 3 == 2 and composer.getSkipping() holds, only composer.e() runs.
        if ((3 & changed.intValue()) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return kotlin.Q0_2.a;
        }
        // Java concatenation prints the int in decimal with no range check, so 0 gives "0" and -5
        // gives "-5" before the suffix.
        El.b(this.minutes + "分钟", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        return kotlin.Q0_2.a;
    }
}
