/*
 * Supplies a dialog's confirm button as a composable lambda: it emits a Button labelled by a
 * shared constant, with a click handler built from the session index, the selected and date
 * states, the shared list and the session.
 */
package com.dalralio.funclass.ui.screens

import androidx.compose.foundation.layout.*
import androidx.compose.material3.*
import androidx.compose.ui.*
import androidx.compose.runtime.*
import androidx.compose.material3.Button
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.dalralio.funclass.core.model.CourseSession

internal class CourseSessionDialog(
    val sessionIndex: Int,
    val selectedState: State<Any>,
    val dateState: State<Any>,
    val scope: SnapshotStateList<Any>,
    val session: CourseSession
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Both states are cast to MutableState here, so callers must pass mutable holders or
        // composing throws ClassCastException.
        composer.content { Button(
            onClick = WeekSelectionSync(this.sessionIndex, this.selectedState as MutableState<*>, this.dateState as MutableState<*>, this.scope, this.session) as () -> Unit,
            content = ScheduleEditComposables.CONFIRM_BUTTON
        ) }
    }
}
