/*
 * Zero-argument callback that sends the captured CalendarEvent's id to onDateChanged and returns
 * Unit.
 */
package com.dalralio.funclass.ui.screens;

import com.dalralio.funclass.core.model.CalendarEvent;
import functions.Lambda0;
import functions.Lambda1;

@kotlin.L_2
final class DateChangeHandler implements Lambda0<kotlin.Q0_2> {
    public final Lambda1 onDateChanged;
    public final CalendarEvent event;

    public DateChangeHandler(Lambda1 onDateChanged, CalendarEvent calendarEvent) {
        this.onDateChanged = onDateChanged;
        this.event = calendarEvent;
    }

    @Override
    public final Object invoke() {
        // Only getEventId() reaches the callback, never the event object, and the callback's own
        // result is discarded.
        this.onDateChanged.invoke(this.event.getEventId());
        return kotlin.Q0_2.a;
    }
}
