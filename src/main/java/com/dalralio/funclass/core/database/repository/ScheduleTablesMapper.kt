/*
 * Converts each element of every emitted entity list with toScheduleTable, then forwards the
 * resulting list in the same order and with the same length.
 */
package com.dalralio.funclass.core.database.repository

import app.mapping.toScheduleTable
import app.schedule.entity.ScheduleTableEntity
import com.dalralio.funclass.core.model.ScheduleTable
import kotlinx.coroutines.flow.FlowCollector

/**
 * ScheduleTableEntity 列表到 ScheduleTable 列表映射器。
 */
class ScheduleTablesMapper(
    private val downstream: FlowCollector<List<ScheduleTable>>
) : FlowCollector<List<ScheduleTableEntity>> {
    override suspend fun emit(value: List<ScheduleTableEntity>) {
        // An exception from converting any element propagates out of emit, and no list is
        // forwarded.
        downstream.emit(value.map { it.toScheduleTable() })
    }
}
