/*
 * Composable body that passes F1_2.d a click action kept in the composition, along with
 * ScheduleScreenComposables.cancelScheduleButton.
 */
package com.dalralio.funclass.ui.screens

import androidx.compose.runtime.*
import androidx.compose.ui.*

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import com.dalralio.funclass.ui.components.StateResetAction

internal class ActionButtonContent2(private val showDialogState: MutableState<Boolean>) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        // Returns without doing any work when the flags report no change and the composer allows
        // skipping.
        if ((p2 and 3) == 2 && p1.skipping) {
            p1.skipToGroupEnd()
            return
        }
        p1.startReplaceGroup(-830947888)
        var onClick = p1.rememberedValue()
        // Composer.Empty shows that nothing is stored yet, so the StateResetAction is built only
        // once and then reused on later passes.
        if (onClick === Composer.Empty) {
            onClick = StateResetAction(28, showDialogState)
            p1.updateRememberedValue(onClick)
        }
        p1.endReplaceGroup()
        androidx.compose.material3.F1_2.d(onClick as () -> Unit, null, false, null, null, null, ScheduleScreenComposables.cancelScheduleButton, p1, 805306374, 510)
    }
}
