/*
 * Renders one time-slot entry: an optional period header, then a row with the node label, a
 * start-time button, a dash and an end-time button. index picks the slot from slots, but the click
 * actions receive indexInSnapshot, the slot's position as found by slotSnapshot.indexOf. The
 * header depends on allSlots.size equalling totalCount and on the values read from morningCount,
 * afternoonCount and eveningCount. A column node holds the header and the row node, and
 * composer.I() closes the nodes in reverse order of opening.
 */
package com.dalralio.funclass.ui.screens

import androidx.compose.runtime.*
import androidx.compose.ui.*
import androidx.compose.material3.*
import androidx.compose.foundation.layout.*
import androidx.compose.ui.text.font.*
import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.I2_2
import androidx.compose.foundation.layout.P_2
import androidx.compose.foundation.layout.X2_2
import androidx.compose.foundation.layout.b3_2
import androidx.compose.foundation.layout.k_2
import androidx.compose.foundation.layout.s3_2
import androidx.compose.foundation.lazy.y_2
import androidx.compose.material3.El
import androidx.compose.material3.F1_2
import androidx.compose.material3.ca
import androidx.compose.runtime.C1_2
import androidx.compose.runtime.i4
import androidx.compose.runtime.s_2
import androidx.compose.runtime.snapshots.H_2
import androidx.compose.runtime.x_2
import androidx.compose.runtime.z1_2
import androidx.compose.ui.d_2
import androidx.compose.ui.m_2
import androidx.compose.ui.node.l_2
import androidx.compose.ui.text.font.i0_2
import androidx.compose.ui.u_2
import com.dalralio.funclass.core.model.TimeSlot
import outline.ComposerOutline as ComposeHelpers

