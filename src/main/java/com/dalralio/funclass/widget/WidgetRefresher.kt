package com.dalralio.funclass.widget

import android.content.Context
import androidx.glance.appwidget.GlanceAppWidgetManager

object WidgetRefresher {
    /**
     * Every placed widget of each type is updated; a type with no placed widgets does nothing.
     */
    suspend fun refreshAll(context: Context) {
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
