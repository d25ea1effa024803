/*
 * Composable body that renders a widget header whose title joins the snapshot's table name with
 * today's week number.
 */
package com.dalralio.funclass.widget;

import kotlin.Metadata;
import kotlin.Unit;

@Metadata
final class WidgetWeekTitleContent implements b3.p_2<androidx.compose.runtime.Composer, Integer, Unit> {
    public final WidgetSnapshot data;

    public WidgetWeekTitleContent(WidgetSnapshot data) {
        this.data = data;
    }

    @Override
    public final Object l(Object composerArg, Object changed) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        if ((((Number) changed).intValue() & 3) != 2 || !composer.getSkipping()) {
            WidgetSnapshot widgetSnapshot = this.data;
            // Example: table name "Math" with week number 3 gives the title "Math · 第3周". The
            // header also gets today's schedule, the snapshot's style and flags 0.
            ScheduleWidgetContent.renderHeader(widgetSnapshot.getTable().getName() + " \u00b7 第" + widgetSnapshot.getToday().getWeekNumber() + "周", this.data.getToday(), this.data.getStyle(), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
