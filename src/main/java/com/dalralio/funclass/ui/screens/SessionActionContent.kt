/*
 * Provides a button body whose click handler is a SaveActionCallback over the session, its state
 * holders, the snapshot list and the edit request. The handler is stored through the composer,
 * rebuilt when the combined o/K check is true, and passed with
 * ScheduleEditComposables.SECOND_CONFIRM_BUTTON to F1_2.a.
 */
package com.dalralio.funclass.ui.screens

import androidx.compose.foundation.layout.*
import androidx.compose.material3.*
import androidx.compose.ui.*
import androidx.compose.runtime.*
import androidx.compose.runtime.x_2
import com.dalralio.funclass.core.model.CourseSession

internal class SessionActionContent(
    private val locals: androidx.compose.runtime.z1_2,
    private val sessionState: androidx.compose.runtime.C1_2<String>,
    private val pendingState: androidx.compose.runtime.C1_2<WeekNoteEditRequest?>,
    private val snapshotList: androidx.compose.runtime.snapshots.SnapshotStateList<CourseSession>,
    private val session: CourseSession,
    private val callbacks: WeekNoteEditRequest,
) : (x_2, Int) -> Unit {
    override fun invoke(scope: x_2, index: Int) {
        // index is read as a bit field: only its low two bits decide whether D() and e() are
        // reached.
        if ((index and 0x3) == 2 && scope.D()) {
            scope.e()
            return
        }

        scope.L(151550876)

        val needsComparison =
            scope.o(session) or
                scope.K(sessionState) or
                scope.K(locals) or
                scope.K(callbacks)

        var composableExpression = scope.h()

        if (needsComparison || composableExpression === x_2.a_2.a) {
            val saveAction = SaveActionCallback(
                locals,
                sessionState,
                pendingState,
                snapshotList,
                session,
                callbacks,
            )

            composableExpression = saveAction
            scope.B(saveAction)
        }

        val handler = composableExpression as () -> Unit
        scope.A()

        androidx.compose.material3.F1_2.a(
            handler,
            null,
            false,
            null,
            null,
            null,
            null,
            null,
            null,
            ScheduleEditComposables.SECOND_CONFIRM_BUTTON,
            scope,
            805306368,
            510,
        )
    }
}
