/*
 * Flow of time-scheme generator configs keyed by Long. Collecting it collects the upstream
 * Preferences through TimeSchemeConfigMapper, which decodes with the repository's json.
 */
package com.dalralio.funclass.core.database.preferences

import androidx.datastore.preferences.core.Preferences
import com.dalralio.funclass.core.model.TimeSchemeGeneratorConfig
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The repository is passed only so the mapper can reach its json instance.
 */
class TimeSchemeConfigFlow(
    private val upstream: Flow<Preferences>,
    private val repository: AppPreferencesRepository,
) : Flow<Map<Long, TimeSchemeGeneratorConfig>> {

    override suspend fun collect(collector: FlowCollector<Map<Long, TimeSchemeGeneratorConfig>>) {
        upstream.collect(TimeSchemeConfigMapper(collector, repository))
    }
}
