/*
 * Supplies the navigation slot: a material3.F1_2.d call that runs onNavigateBack, with its content
 * read from ScreenComposableSingletons.lambda_14.
 */
package com.dalralio.funclass.ui.screens

import androidx.compose.runtime.*

import androidx.compose.runtime.x_2

internal class TopAppBarContent(
    val onNavigateBack: Function0<*>,
) : (androidx.compose.foundation.layout.a3_2, x_2, Int) -> Unit {
    override fun invoke(
        p1: androidx.compose.foundation.layout.a3_2,
        compose: x_2,
        p3: Int,
    ) {
        // When bit 1 is clear and bit 16 is set, a true D() leads to e() and an early return.
        if ((p3 and 17) == 16 &&
            compose.D()
        ) {
            compose.e()
            return
        }
        val icon = ScreenComposableSingletons.lambda_14
        androidx.compose.material3.F1_2.d(
            onNavigateBack, null, false, null, null, null, icon, compose, 805306368, 510,
        )
    }
}
