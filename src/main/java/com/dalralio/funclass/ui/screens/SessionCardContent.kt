/*
 * Renders the editable card for one course session in a list of sessions. Every edit writes a
 * changed copy of the session back into the shared SnapshotStateList at the card's index, and the
 * caller's list observers then redraw the card from that new value. Pickers and dialogs are not
 * drawn here: the card requests them by setting the MutableState holders the caller passes in
 * (startPickerOpen, selection, noteDialogOpen). The index must stay a valid position in
 * sessionList for as long as these callbacks can fire.
 */
package com.dalralio.funclass.ui.screens

import androidx.compose.foundation.layout.*
import androidx.compose.material3.*
import androidx.compose.ui.*
import androidx.compose.runtime.*
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Schedule
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.dalralio.funclass.core.model.CourseSession
import com.dalralio.funclass.ui.MainUiState
import com.dalralio.funclass.ui.components.DateTimePickerField

/** 时段卡片内容。 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun ColumnScope.SessionCardContent(
    session: CourseSession,
    index: Int,
    sessionList: SnapshotStateList<CourseSession>,
    viewModel: MainUiState,
    customStart: String?,
    customEnd: String?,
    startPickerOpen: MutableState<Pair<String, (String) -> Unit>?>,
    selection: MutableState<Int?>,
    noteDialogOpen: MutableState<WeekNoteEditRequest?>
) {
    // The outer Column adds inner padding and even 8dp spacing between every row of the card.
    Column(
        modifier = Modifier.padding(12.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // 标题行
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The index is zero-based, so the first card is labelled #1.
            Text("时段 #${index + 1}", fontWeight = FontWeight.SemiBold)
            // Delete is offered only when more than one session exists, so the list can never be
            // emptied from this card.
            if (sessionList.size > 1) {
                // removeAt shifts every later session down one index, so cards after this one get
                // renumbered on the next composition.
                IconButton(onClick = { sessionList.removeAt(index) }, content = ScheduleEditComposables.DELETE_TIME_SLOT_BUTTON)
            }
        }
        // FlowRow wraps the weekday chips onto extra lines when they don't fit the width.
        FlowRow(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
            WeekdayChipsContent(session, index, sessionList as SnapshotStateList<Any?>)(this)
        }
        // 开始节次/持续节数
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Text that doesn't parse as an integer, including an empty field, keeps the stored
            // value. For example, typing "1x" while startNode is 3 leaves it at 3.
            OutlinedTextField(
                value = session.startNode.toString(),
                onValueChange = { v -> sessionList[index] = session.copy(startNode = v.toIntOrNull() ?: session.startNode) },
                modifier = Modifier.weight(1f),
                label = ScheduleEditComposables.START_PERIOD_LABEL,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                singleLine = true
            )
            // Parses the node count the same way as the start node. No ordering between the two is
            // checked here.
            OutlinedTextField(
                value = session.nodeCount.toString(),
                onValueChange = { v -> sessionList[index] = session.copy(nodeCount = v.toIntOrNull() ?: session.nodeCount) },
                modifier = Modifier.weight(1f),
                label = ScheduleEditComposables.DURATION_LABEL,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                singleLine = true
            )
        }
        // 自定义上下课时间
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) lets the label take the leftover width, so the switch stays at the right
            // edge.
            Text(
                "自定义该时段上下课时间",
                modifier = Modifier.weight(1f).padding(end = 12.dp),
                style = MaterialTheme.typography.bodyMedium
            )
            // Turning the switch on or off copies customStart and customEnd into the session when
            // they are non-null. Otherwise it keeps the session's existing custom times.
            Switch(
                checked = session.useCustomTime,
                onCheckedChange = { checked ->
                    sessionList[index] = session.copy(
                        useCustomTime = checked,
                        customStartTime = customStart ?: session.customStartTime,
                        customEndTime = customEnd ?: session.customEndTime
                    )
                }
            )
        }
        // The pickers below use customStart!! and customEnd!!, so the caller must pass non-null
        // values whenever useCustomTime is true.
        if (session.useCustomTime) {
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // Tapping the field hands the caller a pair: the time to show first and a callback
                // to apply the picked time.
                DateTimePickerField("自定义开始", customStart!!, Icons.Default.Schedule, Modifier.weight(1f)) {
                    // The callback reads sessionList[index] at the moment it runs, not the
                    // captured session. This keeps any edits made while the picker was open.
                    startPickerOpen.value = customStart to { picked ->
                        sessionList[index] = sessionList[index].copy(customStartTime = picked)
                    }
                }
                // The end picker reuses the same startPickerOpen holder. Only its callback
                // differs, writing customEndTime instead.
                DateTimePickerField("自定义结束", customEnd!!, Icons.Default.Schedule, Modifier.weight(1f)) {
                    startPickerOpen.value = customEnd to { picked ->
                        sessionList[index] = sessionList[index].copy(customEndTime = picked)
                    }
                }
            }
        }
        // Stores this card's index so the caller knows which session's periods to edit.
        OutlinedButton(
            onClick = { selection.value = index },
            modifier = Modifier.fillMaxWidth()
        ) { SessionWeekButtonContent(session)(this) }
        // 教室
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // Room and teacher are free text and are stored exactly as typed.
            OutlinedTextField(
                value = session.room,
                onValueChange = { v -> sessionList[index] = session.copy(room = v) },
                modifier = Modifier.weight(1f),
                label = ScheduleEditComposables.CLASSROOM_LABEL,
                singleLine = true
            )
            OutlinedTextField(
                value = session.teacher,
                onValueChange = { v -> sessionList[index] = session.copy(teacher = v) },
                modifier = Modifier.weight(1f),
                label = ScheduleEditComposables.TEACHER_LABEL,
                singleLine = true
            )
        }
        // 备注
        OutlinedTextField(
            value = session.sessionNote,
            onValueChange = { v -> sessionList[index] = session.copy(sessionNote = v) },
            modifier = Modifier.fillMaxWidth(),
            label = ScheduleEditComposables.SLOT_NOTE_LABEL,
            singleLine = true
        )
        // Separates the fields that apply to every week from the notes kept for single weeks.
        HorizontalDivider(modifier = Modifier.padding(vertical = 2.dp))
        // 按周备注
        val weekNotes = session.weekNotes
        // The header count is the number of entries in the session's weekNotes map.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                "按周独立备注 (${weekNotes.size})",
                fontWeight = FontWeight.Medium,
                style = MaterialTheme.typography.labelLarge
            )
            // Opens the note dialog for the view model's current week. The dialog is prefilled
            // with that week's existing note, or an empty string if there is none.
            TextButton(
                onClick = {
                    val week = viewModel.selectedWeek
                    noteDialogOpen.value = WeekNoteEditRequest(index, week, session.weekNotes[week].orEmpty())
                },
                content = ScheduleEditComposables.ADD_SINGLE_WEEK_NOTE_BUTTON
            )
        }
        // When there are no week notes, a usage hint is shown instead of a list.
        if (weekNotes.isEmpty()) {
            Text(
                "可为某一周单独备注（如第8周期中考试、第12周带电脑），不会影响其他周次。",
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall
            )
        } else {
            // Entries are sorted by ascending week key, so the notes appear in week order whatever
            // order the map holds them in.
            Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
                // 按周次排序
                for ((week, note) in weekNotes.entries.sortedBy { it.key }) {
                    Surface(
                        modifier = Modifier.fillMaxWidth().clickable {
                            // Clicking a note reopens the dialog for that week with its current
                            // text.
                            noteDialogOpen.value = WeekNoteEditRequest(index, week, note)
                        },
                        shape = RoundedCornerShape(8.dp),
                        color = MaterialTheme.colorScheme.secondaryContainer.copy(alpha = 0.6f)
                    ) {
                        // WeekNoteItem also receives the list and index, so it can change this
                        // session's notes directly.
                        WeekTitleItem(week, note, session, index, sessionList as SnapshotStateList<Any?>)()
                    }
                }
            }
        }
    }
}
