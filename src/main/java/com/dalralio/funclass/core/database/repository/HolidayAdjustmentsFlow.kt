/*
 * Wraps a Flow of holiday adjustment entity lists so that collectors receive HolidayAdjustment
 * lists, one model list per upstream emission.
 */
package com.dalralio.funclass.core.database.repository

import app.schedule.entity.HolidayAdjustmentEntity
import com.dalralio.funclass.core.model.HolidayAdjustment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 将 HolidayAdjustmentEntity 实体 Flow 映射为模型 Flow。
 */
class HolidayAdjustmentsFlow(
    private val upstream: Flow<List<HolidayAdjustmentEntity>>
) : Flow<List<HolidayAdjustment>> {
    override suspend fun collect(collector: FlowCollector<List<HolidayAdjustment>>) {
        // Each collect call creates a new HolidayAdjustmentListMapper around the caller's
        // collector.
        upstream.collect(HolidayAdjustmentListMapper(collector))
    }
}
