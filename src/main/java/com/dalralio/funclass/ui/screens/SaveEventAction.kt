/*
 * Runs when the editor's save button is clicked and turns the current form state into either a
 * CalendarEvent or a Course, which goes to the matching callback. isEventModeState picks the
 * branch. Event mode needs a non-blank title and course mode a non-blank name; when that field is
 * blank nothing is saved and onDone is not called. The saved object is a copy of the given event
 * or course, or of a fresh default, so fields the form does not set keep their earlier values.
 * Every value is read from the state holders at click time.
 */
package com.dalralio.funclass.ui.screens

import androidx.compose.foundation.layout.*
import androidx.compose.material3.*
import androidx.compose.ui.*
import androidx.compose.runtime.*
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.dalralio.funclass.core.model.CalendarEvent
import com.dalralio.funclass.core.model.Course
import com.dalralio.funclass.core.model.RepeatType
import com.dalralio.funclass.core.model.TimeSlot
import com.dalralio.funclass.ui.ScheduleUiState
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.util.UUID

class SaveEventAction(
    private val course: Course?,
    private val viewModel: ScheduleUiState,
    private val snapshotState: androidx.compose.runtime.snapshots.H_2,
    private val onSave: (Course) -> Unit,
    private val onDone: () -> Unit,
    private val actionsScope: RowScope,
    private val zoneId: ZoneId,
    private val event: CalendarEvent?,
    private val onSaveEvent: (CalendarEvent) -> Unit,
    private val isEventModeState: MutableState<Boolean>,
    private val nameState: MutableState<String>,
    private val teacherState: MutableState<String>,
    private val creditsState: MutableState<String>,
    private val remarkState: MutableState<String>,
    private val titleState: MutableState<String>,
    private val startTimeState: MutableState<String>,
    private val endTimeState: MutableState<String>,
    private val dateState: MutableState<LocalDate>,
    private val allDayState: MutableState<Boolean>,
    private val locationState: MutableState<String>,
    private val colorState: MutableState<String>,
    private val repeatTypeState: MutableState<RepeatType>,
    private val repeatUntilState: MutableState<LocalDate?>,
    private val notesState: MutableState<String>,
    private val reminderState: MutableIntState,
    private val reminderEnabledState: MutableState<Boolean>,
) : () -> Unit {
    override operator fun invoke() {
        if (isEventModeState.value) {
            if (titleState.value.isNotBlank()) {
                // Times pass through TimeSlot.normalizeTime first. An unparsable start becomes
                // 09:00 and an unparsable end becomes one hour after the start; for example, a
                // start of 10:30 with a bad end gives 11:30.
                val start = runCatching { java.time.LocalTime.parse(TimeSlot.normalizeTime(startTimeState.value)) }
                    .getOrDefault(java.time.LocalTime.of(9, 0))
                val end = runCatching { java.time.LocalTime.parse(TimeSlot.normalizeTime(endTimeState.value)) }
                    .getOrDefault(start.plusHours(1))
                // An all-day event starts at midnight on the chosen date. Both ends are resolved
                // in zoneId and stored as epoch milliseconds.
                val startAt = LocalDateTime.of(
                    dateState.value,
                    if (allDayState.value) java.time.LocalTime.MIN else start,
                ).atZone(zoneId).toInstant().toEpochMilli()
                // For example, 22:00 to 01:00 on the 5th ends at 01:00 on the 6th. An all-day
                // event ends at 23:59 on the same date, and equal start and end times stay on the
                // same day.
                val endAt = LocalDateTime.of(
                    // An end earlier than the start falls on the next day.
                    if (!allDayState.value && end.isBefore(start)) dateState.value.plusDays(1) else dateState.value,
                    if (allDayState.value) java.time.LocalTime.of(23, 59) else end,
                ).atZone(zoneId).toInstant().toEpochMilli()
                // A new event gets id 0 and a random UUID, and most of its defaults are
                // overwritten by the copy. A stored event keeps its id and any fields the copy
                // does not set. Because of the 15-minute floor, 10:00 to 10:00 is saved as 10:00
                // to 10:15. The repeat end date is cleared whenever the repeat type is NONE.
                onSaveEvent(
                    (event ?: CalendarEvent(
                        0L,
                        UUID.randomUUID().toString(),
                        titleState.value.trim(),
                        "",
                        "#7262FD",
                        false,
                        startAt,
                        endAt,
                        RepeatType.NONE,
                        dateState.value.toString(),
                        "",
                        "",
                        0,
                        15,
                        false,
                        15,
                        System.currentTimeMillis(),
                        false,
                    )).copy(
                        title = titleState.value.trim(),
                        location = locationState.value.trim(),
                        colorHex = colorState.value,
                        isAllDay = allDayState.value,
                        startEpochMillis = startAt,
                        // An event lasts at least 15 minutes.
                        endEpochMillis = endAt.coerceAtLeast(startAt + 15 * 60_000L),
                        repeatType = repeatTypeState.value,
                        effectiveDate = dateState.value.toString(),
                        endRepeatDate = if (repeatTypeState.value == RepeatType.NONE) "" else repeatUntilState.value?.toString().orEmpty(),
                        note = notesState.value.trim(),
                        remindMinutesBefore = reminderState.intValue,
                        countdownEnabled = reminderEnabledState.value,
                    ),
                )
                // onDone runs only after the event has been handed to onSaveEvent.
                onDone()
            }
            // Event mode always stops here, so a blank title never falls through to the course
            // branch.
            return
        }

        if (nameState.value.isNotBlank()) {
            // A new course takes the active table's id, while an existing course keeps its own
            // table. Credits parse as a float, so "3.5" gives 3.5 and text that fails to parse
            // gives 0. Sessions come from snapshotState.toList() at click time.
            val updated = (course ?: Course(
                name = nameState.value.trim(),
                tableId = viewModel.activeTable.id,
            )).copy(
                name = nameState.value.trim(),
                colorHex = teacherState.value, // the course form's colour row
                credit = creditsState.value.toFloatOrNull() ?: 0f,
                note = remarkState.value.trim(),
                sessions = snapshotState.toList() as List<com.dalralio.funclass.core.model.CourseSession>,
            )
            // The course is saved before the editor is told it is done.
            onSave(updated)
            onDone()
        }
    }
}
