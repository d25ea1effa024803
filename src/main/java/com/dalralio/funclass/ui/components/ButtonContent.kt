/*
 * Passes the fixed label 确定 to El.b as slot content. When the changed bits masked with 0x11 equal
 * 0x10 and composer.D() is true, it calls composer.e() instead.
 */
package com.dalralio.funclass.ui.components

import androidx.compose.runtime.*
import androidx.compose.foundation.layout.a3_2
import androidx.compose.material3.El
import androidx.compose.runtime.x_2

/**
 * 按钮内容 Lambda
 */
internal val ButtonContent: (a3_2, x_2, Int) -> Unit = { _, composer, changed ->
    if ((changed and 0x11 == 0x10) && composer.D()) {
        // This branch runs only when both parts of the condition hold; every other case falls
        // through to El.b.
        composer.e()
    } else {
        El.b("确定", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6,
            0, 131070)
    }
}
