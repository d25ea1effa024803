/*
 * Saves the table, marks its returned id active, refreshes reminders and widget, then confirms.
 */
package com.dalralio.funclass.ui

import com.dalralio.funclass.core.model.ScheduleTable

internal suspend fun MainViewModel.saveTableCoroutine(table: ScheduleTable) {
    val id = repository.saveTable(table)
    prefs.setActiveTableId(id)
    refreshReminderAndWidget()
    showMessage("课表「${table.name}」已保存")
}
