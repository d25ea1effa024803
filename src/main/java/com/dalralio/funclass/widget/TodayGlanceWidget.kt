/*
 * Glance app widget that shows today's schedule. It resolves the platform widget id and loads that
 * widget's stored snapshot before composing. Inside provideContent, the snapshot is passed through
 * refreshedSnapshot, and today's column is rendered with a dated title and the snapshot's text
 * color. Unlike WidgetStyleContent, it draws no background card.
 */
package com.dalralio.funclass.widget

import android.content.Context
import androidx.compose.ui.graphics.Color
import androidx.glance.GlanceId
import androidx.glance.GlanceModifier
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.glance.appwidget.provideContent
import androidx.glance.layout.Column
import androidx.glance.layout.fillMaxSize

class TodayGlanceWidget : GlanceAppWidget() {
    override suspend fun provideGlance(context: Context, id: GlanceId) {
        // If the id lookup throws, 0 is used, so the loader is still called with a usable id.
        val widgetId = runCatching {
            GlanceAppWidgetManager(context).getAppWidgetId(id)
        }.getOrDefault(0)
        val state = WidgetSnapshotLoader.loadSnapshot(context, widgetId)

        provideContent {
            // Shadows the loaded snapshot, so everything below reads only the refreshed one.
            val state = refreshedSnapshot(context, widgetId, state)
            val textColor = parseColorOr(state.style.textColorHex, Color(0xFF1C1B1F))
            Column(modifier = GlanceModifier.fillMaxSize()) {
                WidgetDayColumn(
                    title = "今天 ${state.today.date.format(dateFormatter)}",
                    day = state.today,
                    config = state.style,
                    textColor = textColor,
                )
            }
        }
    }
}
