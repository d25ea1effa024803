/*
 * Composes the body of a card for one TimeSlot: a padded row holding a weighted column with the
 * slot title and its time range, followed by two buttons. The first button runs a
 * SelectTimeSlotAction built from the slot, errorMessage and inputState. The second runs a
 * RemoveLunchBreakAction built from stateHolder, the slot and selectedUri. The composer holds both
 * actions and rebuilds each only when its inputs change, so the buttons get the same handler
 * objects across runs while those inputs stay the same. The row and the column inside it each go
 * through their own node setup and key hash check.
 */
package com.dalralio.funclass.ui.screens

import androidx.compose.runtime.*
import androidx.compose.ui.*
import androidx.compose.material3.*
import androidx.compose.foundation.layout.*
import androidx.compose.ui.text.font.*
import androidx.compose.material3.El
import androidx.compose.material3.ca
import androidx.compose.material3.h9
import com.dalralio.funclass.core.model.TimeSlot

/**
 * stateHolder and selectedUri are used only by the remove action, and errorMessage and inputState
 * only by the select action.
 */
internal class TimeSlotCardContent(
    private val timeSlot: TimeSlot,
    private val stateHolder: androidx.compose.runtime.snapshots.H_2,
    private val selectedUri: androidx.compose.runtime.C1_2<*>,
    private val errorMessage: androidx.compose.runtime.C1_2<*>,
    private val inputState: androidx.compose.runtime.C1_2<*>,
) : (androidx.compose.foundation.layout.T_2, androidx.compose.runtime.x_2, Int) -> Unit {
    override fun invoke(
        card: androidx.compose.foundation.layout.T_2,
        composer: androidx.compose.runtime.x_2,
        changed: Int,
    ) {
        // Work is skipped only when changed masked with 17 equals 16 and composer.D() is true;
        // changed = 17 always renders.
        if ((changed and 17) != 16 || !composer.D()) {
            val modifier = androidx.compose.ui.u_2.a_2.d
            val paddedModifier = androidx.compose.foundation.layout.I2_2.g(modifier, 12.0f, 10.0f)
            val vertical = androidx.compose.ui.d_2.a_2.k
            val rowMeasurePolicy = androidx.compose.foundation.layout.X2_2.a(
                androidx.compose.foundation.layout.k_2.a, vertical, composer, 48
            )
            val compoundKeyHash = composer.E()
            val currentCompositionLocalMap = composer.t()
            val rowModifier = androidx.compose.ui.m_2.d(composer, paddedModifier)
            val nodeConstructor = androidx.compose.ui.node.l_2.a_2.b
            if (composer.J() == null) {
                androidx.compose.runtime.s_2.b()
            }
            composer.C()
            if (composer.q()) {
                composer.s(nodeConstructor)
            } else {
                composer.u()
            }
            // The node setter objects are kept in locals because the column setup below applies
            // the same setters again.
            val setMeasurePolicy = androidx.compose.ui.node.l_2.a_2.f_4
            androidx.compose.runtime.i4.b(composer, setMeasurePolicy, rowMeasurePolicy)
            val setResolvedCompositionLocals = androidx.compose.ui.node.l_2.a_2.e_4
            androidx.compose.runtime.i4.b(composer, setResolvedCompositionLocals, currentCompositionLocalMap)
            val setCompositeKeyHash = androidx.compose.ui.node.l_2.a_2.g
            if (composer.q() || composer.h() != compoundKeyHash) {
                L0.b_2.w(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash)
            }
            val setModifier = androidx.compose.ui.node.l_2.a_2.d_4
            androidx.compose.runtime.i4.b(composer, setModifier, rowModifier)
            // The column's weight modifier starts from the plain base modifier, not from
            // paddedModifier, so the row's padding is not applied a second time.
            val weightModifier = androidx.compose.foundation.layout.b3_2.a.a(modifier, 1.0f, true)
            val columnMeasurePolicy = androidx.compose.foundation.layout.P_2.a(
                androidx.compose.foundation.layout.k_2.c, androidx.compose.ui.d_2.a_2.m, composer, 0
            )
            // The column reads its own key hash and locals map after the row node has started, and
            // its hash check compares against that value.
            val compoundKeyHash2 = composer.E()
            val currentCompositionLocalMap2 = composer.t()
            val columnModifier = androidx.compose.ui.m_2.d(composer, weightModifier)
            if (composer.J() == null) {
                androidx.compose.runtime.s_2.b()
            }
            composer.C()
            if (composer.q()) {
                composer.s(nodeConstructor)
            } else {
                composer.u()
            }
            androidx.compose.runtime.i4.b(composer, setMeasurePolicy, columnMeasurePolicy)
            androidx.compose.runtime.i4.b(composer, setResolvedCompositionLocals, currentCompositionLocalMap2)
            if (composer.q() || composer.h() != compoundKeyHash2) {
                L0.b_2.w(compoundKeyHash2, composer, compoundKeyHash2, setCompositeKeyHash)
            }
            androidx.compose.runtime.i4.b(composer, setModifier, columnModifier)
            // For example, a slot titled T with nodeIndex 4 shows T（第 4 节后）.
            El.b(timeSlot.title + "（第 " + timeSlot.nodeIndex + " 节后）", null, 0L, 0L, null, androidx.compose.ui.text.font.i0_2.j, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 131038)
            // For example, startTime 12:00 and endTime 13:30 give "12:00 - 13:30"; both values go
            // through string templates, so their toString form is what appears.
            val timeRange = "${timeSlot.startTime} - ${timeSlot.endTime}"
            val timeStyle = ca.b(composer).l
            El.b(timeRange, null, ca.a(composer).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, timeStyle, composer, 0, 0, 65530)
            composer.I()
            composer.L(1243162747)
            // The select action is keyed only on timeSlot through composer.o, so a change to the
            // errorMessage or inputState objects alone does not rebuild it.
            val slotChanged = composer.o(timeSlot)
            var selectAction = composer.h()
            // The value is read once and used by both cache checks.
            val empty = androidx.compose.runtime.x_2.a_2.a
            if (slotChanged || selectAction == empty) {
                selectAction = SelectTimeSlotAction(timeSlot, errorMessage, inputState)
                composer.B(selectAction)
            }
            @Suppress("UNCHECKED_CAST")
            val onSelect = selectAction as () -> Unit
            composer.A()
            h9.a(onSelect, null, false, null, ScreensComposableSingletons.selectTimeSlotButtonContent, composer, 196608, 30)
            composer.L(1243172857)
            // Uses or so all three checks run on every pass. The remove action is rebuilt if
            // stateHolder, timeSlot or selectedUri changed, or if the stored value equals
            // x_2.a_2.a.
            val removeKeysChanged = composer.K(stateHolder) or composer.o(timeSlot) or composer.K(this.selectedUri)
            var removeAction = composer.h()
            if (removeKeysChanged || removeAction == empty) {
                removeAction = RemoveLunchBreakAction(stateHolder, timeSlot, this.selectedUri)
                composer.B(removeAction)
            }
            @Suppress("UNCHECKED_CAST")
            val onRemove = removeAction as () -> Unit
            composer.A()
            h9.a(onRemove, null, false, null, ScreensComposableSingletons.removeTimeSlotButtonContent, composer, 196608, 30)
            composer.I()
        } else {
            composer.e()
        }
    }
}
