/*
 * Builds one row node holding the label and an h9.a element. The label is styled from
 * ca.b(composer).h with weight i0_2.j. The h9.a element gets a cached StateResetAction over
 * clickState and a content slot that wraps KeyboardToggleIcon(clickState). The node is opened with
 * composer.C, then composer.s(nodeFactory) or composer.u() is called depending on composer.q().
 * Next, i4.b writes the measure policy, the locals and the modifier. The children follow, and
 * composer.I closes the node.
 */
package com.dalralio.funclass.ui.components

import androidx.compose.runtime.*
import androidx.compose.ui.*
import androidx.compose.ui.text.font.*
import androidx.compose.foundation.layout.X2_2
import androidx.compose.foundation.layout.s3_2
import androidx.compose.material3.El
import androidx.compose.material3.ca
import androidx.compose.material3.h9
import androidx.compose.runtime.C1_2
import androidx.compose.runtime.i4
import androidx.compose.runtime.internal.u_2
import androidx.compose.runtime.x_2
import androidx.compose.ui.text.font.i0_2
import compose.NodeHelper

/**
 * 标签行：左侧文本，右侧操作按钮
 */
internal class LabeledActionContent(
    private val label: String,
    private val clickState: C1_2<*>
) : (x_2, Int) -> Unit {

    override fun invoke(composer: x_2, changed: Int) {
        if ((changed and 3 != 2) || !composer.D()) {
            // 行布局节点
            val fillModifier = s3_2.a
            val measurePolicy = X2_2.a(
                androidx.compose.foundation.layout.k_2.g,
                androidx.compose.ui.d_2.a_2.k,
                composer,
                54
            )
            val compositeKeyHash = composer.E()
            val localMap = composer.t()
            val modifier = androidx.compose.ui.m_2.d(composer, fillModifier)
            val nodeFactory = androidx.compose.ui.node.l_2.a_2.b
            // When composer.J() returns null, s_2.b() runs before the node is opened.
            if (composer.J() == null) {
                androidx.compose.runtime.s_2.b()
            }
            composer.C()
            if (composer.q()) {
                composer.s(nodeFactory)
            } else {
                composer.u()
            }
            i4.b(composer, androidx.compose.ui.node.l_2.a_2.f_4, measurePolicy)
            i4.b(composer, androidx.compose.ui.node.l_2.a_2.e_4, localMap)
            val setCompositeKeyHash = androidx.compose.ui.node.l_2.a_2.g
            // The key hash is written only when composer.q() is true or the current slot value
            // differs from compositeKeyHash, so an unchanged hash is not written again.
            if (composer.q() || composer.h() != compositeKeyHash) {
                NodeHelper.setCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            i4.b(composer, androidx.compose.ui.node.l_2.a_2.d_4, modifier)

            val style = ca.b(composer).h
            val fontWeight = i0_2.j
            El.b(label, null, 0L, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, style,
                composer, 196608, 0, 65502)

            composer.L(1208608486)
            // No input check is made here. The StateResetAction is built only when the slot holds
            // x_2.a_2.a, so the cached action keeps the clickState it was first built with.
            var onClick = composer.h()
            val empty = x_2.a_2.a
            if (onClick == empty) {
                onClick = StateResetAction(0, clickState)
                composer.B(onClick)
            }
            val clickAction = onClick as () -> Unit
            composer.A()
            h9.a(
                clickAction,
                null,
                false,
                null,
                u_2.c(-1525044798, KeyboardToggleIcon(clickState), composer),
                composer,
                196614,
                30
            )
            // This closes the row opened by composer.C, so the label and the h9.a element both
            // fall inside it.
            composer.I()
        } else {
            composer.e()
        }
    }
}
