/*
 * Shows an F1_2.d button with ImportExportComposables.dismissButton as its content, and clicking
 * it runs a StateResetAction(16, visible).
 */
package com.dalralio.funclass.ui.screens

import androidx.compose.runtime.*
import androidx.compose.ui.*

import androidx.compose.material3.F1_2
import androidx.compose.runtime.C1_2
import androidx.compose.runtime.x_2
import com.dalralio.funclass.ui.components.StateResetAction

/** 关闭按钮 content：点击时重置 visible 状态。 */
internal class IconButtonContent4(val visible: C1_2<*>) : (x_2, Int) -> Unit {
    override fun invoke(it: x_2, i: Int) {
        if (i and 3 == 2 && it.D()) {
            it.e()
            return
        }
        it.L(-2128553963)
        var value = it.h()
        // Only the x_2.a_2.a marker leads to creation, so the first StateResetAction is kept with
        // the visible it was given, even if a later instance carries a different visible.
        if (value === x_2.a_2.a) {
            value = StateResetAction(16, visible)
            it.B(value)
        }
        val onClick = value as () -> Unit
        it.A()
        F1_2.d(onClick, null, false, null, null, null, ImportExportComposables.dismissButton, it, 805306374, 510)
    }
}
