/*
 * Click action that reports the captured event's id to $onSelect; invoke delegates to select and
 * returns Unit.
 */
package com.dalralio.funclass.ui.screens;

import com.dalralio.funclass.core.model.CalendarEvent;

import functions.Lambda0;
import functions.Lambda1;
import kotlin.Metadata;
import kotlin.Unit;

@Metadata
final class CalendarEventSelectAction implements Lambda0<Unit> {
    public final CalendarEvent $event;
    public final Lambda1<? super Long, Unit> $onSelect;

    public CalendarEventSelectAction(Lambda1<? super Long, Unit> onSelect, CalendarEvent event) {
        this.$onSelect = onSelect;
        this.$event = event;
    }

    @Override
    public Unit invoke() {
        select();
        return Unit.INSTANCE;
    }

    public final void select() {
        // getEventId() is read when the action runs, not when it is constructed.
        this.$onSelect.invoke(this.$event.getEventId());
    }
}
