/*
 * Emits a week entry made of a text and an h9.a call, placed between a series of p1 calls and the
 * closing p1.I(). The text combines selectedWeek and onWeekSelected and gets rowScope.a(modifier,
 * 1.0f, true). The h9.a action is a SessionUpdateAction built from editorDialog, selection,
 * deleteDialog and selectedWeek. It is kept in p1 and rebuilt only when a p1.o or p1.l check
 * returns true or p1.h() yields the x_2.a_2.a marker.
 */
package com.dalralio.funclass.ui.screens

import androidx.compose.foundation.layout.*
import androidx.compose.material3.*
import androidx.compose.ui.*
import androidx.compose.runtime.*
import androidx.compose.foundation.layout.I2_2
import androidx.compose.foundation.layout.X2_2
import androidx.compose.foundation.layout.b3_2
import androidx.compose.foundation.layout.k_2
import androidx.compose.foundation.layout.s3_2
import androidx.compose.material3.El
import androidx.compose.material3.ca
import androidx.compose.material3.h9
import androidx.compose.runtime.i4
import androidx.compose.runtime.s_2
import androidx.compose.runtime.snapshots.H_2
import androidx.compose.runtime.x_2
import androidx.compose.ui.d_2
import androidx.compose.ui.m_2
import androidx.compose.ui.node.l_2
import androidx.compose.ui.u_2
import com.dalralio.funclass.core.model.CourseSession
import compose.NodeHelper as ComposeHelpers

class WeekTitleItem(
    private val selectedWeek: Int,
    private val onWeekSelected: String,
    private val editorDialog: CourseSession,
    private val deleteDialog: Int,
    private val selection: H_2
) : (x_2, Int) -> Unit {
    override fun invoke(p1: x_2, p2: Int) {
        // This guard masks with 3 instead of 0x11: p2 = 2 can skip to e(), while p2 = 3 always
        // builds the entry.
        if ((p2 and 3) == 2 && p1.D()) {
            p1.e()
        } else {
            val modifier = u_2.a_2.d
            val padding0 = I2_2.g(modifier, 10, 6)
            val verticalAlignment = d_2.a_2.k
            val horizontalBodyUnitFactor = X2_2.a(k_2.a, verticalAlignment, p1, 48)
            val sectionToggleButtonFactor = p1.E()
            val headerFrameOuterFactor = p1.t()
            val bodySpacingFactor = m_2.d(p1, padding0)
            val vertical0To100Factor = l_2.a_2.b

            // If p1.J() returns null, s_2.b() runs and a NullPointerException is thrown before any
            // part of the entry is emitted.
            if (p1.J() == null) {
                s_2.b()
                throw NullPointerException()
            }

            p1.C()

            // p1.q() chooses between s and u here, and a true q() result also forces the
            // applyIntPair call below.
            if (p1.q()) {
                p1.s(vertical0To100Factor)
            } else {
                p1.u()
            }

            i4.b(p1, l_2.a_2.f_4, horizontalBodyUnitFactor)
            i4.b(p1, l_2.a_2.e_4, headerFrameOuterFactor)

            val keyHashSetter = l_2.a_2.g
            // applyIntPair runs when q() is true or p1.h() differs from the value p1.E() returned
            // above; it receives that value twice along with l_2.a_2.g.
            if (p1.q() || p1.h() != sectionToggleButtonFactor) {
                ComposeHelpers.applyIntPair(sectionToggleButtonFactor, p1, sectionToggleButtonFactor, keyHashSetter)
            }

            i4.b(p1, l_2.a_2.d_4, bodySpacingFactor)

            val rowScope = b3_2.a

            val weekNumber = selectedWeek
            val sundayTextSection = onWeekSelected

            // weekNumber and onWeekSelected are placed into the fixed text, with the full-width
            // colon between them.
            val str = "\u7b2c $weekNumber \u5468：$sundayTextSection"

            val textColorSection = ca.b(p1)
            El.b(str, rowScope.a(modifier, 1.0f, true), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textColorSection.l, p1, 0, 0, 65532)

            p1.L(-1716634762)
            val session = editorDialog
            // The non-short-circuit or makes o run on the session and l run on weekNumber and
            // editorOffsetPx on every pass; any true result rebuilds the action.
            val sessionChanged = p1.o(session) or p1.l(weekNumber)
            val editorOffsetPx = deleteDialog
            val changed = sessionChanged or p1.l(editorOffsetPx)

            var action = p1.h()
            if (changed || action == x_2.a_2.a) {
                // selection is handed to the action but is not among the checks, so a different
                // H_2 alone does not rebuild it.
                action = SessionUpdateAction(session, selection, editorOffsetPx, weekNumber)
                p1.B(action)
            }
            p1.A()

            h9.a(action as () -> Unit, s3_2.n(modifier, 28), false, null, ScheduleEditComposables.DELETE_SINGLE_WEEK_NOTE_BUTTON, p1, 196656, 28)

            // p1.I() runs last, after both emitted calls, on the same path that ran p1.C().
            p1.I()
        }
    }
}
