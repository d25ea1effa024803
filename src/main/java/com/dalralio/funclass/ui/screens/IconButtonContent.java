/*
 * Content lambda that, unless skipping, passes the captured $onClick and lambda 40 from
 * ScreenComposableLambdas to h9.a, using the same fixed flags as ActionIconButton.
 */
package com.dalralio.funclass.ui.screens;

import androidx.compose.material3.h9;
import androidx.compose.runtime.Composer;

import functions.Lambda0;
import functions.Lambda2;
import kotlin.Metadata;
import kotlin.Unit;

@Metadata
final class IconButtonContent implements Lambda2<Composer, Integer, Unit> {
    public final Lambda0<Unit> $onClick;

    public IconButtonContent(Lambda0<Unit> onClick) {
        this.$onClick = onClick;
    }

    @Override
    public Unit invoke(Object composer, Object num) {
        invoke((Composer) composer, ((Integer) num).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // Unlike ActionIconButton, the icon comes from ScreenComposableLambdas rather than
        // ScreenComposableSingletons.
        androidx.compose.runtime.internal.ComposableLambda icon = ScreenComposableLambdas.INSTANCE.getComposableLambda40();
        h9.a(this.$onClick, null, false, null, icon, composer, 196608, 30);
    }
}
