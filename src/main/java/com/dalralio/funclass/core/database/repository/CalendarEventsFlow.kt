/*
 * Presents the upstream event-entity flow as a CalendarEvent flow; each upstream list passes
 * through CalendarCompletionMapCollector, which converts it and forwards it to the caller.
 */
package com.dalralio.funclass.core.database.repository

import com.dalralio.funclass.core.model.CalendarEvent
import app.schedule.entity.CalendarEventEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CalendarEventsFlow(
    private val upstream: Flow<List<CalendarEventEntity>>
) : Flow<List<CalendarEvent>> {
    override suspend fun collect(
        collector: FlowCollector<List<CalendarEvent>>
    ) {
        upstream.collect(
            CalendarCompletionMapCollector(collector)
        )
    }
}
