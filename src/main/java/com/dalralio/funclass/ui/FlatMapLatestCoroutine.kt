/*
 * Turns a selected table and the full table list into a stream of CoreBundle values for the view
 * model. With no selected table it emits one bundle that holds only the list. Otherwise it
 * forwards a combination of the table's scheme, all schemes, the table's courses and its holiday
 * adjustments.
 */
package com.dalralio.funclass.ui

import com.dalralio.funclass.core.model.Course
import com.dalralio.funclass.core.model.HolidayAdjustment
import com.dalralio.funclass.core.model.ScheduleTable
import com.dalralio.funclass.core.model.TimeScheme
import com.dalralio.funclass.ui.MainViewModel.CoreBundle
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll

private suspend fun MainViewModel.flatMapLatestCoroutine(
    emitter: FlowCollector<CoreBundle>,
    pair: Pair<ScheduleTable?, List<ScheduleTable>>
) {
    val table = pair.first
    val tables = pair.second
    if (table == null) {
        emitter.emit(CoreBundle(null, null, tables, emptyList(), emptyList(), emptyList()))
        return
    }
    // emitAll keeps collecting until the combined flow ends or this collection is cancelled.
    // combine waits until all four sources have emitted once, then emits again on any change.
    emitter.emitAll(
        combine(
            repository.observeScheme(table.timeSchemeId),
            repository.schemes,
            repository.observeCourses(table.id),
            repository.holidayAdjustments(table.id),
        ) { scheme: TimeScheme?, schemes: List<TimeScheme>, courses: List<Course>, adjustments: List<HolidayAdjustment> ->
            CoreBundle(
                activeTable = table,
                activeScheme = scheme,
                allTables = tables,
                courses = courses,
                holidays = adjustments,
                allSchemes = schemes,
            )
        },
    )
}
