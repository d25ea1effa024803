/*
 * Emits a column node holding a fixed title, a hint text only when showWarning is true, and a row
 * node with two buttons. Both buttons reach onShift through ShiftButtonClick, tag 0 for the first
 * and tag 1 for the second, and each action is stored in the composer and rebuilt only when
 * onShift changes or the slot is empty. Column and row go through the same call sequence with the
 * same nodeFactory and setter values, and the two composer.I() calls at the end follow the row and
 * then the column.
 */
package com.dalralio.funclass.ui.screens

import androidx.compose.foundation.layout.I2_2
import androidx.compose.foundation.layout.P_2
import androidx.compose.foundation.layout.T_2
import androidx.compose.foundation.layout.X2_2
import androidx.compose.foundation.layout.b3_2
import androidx.compose.foundation.layout.k_2
import androidx.compose.material3.El
import androidx.compose.material3.F1_2
import androidx.compose.material3.ca
import androidx.compose.runtime.i4
import androidx.compose.runtime.s_2
import androidx.compose.runtime.x_2
import androidx.compose.ui.d_2
import androidx.compose.ui.m_2
import androidx.compose.ui.node.l_2
import androidx.compose.ui.text.font.i0_2
import androidx.compose.ui.text.font.*
import androidx.compose.ui.u_2
import outline.ComposeOutline
import androidx.compose.runtime.*
import androidx.compose.ui.*
import androidx.compose.foundation.layout.*
import androidx.compose.material3.*

internal class ScheduleShiftCardContent(
    private val onShift: (Int) -> Unit,
    private val showWarning: Boolean
) : (T_2, x_2, Int) -> Unit {
    override fun invoke(
        columnScope: T_2,
        composer: x_2,
        changed: Int
    ) {
        // As with changed = 0x12, which masks to 16, the body returns early only if composer.D()
        // is also true; any value with bit 0x01 set runs it.
        if ((changed and 0x11) == 16) {
            val skipping = composer.D()
            if (skipping) {
                composer.e()
                return
            }
        }
        val modifierCompanion = u_2.a_2.d
        // Only the column gets this 14f modifier; the row and both buttons start from the bare
        // modifierCompanion.
        val modifier = I2_2.f(modifierCompanion, 14f)
        val arrangement = k_2.a
        // Column node holding the title, the hint and the button row
        val columnPolicy = P_2.a(
            k_2.g(8f),
            d_2.a_2.m,
            composer,
            6
        )
        // The hash read here is compared with composer.h() below, and updateKeyHash runs when they
        // differ or when composer.q() is true.
        val compositeKeyHash = composer.E()
        val localMap = composer.t()
        val combinedModifier = m_2.d(
            composer,
            modifier
        )
        val nodeFactory = l_2.a_2.b
        if (composer.J() == null) {
            s_2.b()
        }
        composer.C()
        // The same composer.q() test chooses between composer.s(nodeFactory) and composer.u() here
        // and also forces the key-hash update below.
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
            ComposeOutline.updateKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
        }
        val setModifier = l_2.a_2.d_4
        i4.b(
            composer,
            setModifier,
            combinedModifier
        )
        // The title passes i0_2.k as its sixth argument, while the hint below leaves that null and
        // passes ca.b(composer).l instead.
        El.b(
            "全表课程周次平移",
            null,
            0L,
            0L,
            null,
            i0_2.k,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            null,
            composer,
            196614,
            0,
            131038
        )
        // composer.L and composer.A() wrap the hint on every call, whether showWarning is true or
        // not.
        composer.L(-725004483)
        if (showWarning) {
            El.b(
                "\u5f00\u5b66\u63a8\u8fdf\u6216\u63d0\u524d\u65f6\uff0c\u4e00\u952e\u5c06\u5f53\u524d\u8bfe\u8868\u6240\u6709\u8bfe\u7a0b\u6574\u4f53\u63d0\u524d\u6216\u987a\u5ef6 1 \u5468\u3002",
                null,
                0L,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                ca.b(composer).l,
                composer,
                6,
                0,
                65534
            )
        }
        composer.A()
        // Row node holding the two shift buttons
        val rowPolicy = X2_2.a(
            k_2.g(10f),
            d_2.a_2.j,
            composer,
            6
        )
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
            ComposeOutline.updateKeyHash(rowKeyHash, composer, rowKeyHash, setCompositeKeyHash)
        }
        i4.b(
            composer,
            setModifier,
            rowModifier
        )
        val rowScope = b3_2.a
        composer.L(1039319376)
        // When composer.K(onShift) is false and the slot is not empty, the action from
        // composer.h() is reused, so an unchanged onShift keeps the same ShiftButtonClick object.
        val firstChanged = composer.K(onShift)
        var firstAction = composer.h()
        val empty = x_2.a_2.a
        if (firstChanged || firstAction == empty) {
            firstAction = ShiftButtonClick(0, onShift)
            composer.B(firstAction)
        }
        // The unchecked cast relies on the slot holding a () -> Unit.
        val firstClick = firstAction as () -> Unit
        composer.A()
        // The first button goes through F1_2.c with ShiftEarlierOneWeekButton; the second goes
        // through F1_2.a, which takes two more null arguments, with ShiftLaterOneWeekButton.
        F1_2.c(
            firstClick,
            rowScope.a(modifierCompanion, 1.0f, true),
            false,
            null,
            null,
            null,
            null,
            ::ShiftEarlierOneWeekButton,
            composer,
            805306368,
            508
        )
        composer.L(1039323088)
        // This is keyed on the same onShift as the first action, so a new onShift rebuilds both
        // actions at once.
        val secondChanged = composer.K(onShift)
        var secondAction = composer.h()
        if (secondChanged || secondAction == empty) {
            secondAction = ShiftButtonClick(1, onShift)
            composer.B(secondAction)
        }
        val secondClick = secondAction as () -> Unit
        composer.A()
        F1_2.a(
            secondClick,
            rowScope.a(modifierCompanion, 1.0f, true),
            false,
            null,
            null,
            null,
            null,
            null,
            null,
            ::ShiftLaterOneWeekButton,
            composer,
            805306368,
            508
        )
        composer.I()
        composer.I()
    }
}
