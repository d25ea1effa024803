/*
 * Holds one ReminderSettings value. When invoked with MutablePreferences, it writes that value as
 * JSON, using the repository's json, under reminderSettingsJsonKey.
 */
package com.dalralio.funclass.core.database.preferences

import androidx.datastore.preferences.core.MutablePreferences
import com.dalralio.funclass.core.database.preferences.AppPreferencesRepository.PreferenceKeys
import com.dalralio.funclass.core.model.ReminderSettings

/**
 * 将提醒设置序列化为 JSON 并写入偏好。
 */
private class UpdateReminderSettingsContinuation(
    private val repository: AppPreferencesRepository,
    private val settings: ReminderSettings
) {
    suspend operator fun invoke(prefs: MutablePreferences) {
        // Overwrites any earlier value stored under that key.
        prefs[PreferenceKeys.reminderSettingsJsonKey] = repository.json.encodeToString(ReminderSettings.serializer(), settings)
    }
}