// TimeSlotItemContent - 时间段项内容
class TimeSlotItemContent(
    val slots: List<TimeSlot>,
    val slotSnapshot: H_2,
    val allSlots: List<TimeSlot>,
    val totalCount: Int,
    val morningCount: z1_2,
    val afternoonCount: z1_2,
    val eveningCount: z1_2,
    val selectedIndex: C1_2<*>,
    val editingState: C1_2<*>,
) : (y_2, Int, x_2, Int) -> Unit {
    override fun invoke(itemScope: y_2, index: Int, composer: x_2, i: Int) {
        var flags = i
        // Mask 6 gets 4 or 2 from composer.K(itemScope), and mask 48 gets 32 or 16 from
        // composer.l(index). Skipping needs flags and 147 to equal 146. So i = 128 with both
        // reported unchanged gives 146 and skips when composer.D() is true, while i = 0 gives 18
        // and does not skip.
        if (flags and 6 == 0) {
            flags = flags or if (composer.K(itemScope)) 4 else 2
        }
        if (flags and 48 == 0) {
            flags = flags or if (composer.l(index)) 32 else 16
        }
        if (flags and 147 == 146 && composer.D()) {
            composer.e()
            return
        }
        // slots.get(index) throws for an index outside slots, before any group is opened.
        val slot = slots.get(index)
        composer.L(510170554)
        val indexInSnapshot = slotSnapshot.indexOf(slot)

        // 计算时间段描述（仅当时间段总数与节数一致时显示分段标题）
        val timePeriod = when {
            // Take morningCount.b() 4, afternoonCount.b() 4, eveningCount.b() 3 and totalCount 11.
            // Node 1 gets the morning header with 4, node 5 the afternoon header with 5 and 8,
            // node 9 the evening header with 9 and 11, and other nodes get none. If
            // afternoonCount.b() is 0, node 5 fails the afternoon test but matches the evening
            // one, so the evening header starts there.
            allSlots.size != totalCount -> null
            // A period without nodes gets no header, so with morningCount.b()=0 node 1 falls
            // through to the afternoon branch.
            slot.nodeIndex == 1 && morningCount.b() > 0 -> {
                if (morningCount.b() > 0) {
                    ComposeHelpers.concatIntStrings(morningCount.b(), "上午（第 1-", " 节）")
                } else null
            }
            slot.nodeIndex == morningCount.b() + 1 && afternoonCount.b() > 0 -> {
                if (afternoonCount.b() > 0) {
                    ComposeHelpers.joinFormat(morningCount.b() + 1, afternoonCount.b() + morningCount.b(), "下午（第 ", "-", " 节）")
                } else null
            }
            slot.nodeIndex == afternoonCount.b() + morningCount.b() + 1 && eveningCount.b() > 0 -> {
                ComposeHelpers.joinFormat(afternoonCount.b() + morningCount.b() + 1, totalCount, "晚上（第 ", "-", " 节）")
            }
            else -> null
        }

        // spacing 4f feeds both k_2.g for the column and the header's I2_2.i call.
        val spacing = 4f
        val columnArrangement = k_2.g(spacing)
        val modifier = u_2.a_2.d
        val columnPolicy = P_2.a(columnArrangement, d_2.a_2.m, composer, 6)
        val columnKeyHash = composer.E()
        val columnLocals = composer.t()
        val columnModifier = m_2.d(composer, modifier)
        val factory = l_2.a_2.b
        if (composer.J() == null) {
            s_2.b()
        }
        composer.C()
        if (composer.q()) composer.s(factory) else composer.u()
        val setMeasurePolicy = l_2.a_2.f_4
        i4.b(composer, setMeasurePolicy, columnPolicy)
        val setLocals = l_2.a_2.e_4
        i4.b(composer, setLocals, columnLocals)
        val setKeyHash = l_2.a_2.g
        // The key hash is written only when composer.q() is true or composer.h() returns something
        // other than columnKeyHash. The row repeats this with rowKeyHash.
        if (composer.q() || composer.h() != columnKeyHash) {
            ComposeHelpers.applyIntPair(columnKeyHash, composer, columnKeyHash, setKeyHash)
        }
        val setModifier = l_2.a_2.d_4
        i4.b(composer, setModifier, columnModifier)
        composer.L(-1271274182)
        // The group from composer.L(-1271274182) is closed right after this block, whether or not
        // a header is shown.
        if (timePeriod != null) {
            val style = ca.b(composer).n
            val color = ca.a(composer).a
            val fontWeight = i0_2.j
            El.b(
                timePeriod, I2_2.i(modifier, 0f, spacing, 0f, 0f, 13), color, 0L, null, fontWeight, null,
                0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 196656, 0, 65496
            )
        }
        composer.A()
        val fillModifier: FillElement = s3_2.a
        val rowAlignment = d_2.a_2.k
        val rowPolicy = X2_2.a(k_2.g(8f), rowAlignment, composer, 54)
        val rowKeyHash = composer.E()
        val rowLocals = composer.t()
        val rowModifier = m_2.d(composer, fillModifier)
        if (composer.J() == null) {
            s_2.b()
        }
        composer.C()
        // The row reuses the factory and setter values fetched for the column and applies them in
        // the same order.
        if (composer.q()) composer.s(factory) else composer.u()
        i4.b(composer, setMeasurePolicy, rowPolicy)
        i4.b(composer, setLocals, rowLocals)
        if (composer.q() || composer.h() != rowKeyHash) {
            ComposeHelpers.applyIntPair(rowKeyHash, composer, rowKeyHash, setKeyHash)
        }
        i4.b(composer, setModifier, rowModifier)
        val rowScope = b3_2.a
        // The node label is built from slot.nodeIndex with the parts "第 " and " 节" and uses the
        // s3_2.r(modifier, 56f) modifier.
        El.b(
            ComposeHelpers.concatIntStrings(slot.nodeIndex, "第 ", " 节"), s3_2.r(modifier, 56f), 0L, 0L, null,
            i0_2.i, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
            196656, 0, 131036
        )

        // 开始时间选择按钮
        composer.L(1243286361)
        // The start action is rebuilt when slot, indexInSnapshot, selectedIndex or slotSnapshot
        // reports a change. editingState is passed to it but not checked.
        val startChanged = composer.o(slot) or composer.l(indexInSnapshot) or composer.K(selectedIndex) or composer.K(slotSnapshot)
        var startAction = composer.h()
        // Each action is created afresh whenever composer.h() returns this marker.
        val empty = x_2.a_2.a
        if (startChanged || startAction === empty) {
            startAction = TimeSlotStartAction(slot, indexInSnapshot, slotSnapshot, selectedIndex, editingState)
            composer.B(startAction)
        }
        val onStartClick = startAction as () -> Unit
        composer.A()
        // Both buttons take the same rowScope.a(modifier, 1f, true) modifier, so the start and end
        // buttons are laid out alike.
        F1_2.c(
            onStartClick, rowScope.a(modifier, 1f, true), false, null, null, null, null,
            androidx.compose.runtime.internal.u_2.c(1933453136, SlotStartTimeLabel(slot).let { label -> @Composable { scope: RowScope -> label(scope) } }, composer),
            composer, 805306368, 508
        )
        El.b(
            "—", null, ca.a(composer).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
            composer, 6, 0, 131066
        )

        // 结束时间选择按钮
        composer.L(1243319354)
        // The end action checks only slot, indexInSnapshot and slotSnapshot. It receives
        // editingState but not selectedIndex.
        val endChanged = composer.o(slot) or composer.l(indexInSnapshot) or composer.K(slotSnapshot)
        var endAction = composer.h()
        if (endChanged || endAction === empty) {
            endAction = SlotEndTimeAction(indexInSnapshot, editingState, slotSnapshot, slot)
            composer.B(endAction)
        }
        val onEndClick = endAction as () -> Unit
        composer.A()
        F1_2.c(
            onEndClick, rowScope.a(modifier, 1f, true), false, null, null, null, null,
            androidx.compose.runtime.internal.u_2.c(-695588921, OutlinedButtonContent(slot), composer),
            composer, 805306368, 508
        )
        // The first composer.I() closes the row and the second closes the column. The final
        // composer.A() closes the group opened just before slotSnapshot.indexOf.
        composer.I()
        composer.I()
        composer.A()
    }
}
