package com.dalralio.funclass.ui.screens;

import androidx.compose.material3.r9;

import app.icons.AddIcons;

import functions.Lambda2;

@kotlin.L_2
final class AddScheduleButtonComposable implements Lambda2 {
    public static final AddScheduleButtonComposable INSTANCE = new AddScheduleButtonComposable();

    public AddScheduleButtonComposable() {
    }

    /**
     * Fixed icon with a literal content description. The same guard as the other label composables
     * decides between drawing and composer.e().
     */
    @Override
    public final Object invoke(Object composerArg, Object changed) {
        androidx.compose.runtime.x_2 composer = (androidx.compose.runtime.x_2) composerArg;
        if ((((Number) changed).intValue() & 3) != 2 || !composer.D()) {
            r9.b(AddIcons.icon(), "\u65b0\u5efa\u65e5\u7a0b", null, 0L, composer, 48, 12);
        } else {
            composer.e();
        }
        return kotlin.Q0_2.a;
    }
}
