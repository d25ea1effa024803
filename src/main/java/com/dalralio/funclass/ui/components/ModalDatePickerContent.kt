/*
 * Builds the click action for a modal picker's button and passes it with dialogButtonContentLambda
 * to F1_2.a. The action is a MultiFunctionSupplier over pickerState and onDismiss, kept in the
 * composer slot between passes.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.dalralio.funclass.ui.components

import androidx.compose.runtime.*
import androidx.compose.material3.F1_2
import androidx.compose.material3.on
import androidx.compose.runtime.x_2

/**
 * 确认按钮内容 Lambda
 */
internal class ModalDatePickerContent(
    private val pickerState: on,
    private val onDismiss: (Any?) -> Unit
) : (x_2, Int) -> Unit {

    override fun invoke(composer: x_2, changed: Int) {
        if ((changed and 3 != 2) || !composer.D()) {
            composer.L(79030136)
            // 任一输入变化时重新创建点击回调
            val invalid = composer.o(pickerState) or composer.K(onDismiss)
            var onClick = composer.h()
            // An empty slot holding x_2.a_2.a, as on the first pass, also forces construction. The
            // result is handed to composer.B, so later passes read it back through composer.h().
            if (invalid || onClick == x_2.a_2.a) {
                onClick = MultiFunctionSupplier(0, pickerState, onDismiss)
                composer.B(onClick)
            }
            // The cast holds because this block only writes a MultiFunctionSupplier into this
            // slot.
            val clickAction = onClick as () -> Unit
            composer.A()
            F1_2.a(clickAction, null, false, null, null, null, null, null, null, dialogButtonContentLambda, composer,
                805306368, 510)
        } else {
            composer.e()
        }
    }
}
