/*
 * Wires a time slot's confirm button: its label is built by TimeSlotConfirmBtn for the given slot,
 * and its click handler is a SaveTimeSlotAction over state holders owned by the caller. This class
 * reads none of that state itself; it only hands the holders, the slot list and the scheme to the
 * action.
 */
package com.dalralio.funclass.ui.screens

import androidx.compose.runtime.snapshots.SnapshotStateList

import androidx.compose.runtime.*
import androidx.compose.ui.*
import androidx.compose.material3.*
import androidx.compose.foundation.layout.*
import androidx.compose.ui.text.font.*
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateMap
import com.dalralio.funclass.core.model.TimeScheme
import com.dalralio.funclass.core.model.TimeSlot

/**
 * The button content for one time slot. A click runs SaveTimeSlotAction with all the passed state
 * holders, the slot list and the scheme.
 */
internal class TimeSlotEditorContent(
    private val index: Int,
    private val dayState: MutableIntState,
    private val slotState: MutableState<TimeSlot>,
    private val startState: MutableState<String>,
    private val timeState: MutableState<String>,
    private val durationState: MutableState<String>,
    private val labelState: MutableState<String>,
    private val errorState: MutableState<String?>,
    private val showDialogState: MutableState<Boolean>,
    private val holder: SnapshotStateList<TimeSlot>,
    private val scheme: TimeScheme,
    private val slot: TimeSlot?,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The handler is kept across recompositions and rebuilt only when one of the listed keys
        // changes, such as a new scheme or slot; errorState and showDialogState are not keys.
        TextButton(
            onClick = remember(
                scheme, slotState, index, dayState, startState, timeState, durationState, slot, holder, labelState,
            ) {
                // The cast types the action as a plain click lambda for onClick and throws
                // ClassCastException if the object does not implement () -> Unit.
                SaveTimeSlotAction(
                    index,
                    dayState,
                    slotState,
                    startState,
                    timeState,
                    durationState,
                    labelState,
                    errorState,
                    showDialogState,
                    holder,
                    scheme,
                    slot,
                ) as () -> Unit
            },
            content = composableSlot(TimeSlotConfirmBtn(slot)),
        )
    }
}
