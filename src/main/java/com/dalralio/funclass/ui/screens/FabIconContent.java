/*
 * Makes one h9.a call wired to the captured onClick and the icon from getComposableLambda15,
 * unless the group can be skipped.
 */
package com.dalralio.funclass.ui.screens;

import androidx.compose.material3.h9;
import androidx.compose.runtime.Composer;
import functions.Lambda0;
import functions.Lambda2;
import kotlin.Unit;

@kotlin.L_2
final class FabIconContent implements Lambda2<Composer, Integer, Unit> {
    public final Lambda0 onClick;

    public FabIconContent(Lambda0 onClick) {
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Skipping needs both conditions: the low two bits of the changed argument equal 2, as
        // with 6 (6 & 3 == 2), and the composer reports skipping. In every other case the call
        // below runs.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            androidx.compose.runtime.internal.ComposableLambda icon = ScreenComposableLambdas.INSTANCE.getComposableLambda15();
            h9.a(this.onClick, null, false, null, icon, composer, 0b00000000000000110000000000000000, 30);
        }
        return Unit.INSTANCE;
    }
}
