/*
 * Zero-argument callback that takes the event behind the captured CalendarOccurrence and passes
 * that event's id to onDateConfirmed. It ignores the callback's result and returns Unit.
 */
package com.dalralio.funclass.ui.screens;

import app.schedule.CalendarOccurrence;
import functions.Lambda0;
import functions.Lambda1;

@kotlin.L_2
final class DateConfirmHandler implements Lambda0<kotlin.Q0_2> {
    public final Lambda1 onDateConfirmed;
    public final CalendarOccurrence pickerState;

    public DateConfirmHandler(Lambda1 onDateConfirmed, CalendarOccurrence calendarOccurrence) {
        this.onDateConfirmed = onDateConfirmed;
        this.pickerState = calendarOccurrence;
    }

    @Override
    public final Object invoke() {
        this.onDateConfirmed.invoke(this.pickerState.getEvent().getEventId());
        return kotlin.Q0_2.a;
    }
}
