/*
 * Wraps one onClick callback as a p_2 object: l unpacks the Composer and the change mask, and
 * render either skips or calls h9.a with onClick and the shared
 * ScreenComposableSingletons.textButtonText label.
 */
package com.dalralio.funclass.ui.screens;

import androidx.compose.material3.h9;
import androidx.compose.runtime.Composer;
import functions.a_2;
import functions.p_2;
import kotlin.Q0_2;

@kotlin.L_2
final class ActionButtonContent3 implements p_2<Composer, Integer, Q0_2> {
    public final a_2 onClick;

    public ActionButtonContent3(a_2 onClick) {
        this.onClick = onClick;
    }

    @Override
    public Object l(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Number) obj2).intValue();
        return render(this.onClick, composer, changed);
    }

    private static Q0_2 render(a_2 onClick, Composer composer, int changed) {
        // With changed = 6, 6 & 3 is 2, so if the composer can also skip, the group is skipped and
        // h9.a is not called; changed = 7 gives 3 and always renders.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Object label = ScreenComposableSingletons.textButtonText;
            h9.a(
                    onClick,
                    null,
                    false,
                    null,
                    label,
                    composer,
                    196608,
                    30
            );
        }
        return Q0_2.a;
    }
}
