package com.dalralio.funclass.widget

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import com.dalralio.funclass.core.model.ScheduleTable

/**
 * Fills the config screen's state. When there is no binding for widgetId, only the table list is
 * set, and the other states keep their current values.
 */
internal suspend fun WidgetConfigActivity.loadBinding(
    widgetId: Int,
    tablesState: MutableState<List<ScheduleTable>>,
    tableSelectorState: MutableLongState,
    opacityState: MutableFloatState,
    showLocationState: MutableState<Boolean>,
    showTeacherState: MutableState<Boolean>,
    showCalendarEventsState: MutableState<Boolean>,
    useColorfulCardsState: MutableState<Boolean>,
) {
    val repository = this.repository
    tablesState.value = repository.getAllTables()
    val binding = repository.getWidgetBinding(widgetId) ?: return
    // Each style field is copied one by one, so a new field needs its own line here and in
    // saveBinding.
    tableSelectorState.longValue = binding.tableId

    val style = binding.styleConfig
    opacityState.floatValue = style.backgroundAlpha
    showLocationState.value = style.showLocation
    showTeacherState.value = style.showTeacher
    showCalendarEventsState.value = style.showCalendarEvents
    useColorfulCardsState.value = style.useColorfulCards
}
