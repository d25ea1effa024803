/*
 * A home-screen widget showing today's and tomorrow's courses side by side. provideGlance maps the
 * Glance id to the app widget id, loads that widget's snapshot and renders WidgetMediumContent
 * over the refreshed snapshot. WidgetMediumBody draws the background from the snapshot's style,
 * then one equal-width column per day. RenderCourse draws one course row with a coloured marker.
 * Composer.compose runs a composable lambda with a given composer.
 */
@file:Suppress("UNCHECKED_CAST")

package com.dalralio.funclass.widget

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceId
import androidx.glance.GlanceModifier
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.glance.appwidget.cornerRadius
import androidx.glance.appwidget.provideContent
import androidx.glance.background
import androidx.glance.layout.Alignment
import androidx.glance.layout.Column
import androidx.glance.layout.ColumnScope
import androidx.glance.layout.Row
import androidx.glance.layout.RowScope
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.padding
import app.schedule.ResolvedCourseItem
import com.dalralio.funclass.core.model.WidgetStyleConfig

/** Today and tomorrow side by side (WidgetMediumContent). */
class ScheduleGlanceWidget : GlanceAppWidget() {
    override suspend fun provideGlance(context: Context, id: GlanceId) {
        // If the lookup throws, the id falls back to 0 and the snapshot is loaded for that id.
        val widgetId = runCatching { GlanceAppWidgetManager(context).getAppWidgetId(id) }.getOrDefault(0)
        val state = WidgetSnapshotLoader.loadSnapshot(context, widgetId)
        // The snapshot is refreshed inside provideContent, so the content is built from the
        // refreshed data rather than the first load.
        provideContent { (WidgetMediumContent(refreshedSnapshot(context, widgetId, state)) as @Composable () -> Unit)() }
    }
}

/**
 * Calls the lambda with this composer and a changed mask of 1.
 */
internal fun Composer.compose(content: @Composable () -> Unit) = (content as (Composer, Int) -> Unit)(this, 1)

/** The body inside GlanceTheme: the style's background, then a DayColumnContent2 column for each day. */
internal class WidgetMediumBody(private val data: WidgetSnapshot) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composer.compose {
        val style = data.style
        // The colour's packed value is passed on as a Long; an unparseable text colour gives the
        // dark default.
        val accentColor = parseColorOr(style.textColorHex, Color(0xFF1C1B1F)).value.toLong()
        // Background colour and alpha, corner radius and 12 dp padding all come from the style, so
        // a style change only needs a re-render.
        Row(
            modifier = GlanceModifier
                .fillMaxSize()
                .background(parseColorOr(style.backgroundColorHex, Color.White).copy(alpha = style.backgroundAlpha))
                .cornerRadius(style.cardCornerRadiusDp.dp)
                .padding(12.dp),
        ) {
            // Pairs each label with its day; defaultWeight gives both columns the same share of
            // the row's width.
            listOf("今天" to data.today, "明天" to data.tomorrow).forEach { (dateText, day) ->
                Column(
                    modifier = GlanceModifier.defaultWeight().padding(horizontal = 4.dp),
                    content = DayColumnContent2(style, day, accentColor, dateText) as @Composable ColumnScope.() -> Unit,
                )
            }
        }
    }
}

/**
 * One course of the day list: a marker in the course colour (the accent when colourful cards are
 * off), then name and subtitle (CourseRowContent).
 */
fun ResolvedCourseItem.RenderCourse(config: WidgetStyleConfig, accentColor: Long, composer: Composer, changed: Int) {
    // With colourful cards the marker uses the course's own colour, with a fixed fallback when it
    // does not parse; otherwise every marker takes the accent colour.
    val dotColor = if (config.useColorfulCards) parseColorOr(course.colorHex, Color(0xFF5B8FF9)).value.toLong() else accentColor
    composer.compose {
        // The row fills the width and keeps 5 dp below it, so consecutive courses stay apart.
        Row(
            modifier = GlanceModifier.fillMaxWidth().padding(bottom = 5.dp),
            verticalAlignment = Alignment.CenterVertically,
            content = CourseRowContent(dotColor, this, accentColor, config) as @Composable RowScope.() -> Unit,
        )
    }
}
