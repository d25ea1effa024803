package com.dalralio.funclass.ui.theme;

import androidx.compose.material3.c3_2;
import androidx.compose.material3.da;
import androidx.compose.runtime.internal.t_2;
import androidx.compose.runtime.x_2;

import functions.p_2;

import kotlin.Metadata;
import kotlin.Unit;

@Metadata
final class ThemeSurfaceContent implements p_2<x_2, Integer, Unit> {
    public final t_2 content;
    public final c3_2 state;

    public ThemeSurfaceContent(c3_2 state, t_2 content) {
        this.state = state;
        this.content = content;
    }

    @Override
    public final Object l(Object composerArg, Object changed) {
        x_2 composer = (x_2) composerArg;
        // Renders unless the low two bits of changed are exactly 2 and composer.D() is true. In
        // that case only composer.e() runs.
        if ((((Number) changed).intValue() & 3) != 2 || !composer.D()) {
            da.a(this.state, AppThemeKt.AppShapes, null, this.content, composer, 48, 4);
        } else {
            composer.e();
        }
        return Unit.INSTANCE;
    }
}
