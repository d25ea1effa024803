/*
 * Presents a flow of scheme-with-slots lists as a flow of TimeScheme lists by routing each
 * upstream emission through TimeSchemeListMapper.
 */
package com.dalralio.funclass.core.database.repository

import com.dalralio.funclass.core.database.dao.TimeSchemeWithSlots
import com.dalralio.funclass.core.model.TimeScheme
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TimeSchemeFlow2(
    private val source: Flow<List<TimeSchemeWithSlots>>
) : Flow<List<TimeScheme>> {

    override suspend fun collect(collector: FlowCollector<List<TimeScheme>>) {
        // Each collect call builds its own mapper and collects the source again.
        source.collect(TimeSchemeListMapper(collector))
    }
}
