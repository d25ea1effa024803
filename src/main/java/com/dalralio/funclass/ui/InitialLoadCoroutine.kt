/*
 * Runs startup loading: resolves the current table id, then refreshes reminders.
 */
package com.dalralio.funclass.ui

internal suspend fun initialLoadCoroutine(viewModel: MainViewModel) {
  viewModel.repository.resolveCurrentTableId()
  viewModel.reminderScheduler.refreshReminders()
}
