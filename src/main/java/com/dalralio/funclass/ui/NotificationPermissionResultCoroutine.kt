/*
 * Refreshes the stored permission state, then only when granted schedules upcoming reminders and
 * reports how many.
 */
package com.dalralio.funclass.ui

internal suspend fun NotificationPermissionResultCoroutine(viewModel: MainViewModel, granted: Boolean) {
    viewModel.prefs.refreshPermissionState()
    if (!granted) return
    val count = viewModel.reminderScheduler.scheduleUpcoming()
    viewModel.showMessage("已开启通知权限（未来 7 天已排期 $count 条上课提醒）")
}
