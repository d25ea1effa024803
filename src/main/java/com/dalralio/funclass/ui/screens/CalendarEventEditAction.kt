package com.dalralio.funclass.ui.screens

import app.schedule.CalendarOccurrence

/**
 * Forwards a checked state change to [onChange] together with the event id
 * and the date of [state].
 */
internal class CalendarEventEditAction(
    private val onChange: Function3<Long, String, Boolean, Unit>,
    private val state: CalendarOccurrence,
) : Function1<Boolean, Unit> {
    /**
     * The checked flag is passed on unchanged. The id and date come from the occurrence fixed at
     * construction.
     */
    override fun invoke(checked: Boolean) {
        val occurrence = state
        val eventId = occurrence.event.id
        // The date travels as its toString() text, so the receiver gets a String, not a date
        // value.
        val date = occurrence.date.toString()
        onChange(eventId, date, checked)
    }
}
