/*
 * Saves a time scheme and, if given, stores its generator config under the active table id. It
 * then aligns the active table's maxNodes, refreshes reminders and widget, and reports the section
 * count.
 */
package com.dalralio.funclass.ui

import com.dalralio.funclass.core.model.TimeScheme
import com.dalralio.funclass.core.model.TimeSchemeGeneratorConfig

internal suspend fun MainViewModel.saveTimeSchemeCoroutine(
    scheme: TimeScheme,
    config: TimeSchemeGeneratorConfig?,
) {
    val schemeId = repository.saveScheme(scheme)
    if (config != null) {
        prefs.saveTimeSchemeGeneratorConfig(uiState.value.activeTable.id, config)
    }
    val sectionCount = scheme.sortedRegularSlots.size
    // For example, 12 slots with maxNodes 10 saves 12, while 3 slots or a table id of 0 skips the
    // update.
    uiState.value.activeTable
        .takeIf { it.id > 0L && sectionCount in 4..20 && it.maxNodes != sectionCount }
        ?.let { repository.saveTable(it.copy(maxNodes = sectionCount)) }
    refreshReminderAndWidget()
    showMessage("作息时间表「${scheme.name}」已保存（共 $sectionCount 节）")
}
