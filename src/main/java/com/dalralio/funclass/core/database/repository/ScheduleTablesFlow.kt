/*
 * Adapts a Flow of ScheduleTableEntity lists into ScheduleTable lists by collecting the upstream
 * through ScheduleTablesMapper.
 */
package com.dalralio.funclass.core.database.repository

import app.schedule.entity.ScheduleTableEntity
import com.dalralio.funclass.core.model.ScheduleTable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 将 ScheduleTableEntity 实体 Flow 映射为模型 Flow。
 */
class ScheduleTablesFlow(
    private val upstream: Flow<List<ScheduleTableEntity>>
) : Flow<List<ScheduleTable>> {
    override suspend fun collect(collector: FlowCollector<List<ScheduleTable>>) {
        // One model list is emitted for each upstream list, and collection ends when the upstream
        // completes.
        upstream.collect(ScheduleTablesMapper(collector))
    }
}
