package com.dalralio.funclass.ui.screens;

import androidx.compose.material3.h9;
import androidx.compose.runtime.x_2;

import functions.Lambda0;
import functions.Lambda2;
import kotlin.Metadata;
import kotlin.Unit;

/**
 * Hands $onClick and the refresh icon from ScreenComposableSingletons to h9.a. This class never
 * invokes $onClick itself.
 */
@Metadata
final class ActionIconButton implements Lambda2<x_2, Integer, Unit> {
    public final Lambda0<Unit> $onClick;

    public ActionIconButton(Lambda0<Unit> onClick) {
        this.$onClick = onClick;
    }

    @Override
    public Unit invoke(x_2 composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(x_2 composer, int i) {
        if ((i & 3) == 2 && composer.D()) {
            composer.e();
            return;
        }
        androidx.compose.runtime.internal.t_2 icon = ScreenComposableSingletons.refreshIcon;
        h9.a(this.$onClick, null, false, null, icon, composer, 196608, 30);
    }
}
