/*
 * Renders the save button of the course edit form. Its click handler is a ScheduleEditAction built
 * from the title, start, end, note and error states, together with the onSave callback and the
 * table and slot being edited. Everything that happens on a press is done by that action; this
 * class only wires the states into it and shows the label.
 */
package com.dalralio.funclass.ui.screens

import androidx.compose.runtime.*
import androidx.compose.ui.*
import androidx.compose.material3.*
import androidx.compose.foundation.layout.*
import androidx.compose.ui.text.font.*
import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.dalralio.funclass.core.model.ScheduleTable
import com.dalralio.funclass.core.model.TimeSlot

private class EditEventContent(
    private val titleState: MutableState<String>,
    private val startState: MutableState<String>,
    private val endState: MutableState<String>,
    private val noteState: MutableState<String>,
    private val errorState: MutableState<String?>,
    private val onSave: (ScheduleTable, TimeSlot) -> Unit,
    private val scheduleTable: ScheduleTable,
    private val timeSlot: TimeSlot,
) {
    @Composable
    operator fun invoke() {
        Button(
            onClick = ScheduleEditAction(
                titleState,
                startState,
                endState,
                noteState,
                errorState as MutableState<TimeSlot?>,
                onSave as (TimeSlot, TimeSlot) -> Unit,
                scheduleTable,
                timeSlot,
            ),
        ) {
            // The label is fixed and does not depend on any of the form states.
            ButtonSaveLambda(this)
        }
    }
}
