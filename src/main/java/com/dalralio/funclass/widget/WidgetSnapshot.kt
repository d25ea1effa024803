/*
 * Bundles what one widget draws from a single load: the chosen table, its style, resolved
 * schedules for today and tomorrow, and one week.
 */
package com.dalralio.funclass.widget

import app.schedule.ResolvedDaySchedule
import app.schedule.ResolvedWeekSchedule
import com.dalralio.funclass.core.model.ScheduleTable
import com.dalralio.funclass.core.model.WidgetStyleConfig

data class WidgetSnapshot(
    val table: ScheduleTable,
    val style: WidgetStyleConfig,
    val today: ResolvedDaySchedule,
    val tomorrow: ResolvedDaySchedule,
    val week: ResolvedWeekSchedule
)
