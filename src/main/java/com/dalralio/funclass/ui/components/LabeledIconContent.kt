/*
 * Lays out an icon next to a title and subtitle. An outer row holds r9.b for the icon, then
 * v3_2.a, then an inner column created with rowScope.a(modifierCompanion, 1.0f, true) that holds
 * both texts. Each of the two nodes follows the same sequence. First its measure policy is built
 * and its key hash and locals are read. Then composer.C runs, followed by composer.s(nodeFactory)
 * or composer.u() depending on composer.q(). Finally, i4.b writes the measure policy, locals, key
 * hash and modifier. The column is opened before the row is closed, so the nested structure
 * depends on this order.
 */
package com.dalralio.funclass.ui.components

import androidx.compose.runtime.*
import androidx.compose.ui.a_2
import androidx.compose.ui.text.font.i
import androidx.compose.foundation.layout.I2_2
import androidx.compose.foundation.layout.P_2
import androidx.compose.foundation.layout.X2_2
import androidx.compose.foundation.layout.b3_2
import androidx.compose.foundation.layout.s3_2
import androidx.compose.foundation.layout.v3_2
import androidx.compose.material3.El
import androidx.compose.material3.ca
import androidx.compose.material3.r9
import androidx.compose.runtime.i4
import androidx.compose.runtime.x_2
import androidx.compose.ui.text.font.i0_2
import androidx.compose.ui.u_2
import compose.NodeHelper

/**
 * 标签_图标组件
 * @param icon 图标
 * @param title 配置项标题
 * @param subtitle 配置项副标题
 */
internal class LabeledIconContent(
    private val icon: androidx.compose.ui.graphics.vector.e_2,
    private val title: String,
    private val subtitle: String,
) : (x_2, Int) -> Unit {

    override fun invoke(composer: x_2, changed: Int) {
        if ((changed and 3 != 2) || !composer.D()) {
            val modifierCompanion = u_2.a_2.d

            // 外层行布局节点
            val rowModifier = I2_2.g(s3_2.a, 12f, 10f)
            val centerVertically = androidx.compose.ui.d_2.a_2.k
            val rowMeasurePolicy = X2_2.a(
                androidx.compose.foundation.layout.k_2.a,
                centerVertically,
                composer,
                48
            )
            val rowKeyHash = composer.E()
            val rowLocalMap = composer.t()
            val rowNodeModifier = androidx.compose.ui.m_2.d(composer, rowModifier)
            val nodeFactory = androidx.compose.ui.node.l_2.a_2.b
            // When composer.J() returns null, s_2.b() runs before the row node is opened.
            if (composer.J() == null) {
                androidx.compose.runtime.s_2.b()
            }
            composer.C()
            if (composer.q()) {
                composer.s(nodeFactory)
            } else {
                composer.u()
            }
            val setMeasurePolicy = androidx.compose.ui.node.l_2.a_2.f_4
            i4.b(composer, setMeasurePolicy, rowMeasurePolicy)
            val setResolvedLocals = androidx.compose.ui.node.l_2.a_2.e_4
            i4.b(composer, setResolvedLocals, rowLocalMap)
            val setCompositeKeyHash = androidx.compose.ui.node.l_2.a_2.g
            // The key hash is written only when composer.q() is true or the slot value differs
            // from rowKeyHash.
            if (composer.q() || composer.h() != rowKeyHash) {
                NodeHelper.setCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setCompositeKeyHash)
            }
            // The setter objects are kept in locals because the column node below reuses them.
            val setModifier = androidx.compose.ui.node.l_2.a_2.d_4
            i4.b(composer, setModifier, rowNodeModifier)

            val rowScope = b3_2.a
            val tint = ca.a(composer).a
            val iconModifier = s3_2.n(modifierCompanion, 18f)
            r9.b(icon, null, iconModifier, tint, composer, 432, 0)
            v3_2.a(composer, s3_2.r(modifierCompanion, 8f))

            // 内层列布局节点，占满剩余宽度
            val columnModifier = rowScope.a(modifierCompanion, 1.0f, true)
            val columnMeasurePolicy = P_2.a(
                androidx.compose.foundation.layout.k_2.c,
                androidx.compose.ui.d_2.a_2.m,
                composer,
                0
            )
            val columnKeyHash = composer.E()
            val columnLocalMap = composer.t()
            val columnNodeModifier = androidx.compose.ui.m_2.d(composer, columnModifier)
            // The same check repeats because the column opens its own node with the same
            // nodeFactory.
            if (composer.J() == null) {
                androidx.compose.runtime.s_2.b()
            }
            composer.C()
            if (composer.q()) {
                composer.s(nodeFactory)
            } else {
                composer.u()
            }
            i4.b(composer, setMeasurePolicy, columnMeasurePolicy)
            i4.b(composer, setResolvedLocals, columnLocalMap)
            // This follows the same key-hash rule as the row, compared against columnKeyHash.
            if (composer.q() || composer.h() != columnKeyHash) {
                NodeHelper.setCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setCompositeKeyHash)
            }
            i4.b(composer, setModifier, columnNodeModifier)

            val titleStyle = ca.b(composer).o
            val titleColor = ca.a(composer).s
            // The title and subtitle both pass 2 and 1 in the same argument positions. Only the
            // title sets a colour, from ca.a(composer).s, and only the subtitle sets a font
            // weight, i0_2.i.
            El.b(title, null, titleColor, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, titleStyle,
                composer, 0, 3120, 55290)

            val subtitleStyle = ca.b(composer).k
            val subtitleWeight = i0_2.i
            El.b(subtitle, null, 0L, 0L, null, subtitleWeight, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                subtitleStyle, composer, 196608, 3504, 51166)

            // These two calls match the two composer.C calls above. The first one closes the
            // column, so the second one closes the row.
            composer.I()
            composer.I()
        } else {
            composer.e()
        }
    }
}
