package com.dalralio.funclass.widget

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.produceState
import androidx.glance.appwidget.GlanceAppWidgetManager
import kotlinx.coroutines.flow.MutableStateFlow

object WidgetRefresher {
    /** Counts the refreshes, so that a widget whose session runs loads its snapshot again. */
    val refreshes = MutableStateFlow(0)

    /**
     * Every placed widget of each type is updated; a type with no placed widgets does nothing.
     */
    suspend fun refreshAll(context: Context) {
        refreshes.value++
        val manager = GlanceAppWidgetManager(context)
        manager.getGlanceIds(TodayGlanceWidget::class.java).forEach { id ->
            TodayGlanceWidget().update(context, id)
        }
        manager.getGlanceIds(ScheduleGlanceWidget::class.java).forEach { id ->
            ScheduleGlanceWidget().update(context, id)
        }
        manager.getGlanceIds(ScheduleWidget::class.java).forEach { id ->
            ScheduleWidget().update(context, id)
        }
    }
}

/** The snapshot a session started with, until the widgets are refreshed; then the one loaded at that time. */
@Composable
internal fun refreshedSnapshot(context: Context, appWidgetId: Int, initial: WidgetSnapshot): WidgetSnapshot =
    produceState(initial, WidgetRefresher.refreshes.collectAsState().value) {
        value = WidgetSnapshotLoader.loadSnapshot(context, appWidgetId)
    }.value
