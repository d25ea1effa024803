/*
 * Passes a ScheduleEventHandler over dialogVisible, dialogEnabled and 11 to K8.a as onClick; if
 * p1's low two bits equal 2 and D() is true, only e() runs.
 */
package com.dalralio.funclass.ui.screens

import androidx.compose.material3.K8
import androidx.compose.runtime.C1_2
import androidx.compose.runtime.internal.t_2
import androidx.compose.runtime.x_2

internal class ScheduleDialogContent(
    val dialogVisible: C1_2,
    val dialogEnabled: C1_2,
) : (x_2, Int) -> Unit {
    override fun invoke(p0: x_2, p1: Int) {
        val value: x_2 = p0
        val intValue: Int = p1
        if ((intValue and 0x3) != 2 || !value.D()) {
            val dialogContent: t_2 = ScreenComposableSingletons.dialogContent
            value.L(805287939)
            var obj: Any? = value.h()
            // A handler is built and given to B() only when h() returns x_2.a_2.a; otherwise h()'s
            // result is used.
            if (obj === x_2.a_2.a) {
                obj = ScheduleEventHandler(dialogVisible, dialogEnabled, 11)
                value.B(obj)
            }
            val onClick = obj as () -> Unit
            value.A()
            K8.a(onClick, null, false, null, 0L, 0L, null, value, 438)
            return
        }
        value.e()
    }
}
