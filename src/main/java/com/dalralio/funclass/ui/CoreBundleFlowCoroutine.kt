/*
 * Gathers the active table, all tables, the active and all time schemes, the courses and the
 * holiday adjustments into one MainViewModel.CoreBundle without changing any of them.
 */
package com.dalralio.funclass.ui

import com.dalralio.funclass.core.model.Course
import com.dalralio.funclass.core.model.HolidayAdjustment
import com.dalralio.funclass.core.model.ScheduleTable
import com.dalralio.funclass.core.model.TimeScheme

internal object CoreBundleFlowCoroutine {
    fun build(
        activeTable: ScheduleTable,
        tables: List<ScheduleTable>,
        activeScheme: TimeScheme?,
        allSchemes: List<TimeScheme>,
        courses: List<Course>,
        holidayAdjustments: List<HolidayAdjustment>
    ): MainViewModel.CoreBundle {
        // The names differ between parameter and field: tables goes to allTables and
        // holidayAdjustments goes to holidays, while activeScheme stays nullable.
        return MainViewModel.CoreBundle(
            activeTable = activeTable,
            activeScheme = activeScheme,
            allTables = tables,
            allSchemes = allSchemes,
            courses = courses,
            holidays = holidayAdjustments
        )
    }
}
