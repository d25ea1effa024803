/*
 * Same shape as DateConfirmHandler, but the callback is typed as kotlin.jvm.functions.Function1.
 * Invoking it sends the occurrence's event id to onDateSelected, discards the callback's result
 * and returns Unit.
 */
package com.dalralio.funclass.ui.screens;

import app.schedule.CalendarOccurrence;
import functions.Lambda0;

@kotlin.L_2
final class DateSelectHandler implements Lambda0<kotlin.Q0_2> {
    public final kotlin.jvm.functions.Function1 onDateSelected;
    public final CalendarOccurrence dateState;

    public DateSelectHandler(kotlin.jvm.functions.Function1 onDateSelected, CalendarOccurrence calendarOccurrence) {
        this.onDateSelected = onDateSelected;
        this.dateState = calendarOccurrence;
    }

    @Override
    public final Object invoke() {
        this.onDateSelected.invoke(this.dateState.getEvent().getEventId());
        return kotlin.Q0_2.a;
    }
}
