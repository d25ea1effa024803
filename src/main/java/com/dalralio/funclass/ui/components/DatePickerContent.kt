/*
 * Builds a click callback from the picker state, the initial date and the selection callback, and
 * passes it with buttonContentLambda to F1_2.a. The callback is a DateSelectionAction kept in the
 * composer slot, so it is built again only when needed rather than on every pass.
 */
package com.dalralio.funclass.ui.components

import androidx.compose.runtime.*
import androidx.compose.material3.C5
import androidx.compose.material3.F1_2
import androidx.compose.runtime.x_2
import java.time.LocalDate

/**
 * DatePicker 确认按钮 Lambda
 */
internal class DatePickerContent(
    private val datePickerState: C5,
    private val initialDate: LocalDate,
    private val onDateSelected: (LocalDate) -> Unit
) : (x_2, Int) -> Unit {

    override fun invoke(composer: x_2, changed: Int) {
        // The body runs when the masked changed bits differ from 2 or composer.D() is false; the
        // remaining case only calls composer.e().
        if ((changed and 0x3 != 0x2) || !composer.D()) {
            composer.L(2053482911)
            // 任一输入变化时重新创建点击回调
            val invalid = composer.K(datePickerState) or composer.o(initialDate) or composer.K(onDateSelected)
            var dateSelection = composer.h()
            // Construction also happens when the slot still holds x_2.a_2.a, as on the first pass.
            // The new action is handed to composer.B, so later passes read it back through
            // composer.h().
            if (invalid || dateSelection == x_2.a_2.a) {
                dateSelection = DateSelectionAction(datePickerState, initialDate, onDateSelected)
                composer.B(dateSelection)
            }
            val onClick = dateSelection as () -> Unit
            composer.A()
            F1_2.a(onClick, null, false, null, null, null, null, null, null, buttonContentLambda, composer,
                805306368, 510)
        } else {
            composer.e()
        }
    }
}
