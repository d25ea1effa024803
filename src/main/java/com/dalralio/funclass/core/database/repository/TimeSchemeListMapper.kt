/*
 * Receives lists of schemes joined with their slots and passes each one on to the wrapped
 * collector as a list of TimeScheme models.
 */
package com.dalralio.funclass.core.database.repository

import app.mapping.toTimeScheme
import com.dalralio.funclass.core.database.dao.TimeSchemeWithSlots
import com.dalralio.funclass.core.model.TimeScheme
import kotlinx.coroutines.flow.FlowCollector

/** 将方案+槽实体列表映射为作息方案领域模型 */
class TimeSchemeListMapper(
    private val downstream: FlowCollector<List<TimeScheme>>
) : FlowCollector<List<TimeSchemeWithSlots>> {

    override suspend fun emit(value: List<TimeSchemeWithSlots>) {
        // Each element is converted with toTimeScheme, so one list in gives one emission out, in
        // the same order, even when the list is empty.
        downstream.emit(value.map { it.toTimeScheme() })
    }
}
