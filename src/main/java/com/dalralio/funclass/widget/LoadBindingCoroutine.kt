/*
 * Fills the config screen's states from the repository. The table list is always loaded first, and
 * the saved table id and style flags are copied in only when a binding exists for this widget.
 * LoadBindingCoroutine holds the states and forwards them to loadBinding as a suspend lambda.
 */
package com.dalralio.funclass.widget

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import com.dalralio.funclass.core.model.ScheduleTable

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
    // With no stored binding the function stops here, so the selector, opacity and flag states
    // keep their initial values.
    val binding = repository.getWidgetBinding(widgetId) ?: return
    tableSelectorState.longValue = binding.tableId

    val style = binding.styleConfig
    opacityState.floatValue = style.backgroundAlpha
    showLocationState.value = style.showLocation
    showTeacherState.value = style.showTeacher
    showCalendarEventsState.value = style.showCalendarEvents
    useColorfulCardsState.value = style.useColorfulCards
}

/** The loader WidgetScreenContent launches for its states. */
internal class LoadBindingCoroutine(
    private val activity: WidgetConfigActivity,
    private val widgetId: Int,
    private val tablesState: MutableState<*>,
    private val tableSelectorState: MutableLongState,
    private val opacityState: MutableFloatState,
    private val showLocationState: MutableState<Boolean>,
    private val showTeacherState: MutableState<Boolean>,
    private val showCalendarEventsState: MutableState<Boolean>,
    private val useColorfulCardsState: MutableState<Boolean>,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * tablesState is held as MutableState<*>, and generics are erased, so this cast is not
     * checked. The caller must pass a state that holds List<ScheduleTable>.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) = activity.loadBinding(
        widgetId, tablesState as MutableState<List<ScheduleTable>>, tableSelectorState, opacityState,
        showLocationState, showTeacherState, showCalendarEventsState, useColorfulCardsState,
    )
}
