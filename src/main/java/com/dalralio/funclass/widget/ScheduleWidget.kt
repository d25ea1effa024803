package com.dalralio.funclass.widget

import android.content.Context
import androidx.glance.GlanceId
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.glance.appwidget.provideContent

class ScheduleWidget : GlanceAppWidget() {
    override suspend fun provideGlance(context: Context, id: GlanceId) {
        // Falls back to 0 when the Glance id cannot be resolved to an app widget id
        val appWidgetId = runCatching { GlanceAppWidgetManager(context).getAppWidgetId(id) }.getOrDefault(0)
        // The snapshot is read when the session starts and again on each refresh of the widget.
        val state = WidgetSnapshotLoader.loadSnapshot(context, appWidgetId)
        provideContent { WidgetContent2(refreshedSnapshot(context, appWidgetId, state)) }
    }
}
