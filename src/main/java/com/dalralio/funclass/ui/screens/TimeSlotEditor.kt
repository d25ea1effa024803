/*
 * Edits one time slot through a title field, a field for the node it follows, start and end time
 * fields, and save and delete buttons. All editable values live in MutableState objects owned by
 * the caller, so the caller can prefill them and they survive recomposition. Tapping a time field
 * only writes 0 (start) or 1 (end) into timePickerTarget. The times shown come from startTimeState
 * and endTimeState. Saving or deleting runs its callback first and then sets showDialog to false.
 */
package com.dalralio.funclass.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Schedule
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dalralio.funclass.core.model.ScheduleTable
import com.dalralio.funclass.core.model.TimeSlot
import com.dalralio.funclass.ui.components.TimeField

@Composable
private fun TimeSlotEditor(
    scheduleTable: ScheduleTable,
    timeSlot: com.dalralio.funclass.core.model.TimeSlot,
    startTimeState: MutableState<String>,
    endTimeState: MutableState<String>,
    titleState: MutableState<String>,
    afterNodeState: MutableState<String>,
    timePickerTarget: MutableState<Int>,
    showDialog: MutableState<Boolean>,
    onDelete: () -> Unit,
    onSave: (TimeSlot) -> Unit,
) {
    // These values are read on each composition, and the save lambda captures them. Reading state
    // here subscribes to it, so any change recomposes the editor and refreshes the captured text.
    val startTimeText = startTimeState.value
    val endTimeText = endTimeState.value
    Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
        OutlinedTextField(
            value = titleState.value,
            onValueChange = { titleState.value = it },
            modifier = Modifier.fillMaxWidth(),
            label = { Text("标题") },
            singleLine = true
        )
        // This is free text; it is parsed as a number only when saving. AfterNodeLabel supplies
        // its label for this table.
        OutlinedTextField(
            value = afterNodeState.value,
            onValueChange = { afterNodeState.value = it },
            modifier = Modifier.fillMaxWidth(),
            label = { AfterNodeLabel(scheduleTable) },
            singleLine = true
        )
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // 点击时间字段，记录当前要选择的是开始还是结束时间
            TimeField(
                label = "开始时间",
                value = startTimeText,
                modifier = Modifier.weight(1f),
                icon = Icons.Default.Schedule,
                onClick = { timePickerTarget.value = 0 }
            )
            TimeField(
                label = "结束时间",
                value = endTimeText,
                modifier = Modifier.weight(1f),
                icon = Icons.Default.Schedule,
                onClick = { timePickerTarget.value = 1 }
            )
        }
        // On save, the node text is parsed and clamped to 1..maxNodes-1, with an upper bound of at
        // least 1. With maxNodes 12, "15" becomes 11 and "0" becomes 1. Non-numeric text keeps the
        // slot's current nodeIndex.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Saves the slot with the edited title, the node it follows and the times; the dialog closes right after.
            Button(onClick = {
                onSave(timeSlot.copy(title = titleState.value, nodeIndex = afterNodeState.value.toIntOrNull()?.coerceIn(1, (scheduleTable.maxNodes - 1).coerceAtLeast(1)) ?: timeSlot.nodeIndex, startTime = startTimeText, endTime = endTimeText))
                showDialog.value = false
            }) {
                Text("保存")
            }
            // Deleting also closes the dialog, with no confirmation step.
            Button(onClick = {
                onDelete()
                showDialog.value = false
            }) {
                Text("删除")
            }
        }
    }
}
