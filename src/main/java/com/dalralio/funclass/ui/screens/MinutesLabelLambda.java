package com.dalralio.funclass.ui.screens;

import androidx.compose.material3.El;
import androidx.compose.runtime.x_2;
import app.colorprovider.ComposeHelpers;

@kotlin.L_2
final class MinutesLabelLambda implements b3.p_2<x_2, Integer, kotlin.Q0_2> {
    public final int minutes;

    public MinutesLabelLambda(int minutes) {
        this.minutes = minutes;
    }

    @Override
    public final kotlin.Q0_2 l(x_2 composer, Integer changed) {
        // When changed & 3 == 2 and composer.D() holds, only composer.e() runs.
        if ((3 & changed.intValue()) == 2 && composer.D()) {
            composer.e();
            return kotlin.Q0_2.a;
        }
        // minutes is never checked, so 0 or a negative count is formatted as given.
        El.b(ComposeHelpers.appendIntString(new StringBuilder(), this.minutes, "分钟"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        return kotlin.Q0_2.a;
    }
}
