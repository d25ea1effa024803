/*
 * Wraps a DialogTextContent for headerText through u_2.c and passes it as the title argument to
 * B5.b together with datePickerState. When the masked change bits equal 16 and composer.D() is
 * true, it only calls composer.e().
 */
package com.dalralio.funclass.ui.components

import androidx.compose.runtime.*
import androidx.compose.foundation.layout.T_2
import androidx.compose.material3.B5
import androidx.compose.material3.C5
import androidx.compose.runtime.internal.u_2
import androidx.compose.runtime.x_2

/**
 * DatePickerDialog 内容 Lambda 类
 */
internal class DatePickerDialogContent(
    private val datePickerState: C5,
    private val headerText: String,
) : (T_2, x_2, Int) -> Unit {

    override fun invoke(
        scope: T_2,
        composer: x_2,
        changed: Int,
    ) {
        if ((changed and 0x11) == 16 && composer.D()) {
            composer.e()
        } else {
            // 标题内容
            val titleContent = u_2.c(1951186793, DialogTextContent(headerText), composer)

            B5.b(datePickerState, null, null, titleContent, null, false, null, composer, 3072)
        }
    }
}
