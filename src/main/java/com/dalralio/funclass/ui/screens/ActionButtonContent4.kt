/*
 * Draws one composable slot: unless Compose lets it skip, it remembers a StateResetAction(8,
 * fileState) click handler once and passes it with ScheduleEditComposables.CANCEL_BUTTON to
 * F1_2.d.
 */
package com.dalralio.funclass.ui.screens

import androidx.compose.runtime.*
import androidx.compose.ui.*

import androidx.compose.material3.F1_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import com.dalralio.funclass.ui.components.StateResetAction

internal class ActionButtonContent4(
    val fileState: MutableState<Any?>,
) : Function2<Composer, Int, Unit> {
    override fun invoke(p: Composer, i: Int) {
        // Skips only when the low two bits of i equal 2 and the composer reports skipping; for
        // example i = 2 may skip, while i = 3 always runs the body.
        if ((i and 0x3) == 0x2 && p.skipping) {
            p.skipToGroupEnd()
            return
        }
        p.startReplaceGroup(151483904)
        var remembered = p.rememberedValue()
        if (remembered === Composer.Empty) {
            remembered = StateResetAction(8, fileState)
            p.updateRememberedValue(remembered)
        }
        val onClick = remembered as Function0<*>
        p.endReplaceGroup()
        F1_2.d(
            onClick,
            null,
            false,
            null,
            null,
            null,
            ScheduleEditComposables.CANCEL_BUTTON,
            p,
            805306374,
            510,
        )
    }
}
