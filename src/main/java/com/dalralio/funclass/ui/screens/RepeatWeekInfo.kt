/*
 * Emits a column with 8f spacing: first a note built from week.effectiveWeek, then a text field
 * bound to valueState. The field's label is WeekNoteLabel(week) wrapped by u_2.c, with
 * ScheduleScreenComposables.addCourseLabel in the next slot. The column follows the same J() and
 * C(), s(constructor) or u(), and i4.b sequence as OfflineCodeContent, and I() closes it after the
 * field.
 */
package com.dalralio.funclass.ui.screens

import androidx.compose.foundation.layout.*
import androidx.compose.material3.*
import androidx.compose.ui.*
import androidx.compose.runtime.*
import androidx.compose.foundation.layout.FillElement
import androidx.compose.material3.El
import androidx.compose.material3.ca
import androidx.compose.material3.he
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.i4
import androidx.compose.ui.node.l_2
import compose.NodeHelper as ComposeHelpers
import app.schedule.ResolvedCourseItem

internal class RepeatWeekInfo(
    private val week: ResolvedCourseItem,
    private val valueState: MutableState<String>
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // changed = 2 gives 2 under the mask 3, so the body is skipped when composer.D() is true.
        // changed = 0 gives 0, so the body runs.
        if ((changed and 3) != 2 || !composer.D()) {
            val arrangement = androidx.compose.foundation.layout.k_2.a
            val spacedBy = androidx.compose.foundation.layout.k_2.g(8f)
            val modifier = androidx.compose.ui.u_2.a_2.d
            val alignment = androidx.compose.ui.d_2.a_2.m
            val context = composer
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
            // applyIntPair runs with restartId and restartBlock when q() is true or when h()
            // differs from restartId.
            if (context.q() || context.h() != restartId) {
                ComposeHelpers.applyIntPair(restartId, context, restartId, restartBlock)
            }
            i4.b(context, l_2.a_2.d_4, columnModifier)

            // With effectiveWeek 5, the note says the entry applies only in week 5, gives examples
            // such as a midterm quiz or a room change, and says other weeks are not affected. The
            // week is concatenated as given, with no range check here.
            val weekNote = "仅在第 " + week.effectiveWeek + " 周生效（如：期中测验、临时换教室、携带实验报告等），不影响其他周次。"
            val bodySmall = ca.b(context).l
            val inverseOnSurfaceColor = ca.a(context).s
            El.b(
                weekNote,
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
                0,
                0,
                65530
            )

            val value = valueState.value
            val fillWidth: FillElement = androidx.compose.foundation.layout.s3_2.a
            context.L(1839756613)
            // Besides the Composer.a_2.a case, StateSetter(18, valueState) is rebuilt whenever
            // K(valueState) returns true. OfflineCodeContent, by contrast, checks only
            // Composer.a_2.a.
            val changedValueState = context.K(valueState)
            var currentSetter = context.h()
            if (changedValueState || currentSetter == Composer.a_2.a) {
                currentSetter = StateSetter(18, valueState)
                context.B(currentSetter)
            }
            val onValueChange = currentSetter as (String) -> Unit
            context.A()
            // he.b receives the value, the setter, the FillElement s3_2.a and both label slots.
            he.b(
                value,
                onValueChange,
                fillWidth,
                false,
                null,
                androidx.compose.runtime.internal.u_2.c(746476297, WeekNoteLabel(week), context),
                ScheduleScreenComposables.addCourseLabel,
                null,
                null,
                null,
                false,
                0,
                2,
                null,
                null,
                context,
                14156160,
                805306368,
                7864120
            )
            // Closes the column after the note and the field.
            context.I()
        } else {
            composer.e()
        }
    }
}
