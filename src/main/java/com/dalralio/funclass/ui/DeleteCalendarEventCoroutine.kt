/*
 * Passes the event id and the current time in milliseconds to the completion DAO's
 * deleteEventsBetween, then refreshes reminders and widget and confirms.
 */
package com.dalralio.funclass.ui

internal object DeleteCalendarEventCoroutine {
    suspend fun run(vm: MainViewModel, eventId: Long) {
        vm.repository.calendarCompletionDao.deleteEventsBetween(eventId, System.currentTimeMillis())
        vm.refreshReminderAndWidget()
        vm.showMessage("日程已删除")
    }
}
