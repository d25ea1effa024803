package com.dalralio.funclass.widget;

import androidx.compose.runtime.j2_2;

import kotlin.Unit;

public final class WidgetConfigContent implements b3.p_2 {
    public final WidgetConfigActivity activity;
    public final b3.l_2 onDismiss;
    public final String title;
    public final boolean isEnabled;

    public WidgetConfigContent(WidgetConfigActivity activity, String title, boolean isEnabled, b3.l_2 onDismiss, int changed) {
        this.activity = activity;
        this.title = title;
        this.isEnabled = isEnabled;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object l(Object composerArg, Object changed) {
        androidx.compose.runtime.x_2 composer = (androidx.compose.runtime.x_2) composerArg;
        ((Number) changed).intValue();
        // settingRow gets the captured title, isEnabled and onDismiss. Its last argument is always
        // j2_2.a(391), whatever changed value arrives.
        this.activity.settingRow(this.title, this.isEnabled, this.onDismiss, composer, j2_2.a(391));
        return Unit.INSTANCE;
    }
}
