package com.dalralio.funclass.widget;

import kotlin.Metadata;
import kotlin.Unit;

@Metadata
final class WidgetWeekTitleContent implements b3.p_2<androidx.compose.runtime.x_2, Integer, Unit> {
    public final WidgetSnapshot data;

    public WidgetWeekTitleContent(WidgetSnapshot data) {
        this.data = data;
    }

    @Override
    public final Object l(Object composerArg, Object changed) {
        androidx.compose.runtime.x_2 composer = (androidx.compose.runtime.x_2) composerArg;
        if ((((Number) changed).intValue() & 3) != 2 || !composer.D()) {
            WidgetSnapshot widgetSnapshot = this.data;
            // For example, table name "A" and weekNumber 3 give "A · 第3周". A null name prints as
            // "null" through string concatenation.
            ScheduleWidgetContent.renderHeader(widgetSnapshot.table.name + " \u00b7 第" + widgetSnapshot.today.weekNumber + "周", this.data.today, this.data.style, composer, 0);
        } else {
            composer.e();
        }
        return Unit.INSTANCE;
    }
}
