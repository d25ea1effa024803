/*
 * Captures the four arguments of WeekShiftPanel and replays them as a two-argument composable.
 * invoke forwards enabled, onChange, content and onDismiss with the supplied composer and
 * j2_2.a(1).
 */
package com.dalralio.funclass.ui.screens;

import functions.Lambda0;
import functions.Lambda1;
import functions.Lambda2;

public final class ScheduleFormComposable implements Lambda2 {
    public final boolean enabled;
    public final Lambda1 onChange;
    public final Lambda2 content;
    public final Lambda0 onDismiss;

    public ScheduleFormComposable(boolean enabled, Lambda1 onChange, Lambda2 content, Lambda0 onDismiss, int flags) {
        this.enabled = enabled;
        this.onChange = onChange;
        this.content = content;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        // changed is ignored, so this wrapper itself never skips and always calls through to
        // WeekShiftPanel.
        HolidayBatchReminderScreensKt.WeekShiftPanel(this.enabled, this.onChange, this.content, this.onDismiss, (androidx.compose.runtime.Composer) composerArg, androidx.compose.runtime.j2_2.a(1));
        return kotlin.Q0_2.a;
    }
}
