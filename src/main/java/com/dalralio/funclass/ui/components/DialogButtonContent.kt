/*
 * Passes the fixed label 确定 to El.b. When the changed bits masked with 0x11 equal 0x10 and
 * composer.D() is true, it calls composer.e() instead. The text and arguments are identical to
 * ButtonContent.
 */
package com.dalralio.funclass.ui.components

import androidx.compose.runtime.*
import androidx.compose.foundation.layout.a3_2
import androidx.compose.material3.El
import androidx.compose.runtime.x_2

/**
 * 对话框按钮内容 Lambda
 */
internal val DialogButtonContent: (a3_2, x_2, Int) -> Unit = { _, composer, changed ->
    if ((changed and 0x11 == 0x10) && composer.D()) {
        composer.e()
    } else {
        El.b("确定", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6,
            0, 131070)
    }
}
