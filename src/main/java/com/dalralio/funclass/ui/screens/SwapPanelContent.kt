/*
 * Stacks two material3.W1_2.a blocks inside one layout node. The first carries
 * ScheduleShiftCardContent with onDayChange, and the second carries SwapDayCardContent with
 * onConfirm and both weekday holders. showHint goes to both blocks and becomes showNote in the
 * second. The node follows the same open, configure, fill and close order as SwapDayCardContent.
 */
package com.dalralio.funclass.ui.screens

import androidx.compose.foundation.layout.FillElement
import androidx.compose.runtime.x_2
import com.dalralio.funclass.ui.theme.surfaceColors
import outline.ComposeOutline
import androidx.compose.runtime.*
import androidx.compose.ui.*
import androidx.compose.foundation.layout.*
import androidx.compose.material3.*

internal class SwapPanelContent(
    val showHint: Boolean,
    val onDayChange: Function1<*, *>,
    val onConfirm: Function2<*, *, *>,
    val weekdayA: androidx.compose.runtime.z1_2,
    val weekdayB: androidx.compose.runtime.z1_2,
) : (androidx.compose.foundation.layout.L2_2, x_2, Int) -> Unit {
    override fun invoke(
        p1: androidx.compose.foundation.layout.L2_2,
        compose: x_2,
        p3: Int,
    ) {
        // Mask 6 of p3 decides whether K(p1) adds 4 or 2. If p3 already has bits in that mask, it
        // is used as is.
        val dirty = if ((p3 and 6) == 0) p3 or (if (compose.K(p1)) 4 else 2) else p3
        // Example: p3 = 16 with K(p1) false gives dirty 18, which matches 18 under mask 19, so a
        // true D() skips the body.
        if ((dirty and 19) == 18 &&
            compose.D()
        ) {
            compose.e()
            return
        }
        // Column layout node: fills the screen, 16dp padding and spacing
        val padded = androidx.compose.foundation.layout.I2_2.e(androidx.compose.foundation.layout.s3_2.c, p1)
        // The same 16f goes to I2_2.f and to k_2.g.
        val spacing = 16f
        val modifier = androidx.compose.foundation.layout.I2_2.f(padded, spacing)
        val measurePolicy = androidx.compose.foundation.layout.P_2.a(
            androidx.compose.foundation.layout.k_2.g(spacing),
            androidx.compose.ui.d_2.a_2.m,
            compose,
            6,
        )
        val keyHash = compose.E()
        val localMap = compose.t()
        val materialized = androidx.compose.ui.m_2.d(compose, modifier)
        val factory = androidx.compose.ui.node.l_2.a_2.b
        // A null J() ends the call with a NullPointerException after s_2.b().
        if (compose.J() == null) {
            androidx.compose.runtime.s_2.b()
            throw NullPointerException()
        }
        compose.C()
        if (compose.q()) {
            compose.s(factory)
        } else {
            compose.u()
        }
        androidx.compose.runtime.i4.b(compose, androidx.compose.ui.node.l_2.a_2.f_4, measurePolicy)
        androidx.compose.runtime.i4.b(compose, androidx.compose.ui.node.l_2.a_2.e_4, localMap)
        val setKeyHash = androidx.compose.ui.node.l_2.a_2.g
        // updateKeyHash runs when q() is true or when h() returns something other than keyHash.
        if (compose.q() || compose.h() != keyHash) {
            ComposeOutline.updateKeyHash(keyHash, compose, keyHash, setKeyHash)
        }
        androidx.compose.runtime.i4.b(compose, androidx.compose.ui.node.l_2.a_2.d_4, materialized)
        // Each block calls surfaceColors separately, while fill is shared by both.
        val firstColors = surfaceColors(compose)
        val fill: FillElement = androidx.compose.foundation.layout.s3_2.a
        androidx.compose.material3.W1_2.a(
            fill, null, firstColors, null, null,
            androidx.compose.runtime.internal.u_2.c(-1673534003, ScheduleShiftCardContent(onDayChange as (Int) -> Unit, showHint), compose),
            compose, 196_614, 26,
        )
        val secondColors = surfaceColors(compose)
        androidx.compose.material3.W1_2.a(
            fill, null, secondColors, null, null,
            androidx.compose.runtime.internal.u_2.c(
                1353607222,
                SwapDayCardContent(showHint, onConfirm, weekdayA, weekdayB),
                compose,
            ),
            compose, 196_614, 26,
        )
        // Pairs with compose.C(), and both blocks are emitted between the two calls.
        compose.I()
    }
}
