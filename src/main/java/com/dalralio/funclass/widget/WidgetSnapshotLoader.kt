/*
 * Builds a WidgetSnapshot for one widget id from the repository and preferences that Hilt
 * provides. It picks a table, loads that table's time scheme, courses, schedules, completions and
 * holidays, then resolves today, tomorrow and one week from the same inputs, so the three views
 * agree.
 */
package com.dalralio.funclass.widget

import android.content.Context
import app.schedule.TimeSchemes
import com.dalralio.funclass.core.model.WidgetStyleConfig
import com.dalralio.funclass.core.model.buildDayScheduleDefaultZone
import com.dalralio.funclass.core.model.buildWeekSchedule
import com.dalralio.funclass.core.model.weekIndex
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.flow.first
import java.time.LocalDate

object WidgetSnapshotLoader {
    suspend fun loadSnapshot(context: Context, appWidgetId: Int): WidgetSnapshot {
        val app = context.applicationContext
        val entryPoint = EntryPointAccessors.fromApplication(app, WidgetEntryPoint::class.java)
        val repository = entryPoint.repository
        val preferences = entryPoint.preferences

        val defaultTableId = repository.getDefaultTableId()
        val appearance = repository.findAppearance(appWidgetId)
        // The widget's own table wins, then the active table, then the repository default
        val targetTableId = appearance?.tableId?.takeIf { it > 0L }
            ?: preferences.activeTableIdFlow.first().takeIf { it > 0L }
            ?: defaultTableId

        // If no table has the chosen id, the first of all tables is used; first() throws when
        // there are no tables.
        val table = repository.findTable(targetTableId)
            ?: repository.getAllTables().first()
        // Without a stored scheme, a standard one is built for the table's scheme id.
        val scheme = repository.findScheme(table.timeSchemeId)
            ?: TimeSchemes.buildStandardScheme(table.timeSchemeId)
        val courses = repository.getCourses(table.id)
        val schedules = repository.getAllSchedules()
        val completions = repository.getCompletions()
        val holidays = repository.getHolidays(table.id)

        val today = LocalDate.now()
        val tomorrow = today.plusDays(1)
        // Clamps the week index to 1..maxWeeks, so an index outside that range shows the first or
        // last week; with maxWeeks 20, an index of 23 gives 20.
        val week = weekIndex(table.termStartLocalDate, today, table.sundayFirst).coerceIn(1, table.maxWeeks)

        return WidgetSnapshot(
            table = table,
            style = appearance?.styleConfig ?: WidgetStyleConfig(),
            today = buildDayScheduleDefaultZone(table, scheme, today, courses, schedules, completions, holidays),
            tomorrow = buildDayScheduleDefaultZone(table, scheme, tomorrow, courses, schedules, completions, holidays),
            week = buildWeekSchedule(table, scheme, week, courses, schedules, completions, holidays)
        )
    }
}
