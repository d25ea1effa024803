/*
 * Reads the showHelperDescriptions key from each Preferences snapshot and passes one Boolean
 * downstream per snapshot.
 */
package com.dalralio.funclass.core.database.preferences

import androidx.datastore.preferences.core.Preferences
import com.dalralio.funclass.core.database.preferences.AppPreferencesRepository.PreferenceKeys
import kotlinx.coroutines.flow.FlowCollector

/**
 * 提取布尔偏好值的 FlowCollector，缺省为 true。
 */
class BooleanPreferenceCollector(
    private val downstream: FlowCollector<Boolean>
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // A missing key yields true, so the flag reads as on until false is written.
        downstream.emit(value[PreferenceKeys.showHelperDescriptionsKey] ?: true)
    }
}
