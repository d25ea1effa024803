/*
 * Composable content lambda that, unless the composition may skip, passes the captured $onClick
 * and a shared lambda from ScreenComposableSingletons to h9.a. The untyped invoke unboxes the
 * Integer flags and delegates to the typed invoke.
 */
package com.dalralio.funclass.ui.screens;

import androidx.compose.material3.h9;
import androidx.compose.runtime.Composer;

import functions.Lambda0;
import functions.Lambda2;
import kotlin.Metadata;
import kotlin.Unit;

/**
 * Hands $onClick and the QR scan bar's back icon from ScreenComposableSingletons to h9.a. This class never
 * invokes $onClick itself.
 */
@Metadata
final class ActionIconButton implements Lambda2<Composer, Integer, Unit> {
    public final Lambda0<Unit> $onClick;

    public ActionIconButton(Lambda0<Unit> onClick) {
        this.$onClick = onClick;
    }

    @Override
    public Unit invoke(Object composer, Object num) {
        invoke((Composer) composer, ((Integer) num).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // Skips when the low two bits of i equal 2 (for example i = 2 or 6) and the composer
        // allows skipping. In that case h9.a is not reached and the previous output stays.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        Object icon = ScreenComposableSingletons.INSTANCE.getLambda_13();
        // $onClick is passed through uncalled, and the flags 196608 and 30 are fixed rather than
        // derived from i.
        h9.a(this.$onClick, null, false, null, icon, composer, 196608, 30);
    }
}
