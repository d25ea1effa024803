/*
 * Presents the upstream completion-entity flow as a CalendarCompletion flow by routing each
 * upstream emission through a CalendarCompletionListMapper built around the caller's collector.
 */
package com.dalralio.funclass.core.database.repository

import app.schedule.entity.CalendarCompletionEntity
import com.dalralio.funclass.core.model.CalendarCompletion
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CalendarCompletionsFlow(
    private val upstream: Flow<List<CalendarCompletionEntity>>
) : Flow<List<CalendarCompletion>> {
    override suspend fun collect(
        collector: FlowCollector<List<CalendarCompletion>>
    ) {
        // Each collect call starts its own upstream collection and suspends until it ends.
        upstream.collect(
            CalendarCompletionListMapper(collector)
        )
    }
}
