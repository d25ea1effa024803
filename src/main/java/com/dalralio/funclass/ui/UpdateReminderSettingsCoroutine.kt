/*
 * Saves reminder settings, then reschedules reminders and reports the count returned by
 * refreshReminders in a message.
 */
package com.dalralio.funclass.ui

import com.dalralio.funclass.core.model.ReminderSettings

internal suspend fun UpdateReminderSettingsCoroutine(viewModel: MainViewModel, settings: ReminderSettings): Unit = with(viewModel) {
    prefs.saveReminderSettings(settings)
    val planned = reminderScheduler.refreshReminders()
    showMessage("提醒设置已更新（未来 7 天已排期 $planned 条提醒）")
}
