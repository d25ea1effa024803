/*
 * Marks or unmarks one occurrence of a calendar event, identified by the pair of eventId and key,
 * and refreshes reminders and the widget only after the database write.
 */
package com.dalralio.funclass.ui

import app.schedule.entity.CalendarCompletionEntity

/** [MainViewModel] 切换日程完成状态：completed 时写入 [CalendarCompletionEntity]，否则删除，然后刷新。 */
internal class ToggleCalendarCompletionCoroutine(
    private val viewModel: MainViewModel,
    private val eventId: Long,
    private val key: String,
    private val completed: Boolean,
) {
    suspend operator fun invoke() {
        val dao = viewModel.repository.calendarCompletionDao
        if (completed) {
            dao.insertCompletion(
                CalendarCompletionEntity(
                    0L,
                    eventId,
                    System.currentTimeMillis(),
                    key,
                ),
            )
        } else {
            // Un-completing deletes by the same (eventId, key) pair that completion inserts.
            dao.deleteCompletion(eventId, key)
        }
        viewModel.refreshReminderAndWidget()
    }
}
