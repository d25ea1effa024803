/*
 * Emits a column node with two text fields and then a row node with two buttons, reading and
 * writing through the six state holders passed in. Each field setter is a FieldUpdateLambda and
 * each button action is a ScheduleEventHandler, stored in the composer slot and rebuilt only when
 * its own holder changes or the slot is empty. The labels for the after field and both buttons are
 * wrapped anew on every call from nodeCount, startState and endState. Column and row repeat one
 * fixed call sequence with the same nodeFactory and setters, and the two trailing composer.I()
 * calls follow the row and then the column.
 */
package com.dalralio.funclass.ui.screens

import androidx.compose.runtime.*
import androidx.compose.ui.*
import androidx.compose.material3.*
import androidx.compose.foundation.layout.*
import androidx.compose.ui.text.font.*
import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.P_2
import androidx.compose.foundation.layout.X2_2
import androidx.compose.foundation.layout.b3_2
import androidx.compose.foundation.layout.k_2
import androidx.compose.foundation.layout.s3_2
import androidx.compose.foundation.text.q2_2
import androidx.compose.material3.F1_2
import androidx.compose.material3.he
import androidx.compose.runtime.C1_2
import androidx.compose.runtime.i4
import androidx.compose.runtime.s_2
import androidx.compose.runtime.x_2
import androidx.compose.ui.d_2
import androidx.compose.ui.m_2
import androidx.compose.ui.node.l_2
import androidx.compose.ui.u_2
import outline.ComposeOutlines as ComposeHelpers

/**
 * The custom-break dialog's form: a name field, the numeric field for the node it follows and the
 * start/end buttons that open the time picker; every value is read through the passed state holders.
 */
