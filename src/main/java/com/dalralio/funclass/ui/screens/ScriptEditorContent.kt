/*
 * Composes a column whose spacing is built from 8.0f and which holds a help text and a text field
 * bound to valueState. The help text uses the l style from ca.b(composer). The field reads
 * valueState.value as a String and writes edits back through a FieldUpdateLambda that is created
 * once and then kept by the composer. The node is set up in a fixed order: start the node, then
 * apply the measure policy, the locals map, the key hash and the modifier, then emit the children
 * and finish with composer.I().
 */
package com.dalralio.funclass.ui.screens

import androidx.compose.runtime.*
import androidx.compose.ui.*

import androidx.compose.material3.El
import androidx.compose.material3.ca
import androidx.compose.material3.he

internal class ScriptEditorContent(
    private val valueState: androidx.compose.runtime.C1_2<Any?>,
) : (androidx.compose.runtime.x_2, Int) -> Unit {
    /**
     * Work is skipped only when the low two bits of changed equal 2 and composer.D() is true; for
     * example, changed = 2 with D() true takes the composer.e() path, while changed = 0 or 3
     * always renders.
     */
    override fun invoke(composer: androidx.compose.runtime.x_2, changed: Int) {
        if ((changed and 3) != 2 || !composer.D()) {
            val spacing = androidx.compose.foundation.layout.k_2.g(8.0f)
            val columnMeasurePolicy = androidx.compose.foundation.layout.P_2.a(
                spacing, androidx.compose.ui.d_2.a_2.m, composer, 6
            )
            val compoundKeyHash = composer.E()
            val currentCompositionLocalMap = composer.t()
            val columnModifier = androidx.compose.ui.m_2.d(composer, androidx.compose.ui.u_2.a_2.d)
            val nodeConstructor = androidx.compose.ui.node.l_2.a_2.b
            if (composer.J() == null) {
                androidx.compose.runtime.s_2.b()
            }
            composer.C()
            // composer.q() picks between creating a node from nodeConstructor and calling
            // composer.u(). The key hash check below repeats the same q() test, so the hash is
            // always written when a node was created.
            if (composer.q()) {
                composer.s(nodeConstructor)
            } else {
                composer.u()
            }
            androidx.compose.runtime.i4.b(composer, androidx.compose.ui.node.l_2.a_2.f_4, columnMeasurePolicy)
            androidx.compose.runtime.i4.b(composer, androidx.compose.ui.node.l_2.a_2.e_4, currentCompositionLocalMap)
            val setCompositeKeyHash = androidx.compose.ui.node.l_2.a_2.g
            // The hash is written when q() is true or the stored value differs from
            // compoundKeyHash, so an unchanged hash is not written again.
            if (composer.q() || composer.h() != compoundKeyHash) {
                L0.b_2.w(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash)
            }
            androidx.compose.runtime.i4.b(composer, androidx.compose.ui.node.l_2.a_2.d_4, columnModifier)
            El.b(
                "\u7559\u7a7a\u5219\u4f7f\u7528\u5185\u7f6e\u901a\u7528\u63d0\u53d6\u811a\u672c\uff1b\u81ea\u5b9a\u4e49\u811a\u672c\u53ef\u8c03\u7528 FunClassJsBridge.onScheduleParsed(JSON.stringify({funclassPluginVersion:1, courses:[...]}))\u3002",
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
            // The cast requires valueState.value to be a non-null String; any other value throws
            // here before the field is emitted.
            val value = this.valueState.value as String
            val fillModifier = androidx.compose.foundation.layout.s3_2.a
            composer.L(-1398584789)
            var onValueChange = composer.h()
            // This cache check has no key, so the FieldUpdateLambda built with 10 and valueState
            // is created only when the stored value equals x_2.a_2.a and is reused afterwards.
            if (onValueChange == androidx.compose.runtime.x_2.a_2.a) {
                onValueChange = FieldUpdateLambda(10, this.valueState)
                composer.B(onValueChange)
            }
            @Suppress("UNCHECKED_CAST")
            val onValueChangeAction = onValueChange as (String) -> Unit
            composer.A()
            he.b(value, onValueChangeAction, fillModifier, false, null, null, null, null, null, null, false, 0, 6, null, null, composer, 432, 805306368, 7864312)
            composer.I()
        } else {
            composer.e()
        }
    }
}
