/*
 * Builds composable content that creates a StateResetAction around the held state once and passes
 * it, with closeButton, to F1_2.d.
 */
package com.dalralio.funclass.ui.screens

import androidx.compose.runtime.*
import androidx.compose.ui.*

import androidx.compose.material3.F1_2
import androidx.compose.runtime.C1_2
import androidx.compose.runtime.Composer
import com.dalralio.funclass.ui.components.StateResetAction

private class ActionButtonContent6(
    private val action: C1_2<Any?>,
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // With changed = 2 the masked value is 2, so if D() also returns true, only e() runs;
        // changed = 3 masks to 3 and always reaches the body.
        if ((changed and 3) == 2 && composer.D()) {
            composer.e()
            return
        }
        composer.L(2001637582)
        var remembered = composer.h()
        // No inputs are compared, so a new StateResetAction is made only when the value read by
        // h() is Composer.Empty.
        if (remembered === Composer.Empty) {
            remembered = StateResetAction(15, action)
            composer.B(remembered)
        }
        val onClick = remembered as Function0<*>
        composer.A()
        F1_2.d(
            onClick,
            null,
            false,
            null,
            null,
            null,
            closeButton,
            composer,
            805306374,
            510,
        )
    }
}
