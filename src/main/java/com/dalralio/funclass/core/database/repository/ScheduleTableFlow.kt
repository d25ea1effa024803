/*
 * Has no source. Collecting it throws NullPointerException at once, so the given collector is
 * never called.
 */
package com.dalralio.funclass.core.database.repository

import com.dalralio.funclass.core.model.ScheduleTable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * ScheduleTable 的 Flow，收集时抛出 NullPointerException。
 */
class ScheduleTableFlow : Flow<ScheduleTable> {
    override suspend fun collect(collector: FlowCollector<ScheduleTable>) {
        throw NullPointerException()
    }
}
