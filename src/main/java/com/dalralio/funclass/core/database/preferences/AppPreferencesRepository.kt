/*
 * Stores app-wide settings in the app's Preferences DataStore and exposes each one as a Flow that
 * re-emits whenever the store changes. Simple settings live under their own keys. Reminder
 * settings and the per-table generator configs are each kept as a single JSON string, encoded with
 * the injected Json. Reads fall back to defaults when a key is missing, blank or undecodable, so
 * collectors get a value either way. Saving a generator config reads, merges and writes inside one
 * edit, so other tables' entries are kept; the getters and functions near the end forward to the
 * members above under other names.
 */
package com.dalralio.funclass.core.database.preferences

import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import com.dalralio.funclass.core.model.ReminderSettings
import com.dalralio.funclass.core.model.TimeSchemeGeneratorConfig
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

class AppPreferencesRepository(
    private val context: Context,
    val json: Json        // ← 注入 Kotlin Serialization 的 Json 实例
) {

    object PreferenceKeys {
        /**
         * An unset id reads as 0L in activeTableIdFlow.
         */
        val activeTableIdKey                = longPreferencesKey("active_table_id")
        // ReminderSettings 整体存为一个 JSON 字符串
        val reminderSettingsJsonKey         = stringPreferencesKey("reminder_settings_json")
        // TimeSchemeConfig 用 Map<String, TimeSchemeGeneratorConfig> 序列化
        val timeSchemeConfigsJsonKey        = stringPreferencesKey("time_scheme_gen_configs_json")
        val notificationPermissionPromptedKey = booleanPreferencesKey("notification_permission_prompted")
        val showHelperDescriptionsKey       = booleanPreferencesKey("show_helper_descriptions")
    }

    // ── Reading Data Flows ──────────────────────────────────────────────
    val activeTableIdFlow: Flow<Long> = context.appDataStore.data
        .map { it[PreferenceKeys.activeTableIdKey] ?: 0L }

    /**
     * A missing or blank string and any decode failure all yield a default ReminderSettings(), so
     * a corrupted value still produces an emission.
     */
    val reminderSettingsFlow: Flow<ReminderSettings> = context.appDataStore.data.map { prefs ->
        val jsonStr = prefs[PreferenceKeys.reminderSettingsJsonKey]
        if (jsonStr.isNullOrBlank()) {
            ReminderSettings()
        } else {
            // 解析失败时由 runCatching 兜底返回默认值。
            runCatching { json.decodeFromString<ReminderSettings>(jsonStr) }
                .getOrDefault(ReminderSettings())
        }
    }

    val notificationPermissionPromptedFlow: Flow<Boolean> = context.appDataStore.data
        .map { it[PreferenceKeys.notificationPermissionPromptedKey] ?: false }

    /**
     * Defaults to true, so descriptions show until setShowHelperDescriptions(false) is stored,
     * whereas the prompted flag defaults to false.
     */
    val showHelperDescriptionsFlow: Flow<Boolean> = context.appDataStore.data
        .map { it[PreferenceKeys.showHelperDescriptionsKey] ?: true }

    /**
     * Flow émettant la Map<tableId, TimeSchemeGeneratorConfig> lue directement depuis DataStore.
     */
    val timeSchemeConfigsFlow: Flow<Map<Long, TimeSchemeGeneratorConfig>> =
        context.appDataStore.data.map { prefs ->
            val jsonStr = prefs[PreferenceKeys.timeSchemeConfigsJsonKey]
            if (jsonStr.isNullOrBlank()) {
                emptyMap()
            } else {
                // JSON object keys are strings, so table ids are stored as text and parsed back;
                // for example {"3": {...}} becomes a map keyed by 3L. One key that is not a number
                // makes toLong throw, and runCatching then yields an empty map for every table.
                runCatching {
                    // 先以 String 为 key 的 Map 反序列化，再将 key 转为 Long
                    json.decodeFromString<Map<String, TimeSchemeGeneratorConfig>>(jsonStr)
                        .mapKeys { (k, _) -> k.toLong() }
                }.getOrDefault(emptyMap())
            }
        }

    // ── Persistence Actions ─────────────────────────────────────────────

    /** 持久化指定课表的时间方案生成配置 */
    suspend fun saveTimeSchemeGeneratorConfig(tableId: Long, config: TimeSchemeGeneratorConfig) {
        context.appDataStore.edit { prefs ->
            // 先反序列化当前 Map，merge 新值，再序列化写回；
            // 这样不同表的配置互不覆盖。
            val currentJson = prefs[PreferenceKeys.timeSchemeConfigsJsonKey]
            // If the stored JSON cannot be decoded, merging starts from an empty map, so this
            // write replaces every other table's entry.
            val currentMap: MutableMap<String, TimeSchemeGeneratorConfig> =
                if (currentJson.isNullOrBlank()) mutableMapOf()
                else runCatching {
                    json.decodeFromString<Map<String, TimeSchemeGeneratorConfig>>(currentJson)
                        .toMutableMap()
                }.getOrDefault(mutableMapOf())

            // Keyed by tableId.toString() to match the String-keyed form that
            // timeSchemeConfigsFlow decodes; saving the same tableId again overwrites its earlier
            // config.
            currentMap[tableId.toString()] = config
            prefs[PreferenceKeys.timeSchemeConfigsJsonKey] =
                json.encodeToString(currentMap)
        }
    }

    suspend fun setActiveTableId(tableId: Long) {
        context.appDataStore.edit { prefs ->
            prefs[PreferenceKeys.activeTableIdKey] = tableId
        }
    }

    /**
     * Only ever writes true; nothing in this class sets the flag back to false.
     */
    suspend fun setNotificationPermissionPrompted() {
        context.appDataStore.edit { prefs ->
            prefs[PreferenceKeys.notificationPermissionPromptedKey] = true
        }
    }

    // Toggles whether helper item descriptions are shown
    suspend fun setShowHelperDescriptions(enabled: Boolean) {
        context.appDataStore.edit { prefs ->
            prefs[PreferenceKeys.showHelperDescriptionsKey] = enabled
        }
    }

    // The names callers use for the flows and actions above.
    val activeTableId: Flow<Long> get() = activeTableIdFlow

    val reminderSettings: Flow<ReminderSettings> get() = reminderSettingsFlow

    val showHelperDescriptions: Flow<Boolean> get() = showHelperDescriptionsFlow

    val generatorConfigs: Flow<Map<Long, TimeSchemeGeneratorConfig>> get() = timeSchemeConfigsFlow

    val hasRequestedNotifications: Flow<Boolean> get() = notificationPermissionPromptedFlow

    /**
     * Same read-merge-write behaviour as saveTimeSchemeGeneratorConfig.
     */
    suspend fun saveGeneratorConfig(tableId: Long, config: TimeSchemeGeneratorConfig) =
        saveTimeSchemeGeneratorConfig(tableId, config)

    suspend fun markNotificationPermissionPrompted() = setNotificationPermissionPrompted()

    // Called once the permission dialog has answered: the prompt has been shown.
    suspend fun refreshPermissionState() = setNotificationPermissionPrompted()

    // 直接将整个 ReminderSettings 序列化为一段 JSON 保存。
    suspend fun saveReminderSettings(settings: ReminderSettings) {
        // The whole object is replaced on each save, and reminderSettingsFlow decodes it back with
        // the same Json instance.
        context.appDataStore.edit { prefs ->
            prefs[PreferenceKeys.reminderSettingsJsonKey] = json.encodeToString(settings)
        }
    }
}
