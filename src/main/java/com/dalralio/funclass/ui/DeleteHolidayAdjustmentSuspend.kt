/*
 * Deletes a holiday adjustment rule by id, then refreshes reminders and the widget and shows a
 * confirmation.
 */
package com.dalralio.funclass.ui

internal suspend fun DeleteHolidayAdjustmentSuspend(
    viewModel: MainViewModel,
    id: Long,
) {
    viewModel.repository.holidayAdjustmentDao.deleteAdjustment(id)
    viewModel.refreshReminderAndWidget()
    viewModel.showMessage("已撤销该条调休规则")
}
