/*
 * Deletes a timetable through the repository's soft delete, then refreshes reminders and the
 * widget and confirms.
 */
package com.dalralio.funclass.ui

internal suspend fun DeleteTableSuspend(
    viewModel: MainViewModel,
    id: Long,
) {
    viewModel.repository.softDeleteTable(id)
    viewModel.refreshReminderAndWidget()
    viewModel.showMessage("已删除课表")
}
