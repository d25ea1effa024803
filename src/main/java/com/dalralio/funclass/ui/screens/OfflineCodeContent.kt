/*
 * Emits a column with 8f spacing that holds a text field bound to textState and, when
 * owner.showHelperDescriptions is true, one line of help text. The field shows textState.value,
 * and its change handler is a StateSetter(17, textState) read from composer.h() and kept through
 * composer.B(). The column goes through J() and C(), then s(constructor) or u() depending on q(),
 * then i4.b for the measure policy, locals, restart block and modifier. I() closes it after the
 * optional text.
 */
package com.dalralio.funclass.ui.screens

import androidx.compose.runtime.*
import androidx.compose.ui.*

import androidx.compose.foundation.layout.FillElement
import androidx.compose.material3.El
import androidx.compose.material3.ca
import androidx.compose.material3.he
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.i4
import androidx.compose.ui.node.l_2
import com.dalralio.funclass.ui.MainUiState
import compose.NodeHelper as ComposeHelpers

internal class OfflineCodeContent(
    private val owner: MainUiState,
    private val textState: MutableState<String>
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) != 2 || !composer.D()) {
            val arrangement = androidx.compose.foundation.layout.k_2.a
            val spacedBy = androidx.compose.foundation.layout.k_2.g(8f)
            val modifier = androidx.compose.ui.u_2.a_2.d
            val alignment = androidx.compose.ui.d_2.a_2.m
            val context = composer
            // The measure policy combines spacedBy from k_2.g(8f) with the alignment d_2.a_2.m.
            val columnMeasurePolicy = androidx.compose.foundation.layout.P_2.a(spacedBy, alignment, composer, 6)
            val restartId = context.E()
            val locals = context.t()
            val columnModifier = androidx.compose.ui.m_2.d(context, modifier)
            val constructor = l_2.a_2.b
            if (context.J() == null) androidx.compose.runtime.s_2.b()
            context.C()
            if (context.q()) {
                context.s(constructor)
            } else {
                context.u()
            }
            i4.b(context, l_2.a_2.f_4, columnMeasurePolicy)
            i4.b(context, l_2.a_2.e_4, locals)
            val restartBlock = l_2.a_2.g
            // applyIntPair is called when q() is true or when composer.h() returns something other
            // than restartId.
            if (context.q() || context.h() != restartId) {
                ComposeHelpers.applyIntPair(restartId, context, restartId, restartBlock)
            }
            i4.b(context, l_2.a_2.d_4, columnModifier)

            val value = textState.value
            val fillWidth: FillElement = androidx.compose.foundation.layout.s3_2.a
            context.L(2001461674)
            var currentSetter = context.h()
            // Only Composer.a_2.a is checked here, not textState, so the setter stored on the
            // first pass is reused afterwards. RepeatWeekInfo, in contrast, also rebuilds its
            // setter when K(valueState) returns true.
            if (currentSetter == Composer.a_2.a) {
                currentSetter = StateSetter(17, textState)
                context.B(currentSetter)
            }
            val onValueChange = currentSetter as (String) -> Unit
            context.A()
            // he.b gets the value, the setter, the FillElement s3_2.a and
            // ImportExportComposables.offlineCodeLabel.
            he.b(
                value,
                onValueChange,
                fillWidth,
                false,
                null,
                ImportExportComposables.offlineCodeLabel,
                null,
                null,
                null,
                null,
                false,
                0,
                3,
                null,
                null,
                context,
                1573296,
                805306368,
                7864248
            )

            // L(2001469260) and the A() after the if block run whether or not the help text below
            // is emitted.
            context.L(2001469260)
            if (owner.showHelperDescriptions) {
                val bodySmall = ca.b(context).l
                // The help text asks the user to paste an offline code that starts with FUNCLASS1:
                // and says decoding happens locally, without network access.
                val supportingText = "粘贴好友发送的离线口令（FUNCLASS1:...），纯本地解码无需联网。"
                val inverseOnSurfaceColor = ca.a(context).s
                El.b(
                    supportingText,
                    null,
                    inverseOnSurfaceColor,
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
                    bodySmall,
                    context,
                    6,
                    0,
                    65530
                )
            }
            context.A()
            // Closes the column after the field and the optional help text.
            context.I()
        } else {
            composer.e()
        }
    }
}
