/*
 * Removes the holiday adjustments that match the year's pattern, then refreshes reminders and
 * widget and confirms.
 */
package com.dalralio.funclass.ui

internal object ClearHolidayPresetsCoroutine {
    suspend fun run(vm: MainViewModel, year: Int) {
        // For year 2024 the pattern passed is "2024-%".
        vm.repository.holidayAdjustmentDao.deleteByPattern("$year-%")
        vm.refreshReminderAndWidget()
        vm.showMessage("已清除 $year 年内置节假日预设")
    }
}
