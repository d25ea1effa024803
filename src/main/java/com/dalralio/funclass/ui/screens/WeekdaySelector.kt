/*
 * Builds the week selection block inside one layout node whose children are spaced by k_2.g(10f).
 * The block holds a heading text, a lazy list from x_2.b and an he.b call bound to selectedWeek.
 * The list content is an ImportScreenHandler built from weekdayNames, selectedWeekday,
 * selectedWeek and dialogMessage. The value callback is a StateSetter over selectedWeek. Each of
 * the two callbacks lives in its own L/A block and is rebuilt only when the composer checks on
 * what it captures report true, or when h() yields the x_2.a_2.a sentinel.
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
import com.dalralio.funclass.core.model.CourseSession
import compose.NodeHelper as ComposeHelpers

/**
 * selectedWeekday is shared by the list handler and WeekFieldLabel. selectedWeek is shared by the
 * list handler, the StateSetter and the value handed to he.b.
 */
internal class WeekdaySelector(
    private val weekdayNames: List<String>,
    private val selectedWeekday: androidx.compose.runtime.z1_2,
    private val selectedWeek: androidx.compose.runtime.C1_2<String>,
    private val dialogMessage: CourseSession,
) : Function2<androidx.compose.runtime.x_2, Int, Unit> {

    override fun invoke(composer: androidx.compose.runtime.x_2, flags: Int) {
        // This variant masks with 3, so the early exit needs flags and 3 to equal 2. For example,
        // flags 2 qualifies while 0, 1 and 3 do not, and D() must still return true.
        if ((flags and 3) == 2 && composer.D()) {
            composer.e()
        } else {
            val arrangement = androidx.compose.foundation.layout.k_2.a
            val verticalSpaceSmall = androidx.compose.foundation.layout.k_2.g(10f)
            val modifier = androidx.compose.ui.u_2.a_2.d
            val rowColumn = androidx.compose.foundation.layout.P_2.a(verticalSpaceSmall, androidx.compose.ui.d_2.a_2.m, composer, 6)
            val endRestartGroup = composer.E()
            val activeLocal = composer.t()
            val animatedRowColumn = androidx.compose.ui.m_2.d(composer, modifier)
            val function0 = androidx.compose.ui.node.l_2.a_2.b

            // Emit the column layout node
            if (composer.J() == null) {
                // A null from J() ends the call here with s_2.b() and a NullPointerException, so
                // nothing below runs.
                androidx.compose.runtime.s_2.b()
                throw NullPointerException()
            }
            composer.C()
            if (composer.q()) {
                composer.s(function0)
            } else {
                composer.u()
            }
            androidx.compose.runtime.i4.b(composer, androidx.compose.ui.node.l_2.a_2.f_4, rowColumn)
            androidx.compose.runtime.i4.b(composer, androidx.compose.ui.node.l_2.a_2.e_4, activeLocal)
            val someFunction2 = androidx.compose.ui.node.l_2.a_2.g
            // applyIntPair is applied on the q() path or when h() returns something other than
            // endRestartGroup.
            if (composer.q() || composer.h() != endRestartGroup) {
                ComposeHelpers.applyIntPair(endRestartGroup, composer, endRestartGroup, someFunction2)
            }
            androidx.compose.runtime.i4.b(composer, androidx.compose.ui.node.l_2.a_2.d_4, animatedRowColumn)

            val bodyMedium = ca.b(composer).m
            El.b(
                "选择周次：",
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
                bodyMedium,
                composer,
                6,
                0,
                65534
            )

            val horizontalSpaceSmall = androidx.compose.foundation.layout.k_2.g(6f)
            composer.L(1858465375)

            val list = weekdayNames
            // Four captures are checked in order: o for weekdayNames and dialogMessage, and K for
            // the two states. Any true result, or the sentinel from h(), produces a new
            // ImportScreenHandler with mode 2.
            val z = composer.o(list)
            val p = selectedWeekday
            val z1 = z or composer.K(p)
            val weekState = selectedWeek
            val z2 = z1 or composer.K(weekState)
            val course = dialogMessage
            val zs = z2 or composer.o(course)
            var rowContent = composer.h()
            val c3 = androidx.compose.runtime.x_2.a_2.a
            if (zs || rowContent == c3) {
                rowContent = ImportScreenHandler(list, p, weekState, course, 2)
                composer.B(rowContent)
            }
            composer.A()
            // x_2.b gets k_2.g(6f) as its fifth argument and the handler cast to a function over
            // l0_2.
            androidx.compose.foundation.lazy.x_2.b(
                null, null, null, false, horizontalSpaceSmall, null, null, false,
                rowContent as (androidx.compose.foundation.lazy.l0_2) -> Unit, composer, 24576, 239
            )

            // The value is read from selectedWeek on every pass and is not kept anywhere else.
            val weekday2 = weekState.value
            val fillMaxWidth: FillElement = androidx.compose.foundation.layout.s3_2.a
            composer.L(1858486513)
            // Only selectedWeek is checked here, since the StateSetter captures nothing else apart
            // from the constant 14.
            val s = composer.K(weekState)
            var onValueChange = composer.h()
            if (s || onValueChange == c3) {
                onValueChange = StateSetter(14, weekState)
                composer.B(onValueChange)
            }
            composer.A()
            // The label wraps WeekFieldLabel(selectedWeekday) under its own key, and the
            // placeholder is the shared CLEAR_NOTE_HINT value.
            val label = androidx.compose.runtime.internal.u_2.c(-797025987, WeekFieldLabel(p), composer)
            val placeholder = ScheduleEditComposables.CLEAR_NOTE_HINT
            he.b(
                weekday2,
                onValueChange as (String) -> Unit,
                fillMaxWidth,
                false,
                null,
                label,
                placeholder,
                null,
                null,
                null,
                false,
                0,
                2,
                null,
                null,
                composer,
                14156160,
                805306368,
                7864120
            )
            // I() follows the he.b call and pairs with the C() issued before the setters.
            composer.I()
        }
    }

}
