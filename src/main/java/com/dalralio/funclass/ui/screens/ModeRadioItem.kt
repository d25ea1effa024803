/*
 * Emits a layout node that uses modifier s3_2.a and a measure policy from X2_2.a, and places two
 * P2_2.c options inside it for index 0 and index 1 of modeState. An option is selected when
 * modeState.b() equals its index. Its handler is a CalendarNavAction built once with modeState and
 * that index, then reused from the slot. Node setup follows a fixed order: composer.C(), then s or
 * u, then the measure policy, local map, key hash and modifier writes, then the options, and
 * composer.I() last. When the skip check holds and composer.D() returns true, only composer.e()
 * runs.
 */
package com.dalralio.funclass.ui.screens

import androidx.compose.material3.*
import androidx.compose.foundation.layout.*
import androidx.compose.ui.graphics.vector.*
import androidx.compose.ui.*
import androidx.compose.runtime.*
import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.lazy.y_2
import androidx.compose.runtime.x_2
import androidx.compose.runtime.z1_2
import outlined.ComposeOutlines

internal class ModeRadioItem(
    val modeState: z1_2,
) : (y_2, x_2, Int) -> Unit {
    override fun invoke(itemScope: y_2, composer: x_2, changed: Int) {
        if (changed and 0x11 == 16 && composer.D()) {
            composer.e()
        } else {
            val fillModifier: FillElement = androidx.compose.foundation.layout.s3_2.a
            val rowMeasurePolicy = androidx.compose.foundation.layout.X2_2.a(
                androidx.compose.foundation.layout.k_2.g(8F),
                androidx.compose.ui.d_2.a_2.j,
                composer,
                6
            )
            // These three values are taken before composer.C() and are written into the node after
            // it is created or reused.
            val compositeKeyHash = composer.E()
            val localMap = composer.t()
            val materializedModifier = androidx.compose.ui.m_2.d(composer, fillModifier)
            val nodeFactory = androidx.compose.ui.node.l_2.a_2.b
            if (composer.J() == null) {
                androidx.compose.runtime.s_2.b()
            }
            composer.C()
            // composer.q() chooses between s(nodeFactory) and u(). The same q() result also forces
            // the key-hash write below.
            if (composer.q()) {
                composer.s(nodeFactory)
            } else {
                composer.u()
            }
            androidx.compose.runtime.i4.b(composer, androidx.compose.ui.node.l_2.a_2.f_4, rowMeasurePolicy)
            androidx.compose.runtime.i4.b(composer, androidx.compose.ui.node.l_2.a_2.e_4, localMap)
            val setCompositeKeyHash = androidx.compose.ui.node.l_2.a_2.g
            // For example, if q() is false and h() returns 7 while compositeKeyHash is 7, the
            // write is skipped. If h() returns any other value, the write happens.
            if (composer.q() || composer.h() != compositeKeyHash) {
                ComposeOutlines.setCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            androidx.compose.runtime.i4.b(composer, androidx.compose.ui.node.l_2.a_2.d_4, materializedModifier)
            val modeState = this.modeState
            // modeState.b() is read separately for each option. A value of 0 marks the first, 1
            // marks the second, and any other value marks neither.
            val firstSelected = modeState.b() == 0
            composer.L(-2003449846)
            var selectFirst = composer.h()
            val empty = androidx.compose.runtime.x_2.a_2.a
            // No inputs are checked here, only the empty slot. The action therefore keeps the
            // modeState it was first built with, even if this object later holds a different one.
            if (selectFirst === empty) {
                selectFirst = CalendarNavAction(modeState, 0)
                composer.B(selectFirst)
            }
            composer.A()
            androidx.compose.material3.P2_2.c(
                firstSelected, selectFirst as () -> Unit, ModeChipLabels.firstModeLabel,
                null, false, null, null, null, null, composer, 432
            )
            val secondSelected = modeState.b() == 1
            composer.L(-2003442934)
            var selectSecond = composer.h()
            if (selectSecond === empty) {
                // This option uses the same pattern as the first one, with its own group key and
                // index 1.
                selectSecond = CalendarNavAction(modeState, 1)
                composer.B(selectSecond)
            }
            composer.A()
            androidx.compose.material3.P2_2.c(
                secondSelected, selectSecond as () -> Unit, ModeChipLabels.secondModeLabel,
                null, false, null, null, null, null, composer, 432
            )
            // Called once, after both options, matching the single composer.C() before node setup.
            composer.I()
        }
    }
}
