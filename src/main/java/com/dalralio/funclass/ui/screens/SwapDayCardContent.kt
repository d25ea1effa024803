/*
 * Emits a layout node that holds a title, a note shown only when showNote is true, two labelled
 * chip rows and a full-width button that passes both weekdays to onSwap. The node is opened and
 * then given its measure policy, locals, key hash and modifier, in that order. It is then filled
 * with children and closed by compose.I(). weekdayA and weekdayB go to the chip rows, to the
 * button label and to the click handler alike.
 */
package com.dalralio.funclass.ui.screens

import androidx.compose.foundation.layout.FillElement
import androidx.compose.material3.El
import androidx.compose.material3.ca
import androidx.compose.runtime.x_2
import outline.ComposeOutline
import androidx.compose.runtime.*
import androidx.compose.ui.*
import androidx.compose.foundation.layout.*
import androidx.compose.material3.*
import androidx.compose.ui.text.font.*

internal class SwapDayCardContent(
    val showNote: Boolean,
    val onSwap: Function2<*, *, *>,
    val weekdayA: androidx.compose.runtime.z1_2,
    val weekdayB: androidx.compose.runtime.z1_2,
) : (androidx.compose.foundation.layout.T_2, x_2, Int) -> Unit {
    override fun invoke(
        p1: androidx.compose.foundation.layout.T_2,
        compose: x_2,
        p3: Int,
    ) {
        // 17 keeps bits 1 and 16. Only 16 with bit 1 clear, together with a true D(), skips the
        // body through e().
        if ((p3 and 17) == 16 &&
            compose.D()
        ) {
            compose.e()
            return
        }
        // Column layout node: 14dp padding, 8dp vertical spacing
        val modifier = androidx.compose.foundation.layout.I2_2.f(androidx.compose.ui.u_2.a_2.d, 14f)
        val measurePolicy = androidx.compose.foundation.layout.P_2.a(
            androidx.compose.foundation.layout.k_2.g(8f),
            androidx.compose.ui.d_2.a_2.m,
            compose,
            6,
        )
        val keyHash = compose.E()
        val localMap = compose.t()
        val materialized = androidx.compose.ui.m_2.d(compose, modifier)
        val factory = androidx.compose.ui.node.l_2.a_2.b
        // When J() is null, s_2.b() runs and a NullPointerException is thrown, so nothing after
        // this point is emitted.
        if (compose.J() == null) {
            androidx.compose.runtime.s_2.b()
            throw NullPointerException()
        }
        compose.C()
        // q() selects between s(factory) and u() for this node.
        if (compose.q()) {
            compose.s(factory)
        } else {
            compose.u()
        }
        androidx.compose.runtime.i4.b(compose, androidx.compose.ui.node.l_2.a_2.f_4, measurePolicy)
        androidx.compose.runtime.i4.b(compose, androidx.compose.ui.node.l_2.a_2.e_4, localMap)
        val setKeyHash = androidx.compose.ui.node.l_2.a_2.g
        // updateKeyHash runs when q() is true or when h() returns something other than keyHash.
        // Otherwise the stored hash stays.
        if (compose.q() || compose.h() != keyHash) {
            ComposeOutline.updateKeyHash(keyHash, compose, keyHash, setKeyHash)
        }
        androidx.compose.runtime.i4.b(compose, androidx.compose.ui.node.l_2.a_2.d_4, materialized)
        El.b(
            "对调两日课程", null, 0L, 0L, null, androidx.compose.ui.text.font.i0_2.k, null,
            0L, null, null, 0L, 0, false, 0, 0, null, null, compose, 196614, 0, 131038,
        )
        compose.L(-724978327)
        // The note is emitted only when showNote is true, and the surrounding L/A pair brackets
        // exactly that branch.
        if (showNote) {
            El.b(
                "将星期 A 与星期 B 的全部常规课程互换（若仅为临时放假调休，请使用「节假日调休」）。",
                null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ca.b(compose).l, compose, 6, 0,
                65534,
            )
        }
        compose.A()
        El.b(
            "星期 A：", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
            compose, 6, 0, 131070,
        )
        // One spacing value serves both chip rows.
        val rowSpacing = 6f
        androidx.compose.foundation.layout.m1_2.a(
            null, androidx.compose.foundation.layout.k_2.g(rowSpacing), null, 0, 0,
            null, androidx.compose.runtime.internal.u_2.c(394690811, WeekdayAChipRow(weekdayA), compose), compose, 1572912, 61,
        )
        El.b(
            "星期 B：", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
            compose, 6, 0, 131070,
        )
        androidx.compose.foundation.layout.m1_2.a(
            null, androidx.compose.foundation.layout.k_2.g(rowSpacing), null, 0, 0,
            null, androidx.compose.runtime.internal.u_2.c(-151640284, WeekdayBChipRow(weekdayB), compose), compose, 1572912, 61,
        )
        // Example: if weekdayA.b() and weekdayB.b() both return 3, the button is disabled. Any two
        // different results enable it.
        val enabled = weekdayA.b() != weekdayB.b()
        val fill: FillElement = androidx.compose.foundation.layout.s3_2.a
        compose.L(-724953417)
        // Only onSwap is checked, so the remembered lambda keeps the weekdayA and weekdayB it
        // captured when it was built.
        val changed = compose.K(onSwap)
        var onClick = compose.h()
        if (changed || onClick === x_2.a_2.a) {
            // intValue is read when the button is clicked, not while composing, so onSwap receives
            // both holders' values at that moment.
            onClick = { (onSwap as (Int, Int) -> Unit)(weekdayA.intValue, weekdayB.intValue) }
            compose.B(onClick)
        }
        compose.A()
        androidx.compose.material3.F1_2.a(
            onClick as Function0<*>, fill, enabled, null, null, null, null, null, null,
            androidx.compose.runtime.internal.u_2.c(1349369872, SwapLabelContent(weekdayA, weekdayB), compose), compose, 805306416, 504,
        )
        // Pairs with compose.C() above, and every child emitted here lies between the two calls.
        compose.I()
    }
}
