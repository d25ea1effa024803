/*
 * Composes a lazy-list item row with a title showing the session count and a button whose content
 * is ScreensComposableSingletons.sessionTimesActionButtonContent. The title is built from
 * sessions.size, so it reflects the list given to the constructor and is not read from any state
 * during composition. The button's click action is a ScheduleActionHandler built from listState
 * and selectedState. The composer keeps that action and rebuilds it only when either of those
 * objects changes.
 */
package com.dalralio.funclass.ui.screens

import androidx.compose.runtime.*
import androidx.compose.ui.*
import androidx.compose.material3.*
import androidx.compose.foundation.layout.*
import androidx.compose.ui.text.font.*
import androidx.compose.material3.El
import androidx.compose.material3.ca

/**
 * sessions is used only for its size, while selectedState and listState are used only to build the
 * click action.
 */
internal class SessionTimesItemContent(
    private val sessions: List<*>,
    private val selectedState: androidx.compose.runtime.C1_2<*>,
    private val listState: androidx.compose.runtime.snapshots.H_2,
) : (androidx.compose.foundation.lazy.y_2, androidx.compose.runtime.x_2, Int) -> Unit {
    override fun invoke(
        item: androidx.compose.foundation.lazy.y_2,
        composer: androidx.compose.runtime.x_2,
        changed: Int,
    ) {
        // Work is skipped only when changed masked with 17 equals 16 and composer.D() is true;
        // changed = 17 always renders.
        if ((changed and 17) != 16 || !composer.D()) {
            val modifier = androidx.compose.ui.u_2.a_2.d
            // The row node uses fillModifier, while the plain modifier is the base for the title's
            // own modifier.
            val fillModifier = androidx.compose.foundation.layout.s3_2.a
            val rowMeasurePolicy = androidx.compose.foundation.layout.X2_2.a(
                androidx.compose.foundation.layout.k_2.g, androidx.compose.ui.d_2.a_2.k, composer, 54
            )
            val compoundKeyHash = composer.E()
            val currentCompositionLocalMap = composer.t()
            val rowModifier = androidx.compose.ui.m_2.d(composer, fillModifier)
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
            androidx.compose.runtime.i4.b(composer, androidx.compose.ui.node.l_2.a_2.f_4, rowMeasurePolicy)
            androidx.compose.runtime.i4.b(composer, androidx.compose.ui.node.l_2.a_2.e_4, currentCompositionLocalMap)
            val setCompositeKeyHash = androidx.compose.ui.node.l_2.a_2.g
            if (composer.q() || composer.h() != compoundKeyHash) {
                L0.b_2.w(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash)
            }
            androidx.compose.runtime.i4.b(composer, androidx.compose.ui.node.l_2.a_2.d_4, rowModifier)
            val rowScope = androidx.compose.foundation.layout.b3_2.a
            // For example, a list of 12 sessions gives 各节次具体时间（共 12 节）, and an empty list gives a
            // count of 0.
            val title = "各节次具体时间（共 " + this.sessions.size + " 节）"
            val titleStyle = ca.b(composer).h
            El.b(
                title,
                androidx.compose.foundation.layout.I2_2.i(rowScope.a(modifier, 1.0f, true), 0.0f, 0.0f, 8.0f, 0.0f, 11),
                0L,
                0L,
                null,
                androidx.compose.ui.text.font.i0_2.k,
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
                titleStyle,
                composer,
                196608,
                0,
                65500
            )
            composer.L(-1271321180)
            // Uses or instead of ||, so both composer.K calls run on every pass. The action is
            // rebuilt if either state object changed or if the stored value equals x_2.a_2.a.
            val keysChanged = composer.K(this.selectedState) or composer.K(this.listState)
            var action = composer.h()
            if (keysChanged || action == androidx.compose.runtime.x_2.a_2.a) {
                // The handler receives 9 followed by listState and selectedState, in that order.
                action = ScheduleActionHandler(9, this.listState, this.selectedState)
                composer.B(action)
            }
            @Suppress("UNCHECKED_CAST")
            val onClick = action as () -> Unit
            composer.A()
            androidx.compose.material3.F1_2.d(
                onClick,
                null,
                false,
                null,
                null,
                null,
                ScreensComposableSingletons.sessionTimesActionButtonContent,
                composer,
                805306368,
                510
            )
            composer.I()
            // Returning here leaves the composer.e() call below reachable only on the skipped
            // path.
            return
        }
        composer.e()
    }
}
