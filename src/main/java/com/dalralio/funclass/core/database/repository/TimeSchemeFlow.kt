/*
 * Wraps a Flow of nullable TimeSchemeWithSlots so that collectors receive nullable TimeScheme
 * values, each converted by TimeSchemeCollector.
 */
package com.dalralio.funclass.core.database.repository

import com.dalralio.funclass.core.database.dao.TimeSchemeWithSlots
import com.dalralio.funclass.core.model.TimeScheme
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 将 TimeSchemeWithSlots 映射为 TimeScheme 模型的 Flow 包装类。
 */
class TimeSchemeFlow(
    private val upstream: Flow<TimeSchemeWithSlots?>
) : Flow<TimeScheme?> {
    override suspend fun collect(collector: FlowCollector<TimeScheme?>) {
        // A new TimeSchemeCollector wraps the caller's collector each time collect is called.
        upstream.collect(TimeSchemeCollector(collector))
    }
}
