/*
 * Wraps a downstream collector so that each list of completion entities it receives is turned into
 * CalendarCompletion models before being passed on.
 */
package com.dalralio.funclass.core.database.repository

import app.schedule.entity.CalendarCompletionEntity
import com.dalralio.funclass.core.model.CalendarCompletion
import kotlinx.coroutines.flow.FlowCollector

/** 将完成记录实体列表映射为领域模型列表 */
class CalendarCompletionListMapper(
    private val downstream: FlowCollector<List<CalendarCompletion>>
) : FlowCollector<List<CalendarCompletionEntity>> {

    override suspend fun emit(value: List<CalendarCompletionEntity>) {
        // Order and size are kept: each entity gives one model built from its id, eventId,
        // occurrenceDate and completedAt, and an empty list gives one empty emission.
        downstream.emit(value.map { entity ->
            CalendarCompletion(entity.id, entity.eventId, entity.occurrenceDate, entity.completedAt)
        })
    }
}
