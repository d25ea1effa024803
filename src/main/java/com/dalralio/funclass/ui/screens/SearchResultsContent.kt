/*
 * Emits a node holding up to two F1_2.d buttons chosen by searchText. The button with clearButton
 * content appears only while searchText holds non-blank text, and the one with cancelButton
 * content appears on every pass. The first wraps itemsContent, viewModel and searchTextState in a
 * ScheduleActionHandler2, rebuilt when K(itemsContent) or o(viewModel) is true. The second wraps
 * searchTextState in a StateResetAction that is built once and then reused. The node is opened by
 * composer.C() and closed by composer.I() after both buttons.
 */
package com.dalralio.funclass.ui.screens

import androidx.compose.material3.*
import androidx.compose.foundation.layout.*
import androidx.compose.ui.graphics.vector.*
import androidx.compose.ui.*
import androidx.compose.runtime.*
import com.dalralio.funclass.ui.components.StateResetAction
import outline.ComposerOutline as ComposeHelpers
import app.schedule.ResolvedCourseItem

/**
 * searchText must hold a String, since its value is read with as String; a null or non-String
 * value throws.
 */
internal class SearchResultsContent(
    private val itemsContent: Function4<*, *, *, *, *>,
    private val viewModel: ResolvedCourseItem,
    private val searchText: androidx.compose.runtime.C1_2<*>,
    private val searchTextState: androidx.compose.runtime.C1_2<*>,
) : Function2<androidx.compose.runtime.x_2, Int, Unit> {

    override fun invoke(composer: androidx.compose.runtime.x_2, changed: Int) {
        // The body runs unless changed and 3 equals 2 and D() is true. changed = 2 with D() true
        // falls through to e(), while changed = 3 always runs the body.
        if (changed and 3 != 2 || !composer.D()) {
            val modifier = androidx.compose.ui.u_2.a_2.d
            val rowMeasurePolicy = androidx.compose.foundation.layout.X2_2.a(
                androidx.compose.foundation.layout.k_2.a, androidx.compose.ui.d_2.a_2.j, composer, 0
            )
            val rowHash = composer.E()
            val rowLocals = composer.t()
            val modifierCurrent = androidx.compose.ui.m_2.d(composer, modifier)
            val nodeConstructor = androidx.compose.ui.node.l_2.a_2.b
            if (composer.J() == null) {
                androidx.compose.runtime.s_2.b()
                throw NullPointerException()
            }
            composer.C()
            if (composer.q()) {
                composer.s(nodeConstructor)
            } else {
                composer.u()
            }
            androidx.compose.runtime.i4.b(composer, androidx.compose.ui.node.l_2.a_2.f_4, rowMeasurePolicy)
            androidx.compose.runtime.i4.b(composer, androidx.compose.ui.node.l_2.a_2.e_4, rowLocals)
            val setCompositeKeyHash = androidx.compose.ui.node.l_2.a_2.g
            if (composer.q() || composer.h() != rowHash) {
                ComposeHelpers.applyIntPair(rowHash, composer, rowHash, setCompositeKeyHash)
            }
            androidx.compose.runtime.i4.b(composer, androidx.compose.ui.node.l_2.a_2.d_4, modifierCurrent)
            // This group wraps only the conditional button and is closed by composer.A() on both
            // paths, keeping the L/A pairs balanced.
            composer.L(1839781970)
            // Empty and whitespace-only text both count as blank and hide the clear button.
            val searchBlank = (searchText.value as String).isBlank()
            val empty = androidx.compose.runtime.x_2.a_2.a
            val resetState = searchTextState
            if (!searchBlank) {
                composer.L(1839784185)
                val contentChanged = composer.K(itemsContent)
                val changedAny = contentChanged or composer.o(viewModel)
                var confirmAction = composer.h()
                if (changedAny || confirmAction == empty) {
                    // resetState is passed into this action but not checked, so a new
                    // searchTextState alone does not rebuild it.
                    confirmAction = ScheduleActionHandler2(itemsContent, viewModel, resetState, 3)
                    composer.B(confirmAction)
                }
                val onConfirm = confirmAction as Function0<*>
                composer.A()
                androidx.compose.material3.F1_2.d(onConfirm, null, false, null, null, null, ScheduleScreenComposables.clearButton, composer, 805306368, 510)
            }
            composer.A()
            composer.L(1839799156)
            var dismissAction = composer.h()
            // Only the empty marker from h() triggers creation, so the first StateResetAction
            // stays in use on later passes.
            if (dismissAction == empty) {
                dismissAction = StateResetAction(27, resetState)
                composer.B(dismissAction)
            }
            val onDismiss = dismissAction as Function0<*>
            composer.A()
            // The cancel button follows the optional clear button on every pass.
            androidx.compose.material3.F1_2.d(onDismiss, null, false, null, null, null, ScheduleScreenComposables.cancelButton, composer, 805306374, 510)
            // Closes the node opened by composer.C() once both buttons are in place.
            composer.I()
        } else {
            composer.e()
        }
    }
}
