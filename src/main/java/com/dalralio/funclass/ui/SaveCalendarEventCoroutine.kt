package com.dalralio.funclass.ui

import com.dalralio.funclass.core.model.CalendarEvent
import app.schedule.entity.CalendarEventEntity

internal suspend fun SaveCalendarEventCoroutine(viewModel: MainViewModel, event: CalendarEvent) {
    val repository = viewModel.repository
    // Stamps the save time so updatedAt reflects this write, not the caller's copy.
    val updated = event.copy(updatedAt = System.currentTimeMillis())
    // Map the event onto its database row; the kind is stored as its numeric code
    val entity = CalendarEventEntity(
        updated.id,
        updated.uid,
        updated.title,
        updated.description,
        updated.location,
        updated.allDay,
        updated.startTime,
        updated.endTime,
        updated.kind.code,
        updated.color,
        updated.recurrence,
        updated.note,
        updated.reminderMinutes,
        updated.priority,
        updated.completed,
        updated.sortOrder,
        updated.updatedAt,
        updated.deleted,
    )
    repository.calendarEventDao.upsert(entity)
    // Runs only after the upsert, so system surfaces read the stored row.
    viewModel.refreshSystemSurfaces()
    // Uses event.title, which equals updated.title since only updatedAt changed.
    viewModel.showMessage("日程「${event.title}」已保存")
}
