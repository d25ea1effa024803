/*
 * Saves a calendar event by stamping it with the current time and converting it to a database
 * entity. It then upserts that entity, refreshes system surfaces and shows a confirmation.
 */
package com.dalralio.funclass.ui

import com.dalralio.funclass.core.model.CalendarEvent
import app.schedule.entity.CalendarEventEntity

internal suspend fun SaveCalendarEventCoroutine(viewModel: MainViewModel, event: CalendarEvent) {
    val repository = viewModel.repository
    // updatedAt is always overwritten with the wall-clock time, so any value the caller set is
    // discarded.
    val updated = event.copy(updatedAt = System.currentTimeMillis())
    // Map the event onto its database row; the repeat type is stored as its numeric code
    val entity = CalendarEventEntity(
        updated.id,
        updated.syncId,
        updated.title,
        updated.location,
        updated.colorHex,
        updated.isAllDay,
        updated.startEpochMillis,
        updated.endEpochMillis,
        updated.repeatType.code,
        updated.effectiveDate,
        updated.endRepeatDate,
        updated.note,
        updated.label,
        updated.remindMinutesBefore,
        updated.countdownEnabled,
        updated.countdownAutoDismissMinutes,
        updated.updatedAt,
        updated.isDeleted,
    )
    // One upsert call covers both creating a new event and editing an existing one.
    repository.calendarEventDao.upsert(entity)
    viewModel.refreshSystemSurfaces()
    viewModel.showMessage("日程「${event.title}」已保存")
}
