/*
 * For each emitted list of holiday adjustment entities, converts every element with
 * toHolidayAdjustment and forwards the new list downstream.
 */
package com.dalralio.funclass.core.database.repository

import app.mapping.toHolidayAdjustment
import app.schedule.entity.HolidayAdjustmentEntity
import com.dalralio.funclass.core.model.HolidayAdjustment
import kotlinx.coroutines.flow.FlowCollector

/**
 * HolidayAdjustmentEntity 列表到 HolidayAdjustment 列表映射器。
 */
class HolidayAdjustmentListMapper(
    private val downstream: FlowCollector<List<HolidayAdjustment>>
) : FlowCollector<List<HolidayAdjustmentEntity>> {
    override suspend fun emit(value: List<HolidayAdjustmentEntity>) {
        // Order and size are kept, and an empty list is forwarded as an empty list.
        downstream.emit(value.map { it.toHolidayAdjustment() })
    }
}
