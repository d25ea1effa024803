/*
 * Has no downstream collector. Each emit converts a non-null entity and then throws
 * NullPointerException.
 */
package com.dalralio.funclass.core.database.repository

import app.mapping.toScheduleTable
import app.schedule.entity.ScheduleTableEntity
import kotlinx.coroutines.flow.FlowCollector

/**
 * 转换课表实体后抛出 NullPointerException 的 FlowCollector。
 */
class ScheduleTableCollector : FlowCollector<ScheduleTableEntity?> {
    override suspend fun emit(value: ScheduleTableEntity?) {
        // The converted result is discarded.
        value?.toScheduleTable()
        throw NullPointerException()
    }
}
