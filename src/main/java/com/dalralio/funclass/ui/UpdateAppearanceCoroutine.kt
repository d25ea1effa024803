/*
 * Saves the appearance for the active table and refreshes all widgets, returning early without
 * doing either when the active table id is zero or negative.
 */
package com.dalralio.funclass.ui

import com.dalralio.funclass.core.model.ScheduleAppearance
import com.dalralio.funclass.widget.WidgetRefresher

internal suspend fun UpdateAppearanceCoroutine(viewModel: MainViewModel, appearance: ScheduleAppearance): Unit = with(viewModel) {
    val id = uiState.value.activeTable.id
    if (id <= 0L) return
    repository.updateAppearance(id, appearance)
    WidgetRefresher.refreshAll(appContext)
}
