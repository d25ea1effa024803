/*
 * Supplies a button body: a handler wrapping onDismiss is stored once through the composer and
 * passed, with ScheduleEditComposables.SECOND_CANCEL_BUTTON as content, to F1_2.d.
 */
package com.dalralio.funclass.ui.screens

import androidx.compose.foundation.layout.*
import androidx.compose.material3.*
import androidx.compose.ui.*
import androidx.compose.runtime.*
import androidx.compose.runtime.x_2
import com.dalralio.funclass.ui.components.StateResetAction

internal class BannerButtonContent(private val onDismiss: androidx.compose.runtime.C1_2<*>) :
    (x_2, Int) -> Unit {

    override fun invoke(composer: x_2, changed: Int) {
        // For changed = 2 or 6 the masked value is 2, so the skip path runs if composer.D() is
        // true; changed = 1 always continues.
        if ((changed and 3) == 2 && composer.D()) {
            composer.e()
            return
        }

        composer.L(151566207)

        var callback = composer.h()
        // StateResetAction(9, onDismiss) is built only when h() returns x_2.a_2.a; later passes
        // read back and cast the value handed to B.
        if (callback === x_2.a_2.a) {
            callback = StateResetAction(9, onDismiss)
            composer.B(callback)
        }

        val dismissAction = callback as () -> Unit
        composer.A()

        androidx.compose.material3.F1_2.d(
            dismissAction,
            null,
            false,
            null,
            null,
            null,
            ScheduleEditComposables.SECOND_CANCEL_BUTTON,
            composer,
            805306374,
            510,
        )
    }
}
