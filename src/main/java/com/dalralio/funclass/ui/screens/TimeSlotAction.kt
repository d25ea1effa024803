/*
 * Turns a tap into a sheet request stored in resultState, and mode picks the request. Modes 0 and
 * 1 open a time picker titled for class start or end time, wired to a CourseSessionFieldSetter for
 * the session at index. Any other mode opens a week note editor.
 */
package com.dalralio.funclass.ui.screens

import androidx.compose.foundation.layout.*
import androidx.compose.material3.*
import androidx.compose.ui.*
import androidx.compose.runtime.*
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.dalralio.funclass.core.model.CourseSession
import com.dalralio.funclass.ui.MainUiState

internal class TimeSlotAction(
    private val value: Any?,
    private val extra: Any?,
    private val index: Int,
    private val resultState: MutableState<SheetRequest?>,
    private val mode: Int
) : () -> Unit {
    override fun invoke() {
        // value and extra must match the mode: a String and a SnapshotStateList for 0 and 1, a
        // CourseSession and a MainUiState otherwise. A mismatch makes the casts throw
        // ClassCastException.
        when (mode) {
            0 -> {
                resultState.value = TimePickRequest(
                    title = "选择上课时间",
                    initialTime = value as String,
                    onPicked = CourseSessionFieldSetter(extra as SnapshotStateList<CourseSession>, index, 1)
                )
            }
            1 -> {
                resultState.value = TimePickRequest(
                    title = "选择下课时间",
                    initialTime = value as String,
                    onPicked = CourseSessionFieldSetter(extra as SnapshotStateList<CourseSession>, index, 0)
                )
            }
            else -> {
                val course = value as CourseSession
                val selectedWeek = extra as MainUiState
                // Uses the lowest week the course runs in, so weeks {9, 3, 5} gives 3. When weeks
                // is empty it uses the selected week, and a missing note becomes an empty string.
                val week = course.weeks.values.sorted().firstOrNull() ?: selectedWeek.selectedWeek
                resultState.value = WeekNoteEditRequest(
                    initialNote = course.weekNotes[week] ?: "",
                    sessionIndex = index,
                    initialWeek = week
                )
            }
        }
    }
}
