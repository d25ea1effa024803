/*
 * Cold Flow of the helper-descriptions flag: each collect call collects the upstream Preferences
 * flow through a new BooleanPreferenceCollector.
 */
package com.dalralio.funclass.core.database.preferences

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 将 DataStore Preferences 映射为布尔值。
 */
class BooleanPreferenceFlow(
    private val upstream: Flow<Preferences>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Nothing is read until collect is called.
        upstream.collect(BooleanPreferenceCollector(collector))
    }
}
