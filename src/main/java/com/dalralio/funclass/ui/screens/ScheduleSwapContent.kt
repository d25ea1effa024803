/*
 * Supplies a button whose click runs a remembered ScheduleEditAction, built from the dismiss
 * callback, the schedule and six state holders, with ButtonSaveLambda as its content.
 */
package com.dalralio.funclass.ui.screens

import androidx.compose.runtime.*
import androidx.compose.runtime.x_2
import com.dalralio.funclass.core.model.ScheduleTable

internal class ScheduleSwapContent(
    val onDismiss: Function1<*, *>,
    val schedule: ScheduleTable,
    val kind: androidx.compose.runtime.C1_2<String>,
    val table: androidx.compose.runtime.C1_2<java.time.LocalDate>,
    val nameState: androidx.compose.runtime.C1_2<String>,
    val dateState: androidx.compose.runtime.C1_2<String>,
    val periodsState: androidx.compose.runtime.C1_2<Boolean>,
    val minutesState: androidx.compose.runtime.C1_2<ScheduleTable?>,
) : (x_2, Int) -> Unit {
    override fun invoke(
        p1: x_2,
        p2: Int,
    ) {
        // When the low two bits of p2 equal 2 and p1.D() is true, the call runs p1.e() and does
        // nothing else.
        if ((p2 and 3) == 2 &&
            p1.D()
        ) {
            p1.e()
            return
        }
        p1.L(843527255)
        // Every operand runs because or does not short-circuit. minutesState is left out, so
        // replacing it alone does not rebuild onClick.
        val changed = p1.K(onDismiss) or p1.o(schedule) or p1.K(kind) or p1.K(table) or
            p1.K(nameState) or p1.K(dateState) or p1.K(periodsState)
        var onClick = p1.h()
        if (changed || onClick === x_2.a_2.a) {
            // ScheduleEditAction receives the state holders themselves, not their current values.
            onClick = ScheduleEditAction(
                onDismiss as (ScheduleTable) -> Unit,
                schedule,
                kind,
                table,
                nameState,
                dateState,
                periodsState,
                minutesState,
            )
            p1.B(onClick)
        }
        p1.A()
        androidx.compose.material3.F1_2.a(
            onClick as Function0<*>, null, false, null, null, null, null, null, null,
            ButtonSaveLambda, p1, 805_306_368, 510,
        )
    }
}
