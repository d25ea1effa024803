/*
 * Converts each nullable TimeSchemeWithSlots into a TimeScheme with toTimeScheme and emits it
 * downstream.
 */
package com.dalralio.funclass.core.database.repository

import app.mapping.toTimeScheme
import com.dalralio.funclass.core.database.dao.TimeSchemeWithSlots
import com.dalralio.funclass.core.model.TimeScheme
import kotlinx.coroutines.flow.FlowCollector

/**
 * 将 TimeSchemeWithSlots 转换为 TimeScheme 模型的 FlowCollector。
 */
class TimeSchemeCollector(
    private val downstream: FlowCollector<TimeScheme?>
) : FlowCollector<TimeSchemeWithSlots?> {
    override suspend fun emit(value: TimeSchemeWithSlots?) {
        // A null input is forwarded as null rather than filtered out, so downstream gets one
        // emission per upstream value.
        downstream.emit(value?.toTimeScheme())
    }
}
