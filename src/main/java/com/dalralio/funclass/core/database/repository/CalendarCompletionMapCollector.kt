/*
 * Maps each emitted list of CalendarEventEntity to CalendarEvent models for the wrapped downstream
 * collector.
 */
package com.dalralio.funclass.core.database.repository

import com.dalralio.funclass.core.model.CalendarEvent
import app.schedule.entity.CalendarEventEntity
import kotlinx.coroutines.flow.FlowCollector
import app.mapping.toCalendarEvent

class CalendarCompletionMapCollector(
    private val downstream: FlowCollector<List<CalendarEvent>>
) : FlowCollector<List<CalendarEventEntity>> {
    override suspend fun emit(value: List<CalendarEventEntity>) {
        // Keeps order and size; an empty list is still emitted downstream as an empty list.
        val mapped = value.map { it.toCalendarEvent() }
        downstream.emit(mapped)
    }
}
