/*
 * Supplies the body for a button slot: one click handler built from onClick and onDismiss is kept
 * through the composer and passed, with ScreenComposableSingletons.lambda_10 as content, to
 * androidx.compose.material3.F1_2.d.
 */
package com.dalralio.funclass.ui.screens

import androidx.compose.runtime.*

import androidx.compose.runtime.x_2

private class ActionButtonContent5(
    private val onClick: androidx.compose.runtime.C1_2<Any?>,
    private val onDismiss: androidx.compose.runtime.C1_2<Any?>,
) : (x_2, Int) -> Unit {
    override fun invoke(composer: x_2, changed: Int) {
        // When changed masked with 3 equals 2 (for example changed = 6) and composer.D() returns
        // true, e() is called and the rest is skipped.
        if ((changed and 0x3) == 2 && composer.D()) {
            composer.e()
            return
        }

        composer.L(805428633)

        var callback = composer.h()
        // A new ScheduleEventHandler is made only when h() returns the x_2.a_2.a object itself;
        // otherwise the stored handler is reused.
        if (callback === x_2.a_2.a) {
            callback =
                ScheduleEventHandler(
                    onClick,
                    onDismiss,
                    13,
                )
            composer.B(callback)
        }

        val clickHandler = callback as () -> Unit
        composer.A()

        androidx.compose.material3.F1_2.d(
            clickHandler,
            null,
            false,
            null,
            null,
            null,
            ScreenComposableSingletons.lambda_10,
            composer,
            805306374,
            510,
        )
    }
}
