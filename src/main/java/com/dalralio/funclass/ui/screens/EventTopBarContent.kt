/*
 * Builds the action content of the course/event editor's top bar: one library call that receives a
 * click action and ScheduleEditComposables.SAVE_BUTTON. The click action is a SaveEventAction
 * holding every form state holder, so it reads the current field values when clicked, not the
 * values seen at composition. It is kept in the composer and rebuilt only when the row scope,
 * course, state object, zone, event or a callback changes. The state holders and snapshotState are
 * not in that check, so a stored action keeps the holders it was created with.
 */
package com.dalralio.funclass.ui.screens

import androidx.compose.foundation.layout.*
import androidx.compose.material3.*
import androidx.compose.ui.*
import androidx.compose.runtime.*
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.dalralio.funclass.core.model.CalendarEvent
import com.dalralio.funclass.core.model.Course
import com.dalralio.funclass.ui.ScheduleUiState
import java.time.ZoneId

/**
 * Carries the editor's inputs and its state holders so they can be handed unchanged to each new
 * SaveEventAction.
 */
internal class EventTopBarContent(
    private val course: Course?,
    private val viewModel: ScheduleUiState,
    private val onSave: (Course) -> Unit,
    private val onDismiss: () -> Unit,
    private val zoneId: ZoneId,
    private val event: CalendarEvent?,
    private val onSaveEvent: (CalendarEvent) -> Unit,
    private val snapshotState: androidx.compose.runtime.snapshots.H_2,
    private val isEventModeState: MutableState<Boolean>,
    private val nameState: MutableState<String>,
    private val teacherState: MutableState<String>,
    private val creditsState: MutableState<String>,
    private val remarkState: MutableState<String>,
    private val titleState: MutableState<String>,
    private val startTimeState: MutableState<String>,
    private val endTimeState: MutableState<String>,
    private val dateState: MutableState<java.time.LocalDate>,
    private val allDayState: MutableState<Boolean>,
    private val locationState: MutableState<String>,
    private val colorState: MutableState<String>,
    private val repeatTypeState: MutableState<com.dalralio.funclass.core.model.RepeatType>,
    private val repeatUntilState: MutableState<java.time.LocalDate?>,
    private val notesState: MutableState<String>,
    private val reminderState: MutableIntState,
    private val reminderEnabledState: MutableState<Boolean>,
) : (RowScope, Composer, Int) -> Unit {

    override operator fun invoke(
        scope: RowScope,
        composer: Composer,
        changed: Int,
    ) {
        var c = changed
        // If the caller has not reported on the scope, the composer is asked and the answer is
        // recorded as 4 (changed) or 2 (unchanged).
        if ((changed and 6) == 0) {
            c = changed or (if (composer.changed(scope)) 4 else 2)
        }
        // The body is skipped only when the recorded scope state is unchanged and the composer
        // allows skipping.
        if ((c and 19) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Inside this group, (c and 14) == 4 holds when the scope was recorded as changed, so
            // a new scope also forces a new action.
            composer.startReplaceGroup(150553352)
            // Recreate the save action only when one of its inputs changed.
            val invalid = ((c and 14) == 4) or
                (composer.changedInstance(course) or composer.changedInstance(viewModel) or
                    composer.changed(onSave) or composer.changed(onDismiss)) or
                composer.changedInstance(zoneId) or
                composer.changedInstance(event) or
                composer.changed(onSaveEvent)
            val actionObj = composer.rememberedValue()
            // A stored action is reused only when nothing checked has changed and a value was
            // already stored; otherwise a fresh one replaces it in the slot.
            val action = if (invalid || actionObj == Composer.Empty) {
                SaveEventAction(
                    course,
                    viewModel,
                    snapshotState,
                    onSave,
                    onDismiss,
                    scope,
                    zoneId,
                    event,
                    onSaveEvent,
                    isEventModeState,
                    nameState,
                    teacherState,
                    creditsState,
                    remarkState,
                    titleState,
                    startTimeState,
                    endTimeState,
                    dateState,
                    allDayState,
                    locationState,
                    colorState,
                    repeatTypeState,
                    repeatUntilState,
                    notesState,
                    reminderState,
                    reminderEnabledState,
                ).also { composer.updateRememberedValue(it) }
            } else {
                actionObj
            }
            // This cast is valid because this group only stores SaveEventAction instances.
            val onClick = action as () -> Unit
            composer.endReplaceGroup()

            // The remembered action is the first argument and ScheduleEditComposables.SAVE_BUTTON
            // the seventh; the others are left null or false.
            androidx.compose.material3.F1_2.d(
                onClick,
                null,
                false,
                null,
                null,
                null,
                ScheduleEditComposables.SAVE_BUTTON,
                composer,
                805306368,
                510
            )
        }
    }
}
