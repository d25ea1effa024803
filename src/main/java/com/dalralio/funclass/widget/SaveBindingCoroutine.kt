/*
 * Saves the config screen's current choices for one widget and closes the screen. The state values
 * become a WidgetStyleConfig, which is stored as JSON in a row keyed by the widget id. Widgets are
 * then refreshed, and the activity finishes with RESULT_OK. SaveBindingCoroutine holds the states
 * and forwards them to saveBinding as a suspend lambda.
 */
package com.dalralio.funclass.widget

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import android.app.Activity
import android.appwidget.AppWidgetManager
import android.content.Intent
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import com.dalralio.funclass.core.model.WidgetBinding
import com.dalralio.funclass.core.model.WidgetStyleConfig
import com.dalralio.funclass.core.model.WidgetType
import app.schedule.entity.WidgetBindingEntity
import app.mapping.json as appJson

suspend fun WidgetConfigActivity.saveBinding(
    widgetId: Int,
    widgetType: WidgetType,
    tableSelectorState: MutableLongState,
    opacityState: MutableFloatState,
    showLocationState: MutableState<Boolean>,
    showTeacherState: MutableState<Boolean>,
    showCalendarEventsState: MutableState<Boolean>,
    useColorfulCardsState: MutableState<Boolean>,
) {
    val repository = this.repository
    // A value of 0 is what the first chip in TableSelectorRowContent selects; any other value is a
    // table id.
    val selectedTableId = tableSelectorState.longValue
    val config = WidgetStyleConfig(
        backgroundAlpha = opacityState.floatValue,
        useColorfulCards = useColorfulCardsState.value,
        showTeacher = showTeacherState.value,
        showCalendarEvents = showCalendarEventsState.value,
        showLocation = showLocationState.value,
    )
    val binding = WidgetBinding(
        appWidgetId = widgetId,
        widgetType = widgetType,
        tableId = selectedTableId,
        styleConfig = config,
    )
    // The entity stores the widget type as its code and encodes the style with appJson, so loading
    // has to decode it with the same serializer.
    repository.widgetBindingDao.upsert(
        WidgetBindingEntity(
            appWidgetId = widgetId,
            widgetType = widgetType.code,
            tableId = selectedTableId,
            styleConfigJson = appJson.encodeToString(WidgetStyleConfig.serializer(), config),
        ),
    )
    // The refresh comes after the write so that widgets rebuilt now can read the new binding.
    WidgetRefresher.refreshAll(this)
    // The Android widget configuration flow expects RESULT_OK with EXTRA_APPWIDGET_ID set to this
    // widget before it places the widget.
    setResult(Activity.RESULT_OK, Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId))
    finish()
}

/** The save WidgetConfigLoader launches. */
class SaveBindingCoroutine(
    private val activity: WidgetConfigActivity,
    private val widgetId: Int,
    private val widgetType: WidgetType,
    private val tableSelectorState: MutableLongState,
    private val opacityState: MutableFloatState,
    private val showLocationState: MutableState<Boolean>,
    private val showTeacherState: MutableState<Boolean>,
    private val showCalendarEventsState: MutableState<Boolean>,
    private val useColorfulCardsState: MutableState<Boolean>,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = activity.saveBinding(
        widgetId, widgetType, tableSelectorState, opacityState,
        showLocationState, showTeacherState, showCalendarEventsState, useColorfulCardsState,
    )
}
