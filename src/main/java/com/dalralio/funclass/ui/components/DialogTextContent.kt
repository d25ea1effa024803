/*
 * Passes the given text to El.b with a style read from ca.b(composer).m and a modifier built by
 * I2_2.i. When the masked change bits equal 2 and composer.D() is true, it only calls
 * composer.e().
 */
package com.dalralio.funclass.ui.components

import androidx.compose.runtime.*
import androidx.compose.ui.a_2
import androidx.compose.foundation.layout.I2_2
import androidx.compose.material3.El
import androidx.compose.material3.ca
import androidx.compose.runtime.x_2
import androidx.compose.ui.u_2

/**
 * 对话框文本内容 Lambda
 */
internal class DialogTextContent(
    private val text: String
) : (x_2, Int) -> Unit {
    override fun invoke(composer: x_2, changed: Int) {
        if ((changed and 3 != 2) || !composer.D()) {
            val style = ca.b(composer).m
            // The values 24, 16, 12 and 0 are passed positionally, with 8 as the final argument.
            val modifier = I2_2.i(u_2.a_2.d, 24f, 16f, 12f, 0.0f, 8)
            El.b(text, modifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer,
                48, 0, 65532)
        } else {
            composer.e()
        }
    }
}
