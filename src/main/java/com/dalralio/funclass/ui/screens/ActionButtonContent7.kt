/*
 * Shows a button through F1_2.a whose click handler is a ScheduleActionHandler2 built from
 * content, isOpen and label, with ImportExportComposables.openCustomUrlButton as the button
 * content.
 */
package com.dalralio.funclass.ui.screens

import androidx.compose.runtime.*
import androidx.compose.ui.*

import androidx.compose.material3.F1_2
import androidx.compose.runtime.C1_2
import androidx.compose.runtime.x_2

/** 按钮 content：点击处理随 content 变化重新创建。 */
internal class ActionButtonContent7(
    val content: (String, String) -> Unit,
    val isOpen: C1_2<*>,
    val label: C1_2<*>,
) : (x_2, Int) -> Unit {
    override fun invoke(it: x_2, i: Int) {
        if (i and 3 == 2 && it.D()) {
            it.e()
            return
        }
        it.L(-2128561008)
        val changed = it.K(content)
        var value = it.h()
        // A new handler is made only when it.K(content) reports a change or the stored value is
        // the x_2.a_2.a marker. isOpen and label are not checked, so new values for only those two
        // keep the old handler.
        if (changed || value === x_2.a_2.a) {
            value = ScheduleActionHandler2(content, isOpen, label)
            it.B(value)
        }
        val onClick = value as () -> Unit
        it.A()
        F1_2.a(
            onClick,
            null, false, null, null, null, null, null, null,
            ImportExportComposables.openCustomUrlButton, it,
            805306368, 510
        )
    }
}
