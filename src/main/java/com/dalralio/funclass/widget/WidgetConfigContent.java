/*
 * Stores the arguments of one WidgetConfigActivity.settingRow call so the call can be replayed as
 * a two-argument composable function.
 */
package com.dalralio.funclass.widget;

import androidx.compose.runtime.j2_2;

import kotlin.Unit;

public final class WidgetConfigContent implements b3.p_2 {
    public final WidgetConfigActivity activity;
    public final kotlin.jvm.functions.Function1 onDismiss;
    public final String title;
    public final boolean isEnabled;

    public WidgetConfigContent(WidgetConfigActivity activity, String title, boolean isEnabled, kotlin.jvm.functions.Function1 onDismiss, int changed) {
        this.activity = activity;
        this.title = title;
        this.isEnabled = isEnabled;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object l(Object composerArg, Object changed) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Number) changed).intValue();
        // The title, enabled flag and onDismiss callback pass straight through. The flags argument
        // is a fixed value wrapped by j2_2.a, not the incoming changed value.
        this.activity.settingRow(this.title, this.isEnabled, this.onDismiss, composer, j2_2.a(391));
        return Unit.INSTANCE;
    }
}
