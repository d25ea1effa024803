/*
 * Composable body that calls da.a with a composable lambda built by u_2.c around a
 * WidgetScreenContent for this activity and widget id.
 */
package com.dalralio.funclass.widget;

import androidx.compose.material3.da;

import kotlin.Metadata;
import kotlin.Unit;

@Metadata
final class WidgetContentCallback implements b3.p_2<androidx.compose.runtime.Composer, Integer, Unit> {
    public final WidgetConfigActivity activity;
    public final int appWidgetId;

    public WidgetContentCallback(WidgetConfigActivity activity, int appWidgetId) {
        this.activity = activity;
        this.appWidgetId = appWidgetId;
    }

    @Override
    public final Object l(Object composerArg, Object changed) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        // When the low two bits of changed equal 2 and the composer is skipping, the group is
        // skipped. Otherwise da.a runs again with a new WidgetScreenContent.
        if ((((Number) changed).intValue() & 3) != 2 || !composer.getSkipping()) {
            da.a(null, null, null, androidx.compose.runtime.internal.u_2.c(-1646592615, new WidgetScreenContent(this.activity, this.appWidgetId), composer), composer, 3072, 7);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
