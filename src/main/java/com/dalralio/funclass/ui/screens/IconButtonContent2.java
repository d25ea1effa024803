/*
 * Has the same shape as FabIconContent but wires the captured onBack to h9.a with the icon from
 * getComposableLambda35. ScaffoldContent builds it as the third argument it passes to y0_2.b.
 */
package com.dalralio.funclass.ui.screens;

import androidx.compose.material3.h9;
import androidx.compose.runtime.Composer;
import functions.Lambda0;
import functions.Lambda2;
import kotlin.Unit;

@kotlin.L_2
final class IconButtonContent2 implements Lambda2<Composer, Integer, Unit> {
    public final Lambda0 onBack;

    public IconButtonContent2(Lambda0 onBack) {
        this.onBack = onBack;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // A changed value of 2 or 6 with a skipping composer leaves this group untouched. Low bits
        // of 0, 1 or 3 always run the call.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            androidx.compose.runtime.internal.ComposableLambda icon = ScreenComposableLambdas.INSTANCE.getComposableLambda35();
            h9.a(this.onBack, null, false, null, icon, composer, 0b00000000000000110000000000000000, 30);
        }
        return Unit.INSTANCE;
    }
}
