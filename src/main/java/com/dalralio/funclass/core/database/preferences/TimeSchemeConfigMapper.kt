/*
 * Decodes the JSON text under timeSchemeConfigsJsonKey into TimeSchemeGeneratorConfig values keyed
 * by Long, and emits one map per Preferences snapshot.
 */
package com.dalralio.funclass.core.database.preferences

import androidx.datastore.preferences.core.Preferences
import com.dalralio.funclass.core.database.preferences.AppPreferencesRepository.PreferenceKeys
import com.dalralio.funclass.core.model.TimeSchemeGeneratorConfig
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer

/**
 * 解析 JSON 中的时间方案生成配置，键转换为 Long；无法转换的键被跳过，解析失败时得到空 Map。
 */
class TimeSchemeConfigMapper(
    private val downstream: FlowCollector<Map<Long, TimeSchemeGeneratorConfig>>,
    private val repository: AppPreferencesRepository,
) : FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        val raw = value[PreferenceKeys.timeSchemeConfigsJsonKey]
        // Null or blank text skips decoding and emits an empty map.
        val map: Map<Long, TimeSchemeGeneratorConfig> = if (!raw.isNullOrBlank()) {
            // Any decode failure gives an empty map, so malformed stored text does not throw from
            // here.
            runCatching {
                // JSON object keys are strings: an object with keys "3" and "x" gives a map
                // holding only 3L, because "x" fails toLongOrNull.
                repository.json.decodeFromString(
                    MapSerializer(String.serializer(), TimeSchemeGeneratorConfig.serializer()),
                    raw
                )
                    .mapNotNull { (k, v) -> k.toLongOrNull()?.to(v) }
                    .toMap()
            }.getOrDefault(emptyMap())
        } else {
            emptyMap()
        }
        downstream.emit(map)
    }
}