private class ShiftFormContent(
    private val nameState: C1_2<Any?>,
    private val afterState: C1_2<Any?>,
    private val nodeCount: Int,
    private val startState: C1_2<Any?>,
    private val endState: C1_2<Any?>,
    private val pickerState: C1_2<Any?>
) : (x_2, Int) -> Unit {
    override fun invoke(
        composer: x_2,
        changed: Int
    ) {
        // The test holds only when bit 1 is set and bit 0 is clear: changed = 2 may return early
        // if composer.D() is true, while 0, 1 or 3 always run the body.
        if ((changed and 3) == 2) {
            val skipping = composer.D()
            if (skipping) {
                composer.e()
                return
            }
        }
        val arrangement = k_2.a
        // Column and row both derive their k_2.g value from this one spacing, so changing it moves
        // both.
        val spacing = 8f
        val spacedBy = k_2.g(spacing)
        val modifierCompanion = u_2.a_2.d
        // Column node holding the two text fields and the button row
        val columnPolicy = P_2.a(
            spacedBy,
            d_2.a_2.m,
            composer,
            6
        )
        // This is read before the node opens and compared with composer.h() below; the update runs
        // on a mismatch or when composer.q() is true.
        val compositeKeyHash = composer.E()
        val localMap = composer.t()
        val combinedModifier = m_2.d(
            composer,
            modifierCompanion
        )
        val nodeFactory = l_2.a_2.b
        if (composer.J() == null) {
            s_2.b()
        }
        composer.C()
        if (composer.q()) {
            composer.s(nodeFactory)
        } else {
            composer.u()
        }
        val setMeasurePolicy = l_2.a_2.f_4
        i4.b(
            composer,
            setMeasurePolicy,
            columnPolicy
        )
        val setLocals = l_2.a_2.e_4
        i4.b(
            composer,
            setLocals,
            localMap
        )
        val setCompositeKeyHash = l_2.a_2.g
        if (composer.q() || composer.h() != compositeKeyHash) {
            ComposeHelpers.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
        }
        val setModifier = l_2.a_2.d_4
        i4.b(
            composer,
            setModifier,
            combinedModifier
        )
        // The cast throws when nameState holds null or a non-String value; afterState below has
        // the same rule.
        val name = nameState.value as String
        // Both text fields take this same s3_2.a element as their third argument.
        val fillWidthElement: FillElement = s3_2.a
        composer.L(-1436844354)
        val nameChanged = composer.K(
            nameState)

        var nameAction = composer.h()
        val empty = x_2.a_2.a
        // The setter is rebuilt only when nameState changes or the slot is empty; tag 4 here and
        // tag 5 for the after field tell the two setters apart.
        if (nameChanged || nameAction == empty) {
            nameAction = FieldUpdateLambda(4, nameState)
            composer.B(nameAction)
        }
        val onNameChange = nameAction as (String) -> Unit
        composer.A()
        // The name field's sixth argument is the shared
        // ScreenComposableLambdas.composableLambda31, not a per-call wrapper like the other
        // labels.
        he.b(
            name,
            onNameChange,
            fillWidthElement,
            false,
            null,
            ScreenComposableLambdas.composableLambda31,
            null,
            null,
            null,
            null,
            true,
            0,
            0,
            null,
            null,
            composer,
            1573248,
            12582912,
            8257464
        )
        val after = afterState.value as String
        // Only the after field gets keyboard options; the name field passes null.
        val keyboardOptions = q2_2(3, 0, 123)
        composer.L(-1436834048)
        val afterChanged = composer.K(
            afterState)

        var afterAction = composer.h()
        if (afterChanged || afterAction == empty) {
            afterAction = FieldUpdateLambda(5, afterState)
            composer.B(afterAction)
        }
        val onAfterChange = afterAction as (String) -> Unit
        composer.A()
        // InsertPositionLabel gets nodeCount, a plain Int fixed when this object was built, so
        // this label changes only when a new ShiftFormContent is made.
        he.b(
            after,
            onAfterChange,
            fillWidthElement,
            false,
            null,
            androidx.compose.runtime.internal.u_2.c(
                -1774546643,
                InsertPositionLabel(nodeCount),
                composer),
            null,
            null,
            keyboardOptions,
            null,
            true,
            0,
            0,
            null,
            null,
            composer,
            1573248,
            12779520,
            8224696
        )
        // Row node holding the start and end buttons
        val rowPolicy = X2_2.a(
            k_2.g(spacing),
            d_2.a_2.j,
            composer,
            6
        )
        // The row reuses nodeFactory and the setter values read for the column, so both nodes take
        // identical steps.
        val rowKeyHash = composer.E()
        val rowLocalMap = composer.t()
        val rowModifier = m_2.d(
            composer,
            modifierCompanion
        )
        if (composer.J() == null) {
            s_2.b()
        }
        composer.C()
        if (composer.q()) {
            composer.s(nodeFactory)
        } else {
            composer.u()
        }
        i4.b(
            composer,
            setMeasurePolicy,
            rowPolicy
        )
        i4.b(
            composer,
            setLocals,
            rowLocalMap
        )
        if (composer.q() || composer.h() != rowKeyHash) {
            ComposeHelpers.updateCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setCompositeKeyHash)
        }
        i4.b(
            composer,
            setModifier,
            rowModifier
        )
        val rowScope = b3_2.a
        composer.L(-1168019667)
        val startChanged = composer.K(
            startState)

        var startAction = composer.h()
        // Because the stored actions keep the pickerState they were built with, a new pickerState
        // holder on its own leaves both button actions unchanged until startState or endState
        // changes.
        val value = pickerState
        // Keyed only on startState; pickerState is captured when the action is built, and tag
        // 9 here versus 10 below selects the behaviour.
        if (startChanged || startAction == empty) {
            startAction = ScheduleEventHandler(startState, value, 9)
            composer.B(startAction)
        }
        val onStartClick = startAction as () -> Unit
        composer.A()
        // StartButtonLabel gets startState cast to C1_2<String>; the generic cast is unchecked, so
        // a non-String value fails only where the label reads it.
        F1_2.c(
            onStartClick,
            rowScope.a(modifierCompanion, 1.0f, true),
            false,
            null,
            null,
            null,
            null,
            androidx.compose.runtime.internal.u_2.c(
                454595912,
                StartButtonLabel(startState as C1_2<String>),
                composer),
            composer,
            805306368,
            508
        )
        composer.L(-1168011703)
        val endChanged = composer.K(
            endState)

        var endAction = composer.h()
        // Rebuilt only when endState changes or the slot is empty.
        if (endChanged || endAction == empty) {
            endAction = ScheduleEventHandler(endState, value, 10)
            composer.B(endAction)
        }
        val onEndClick = endAction as () -> Unit
        composer.A()
        // Mirrors the start button with endState, tag 10, the same pickerState and its own fixed
        // key for EndButtonLabel.
        F1_2.c(
            onEndClick,
            rowScope.a(modifierCompanion, 1.0f, true),
            false,
            null,
            null,
            null,
            null,
            androidx.compose.runtime.internal.u_2.c(
                -1452295503,
                EndButtonLabel(endState as C1_2<String>),
                composer),
            composer,
            805306368,
            508
        )
        // The two composer.I() calls come after everything in the row, one for each composer.C()
        // above.
        composer.I()
        composer.I()
    }
}
