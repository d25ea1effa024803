/*
 * Lays out one HolidayAdjustment as a row that holds a weighted column of two text lines and then
 * an action built from onClick and the adjustment. It is invoked as a lambda with a column scope,
 * a composer and change flags, and it may return before emitting anything. Otherwise it opens the
 * row node, then the column node, writes the heading and type texts, and closes the column. It
 * then builds or reuses the click action, hands it to h9.a, and closes the row. Both texts are
 * recomputed from the adjustment on every pass that does not return early.
 */
package com.dalralio.funclass.ui.screens

import androidx.compose.material3.El
import androidx.compose.material3.ca
import androidx.compose.material3.h9
import com.dalralio.funclass.core.model.HolidayAdjustType
import com.dalralio.funclass.core.model.HolidayAdjustment
import outline.ComposeOutline
import androidx.compose.runtime.*
import androidx.compose.ui.*
import androidx.compose.foundation.layout.*
import androidx.compose.material3.*
import androidx.compose.ui.text.font.*

internal class HolidayAdjustmentCardContent(
    @JvmField val onClick: (Long) -> Unit,
    @JvmField val adjustment: HolidayAdjustment,
) : (androidx.compose.foundation.layout.T, androidx.compose.runtime.x, Int) -> Unit {

    override fun invoke(
        columnScope: androidx.compose.foundation.layout.T,
        composer: androidx.compose.runtime.x,
        changed: Int
    ) {
        // 17 keeps bits 0 and 4 of changed, so the test holds only when bit 4 is set and bit 0 is
        // clear: changed = 16 gives 16 and matches, while changed = 17 gives 17 and does not. The
        // early return also needs composer.D() to be true, and then composer.e() is the only call
        // made.
        if ((changed and 17) == 16 && composer.D()) {
            composer.e()
            return
        }
        val modifier = androidx.compose.ui.u.a.d
        // Row holding the text column and the action button
        val rowModifier = androidx.compose.foundation.layout.I2.f(modifier, 12f)
        val verticalAlignment = androidx.compose.ui.d.a.k
        val rowMeasurePolicy = androidx.compose.foundation.layout.X2.a(
            androidx.compose.foundation.layout.k.a,
            verticalAlignment, composer, 48
        )
        val rowKeyHash = composer.E()
        val rowLocals = composer.t()
        val rowMaterialized = androidx.compose.ui.m.d(composer, rowModifier)
        val nodeConstructor = androidx.compose.ui.node.l.a.b
        // If composer.J() returns null, s.b() runs and a NullPointerException is thrown, so no
        // node is opened; the same guard comes before both node openings in this file.
        if (composer.J() == null) {
            androidx.compose.runtime.s.b()
            throw NullPointerException()
        }
        composer.C()
        if (composer.q()) {
            composer.s(nodeConstructor)
        } else {
            composer.u()
        }
        val setMeasurePolicy = androidx.compose.ui.node.l.a.f
        androidx.compose.runtime.i4.b(composer, setMeasurePolicy, rowMeasurePolicy)
        val setLocals = androidx.compose.ui.node.l.a.e
        androidx.compose.runtime.i4.b(composer, setLocals, rowLocals)
        val setKeyHash = androidx.compose.ui.node.l.a.g
        // The key-hash setter runs only when composer.q() is true or composer.h() differs from the
        // rowKeyHash read before the node was opened.
        if (composer.q() || composer.h() != rowKeyHash) {
            ComposeOutline.updateKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash)
        }
        val setModifier = androidx.compose.ui.node.l.a.d
        androidx.compose.runtime.i4.b(composer, setModifier, rowMaterialized)

        // Column taking the remaining width
        val columnModifier = androidx.compose.foundation.layout.b3.a.a(modifier, 1.0f, true)
        val columnMeasurePolicy = androidx.compose.foundation.layout.P.a(
            androidx.compose.foundation.layout.k.c,
            androidx.compose.ui.d.a.m, composer, 0
        )
        val columnKeyHash = composer.E()
        val columnLocals = composer.t()
        val columnMaterialized = androidx.compose.ui.m.d(composer, columnModifier)
        if (composer.J() == null) {
            androidx.compose.runtime.s.b()
            throw NullPointerException()
        }
        composer.C()
        if (composer.q()) {
            composer.s(nodeConstructor)
        } else {
            composer.u()
        }
        androidx.compose.runtime.i4.b(composer, setMeasurePolicy, columnMeasurePolicy)
        androidx.compose.runtime.i4.b(composer, setLocals, columnLocals)
        if (composer.q() || composer.h() != columnKeyHash) {
            ComposeOutline.updateKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
        }
        androidx.compose.runtime.i4.b(composer, setModifier, columnMaterialized)

        val card: HolidayAdjustment = adjustment
        val date: String = card.targetDate
        // The label wins unless it is blank. For example, a label of spaces with adjustType OFF
        // gives the first fixed text, while any non-blank label is used as is, whatever the type.
        val title: String = card.label.ifBlank {
            if (card.adjustType == HolidayAdjustType.OFF) "\u653e\u5047\u505c\u8bfe" else "\u8c03\u4f11\u8865\u8bfe"
        }
        val heading: String = "$date \u00b7 $title"
        El.b(
            heading, null, 0L, 0L, null, androidx.compose.ui.text.font.i0.j, null, 0L, null, null,
            0L, 0, false, 0, 0, null, null, composer, 196608, 0, 131038,
        )
        // sourceDate appears only for types other than OFF; an OFF adjustment ignores it.
        val typeText: String =
            if (card.adjustType == HolidayAdjustType.OFF) "\u7c7b\u578b\uff1a\u505c\u8bfe\u653e\u5047" else "\u7c7b\u578b\uff1a\u8865\u4e0a ${card.sourceDate} \u7684\u8bfe\u7a0b"
        val typeStyle = ca.b(composer).l
        El.b(
            typeText, null, ca.a(composer).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
            null, typeStyle, composer, 0, 0, 65530,
        )
        // This closes only the column node, so the row stays open and the action emitted below
        // becomes its next child after the column.
        composer.I()

        // Click action is remembered and recreated when the callback or the adjustment changes
        composer.L(-39900617)
        val clickCallback = this.onClick
        // Kotlin's `or` evaluates both sides, so composer.K and composer.o both run on every pass,
        // even when the first already reports a change.
        val invalid = composer.K(clickCallback) or composer.o(card)
        var action: Any? = composer.h()
        if (invalid || action === androidx.compose.runtime.x.a.a) {
            action = HolidayAdjustmentAction(clickCallback as (Any?) -> Any?, card)
            composer.B(action)
        }
        @Suppress("UNCHECKED_CAST")
        val onAction = action as () -> Unit
        composer.A()
        // The last lambda argument is a reference to the UndoIconAction constructor, not an
        // instance.
        h9.a(onAction, null, false, null, ::UndoIconAction, composer, 196608, 30)
        composer.I()
    }
}
