/*
 * Emits one P2_2.c item per RepeatType constant, in RepeatType.entries order, and marks an item
 * selected when it equals repeatTypeState.value. Each item's action is a ScheduleActionHandler(1,
 * entry, repeatTypeState), rebuilt when composer.K(entry) returns true or h() gives
 * Composer.a_2.a. Each item's label is a RepeatTypeLabel for the entry, wrapped by u_2.c.
 */
package com.dalralio.funclass.ui.screens

import androidx.compose.foundation.layout.*
import androidx.compose.material3.*
import androidx.compose.ui.*
import androidx.compose.runtime.*
import androidx.compose.foundation.layout.U1_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import com.dalralio.funclass.core.model.RepeatType

internal class RepeatTypeChips(
    private val repeatTypeState: MutableState<RepeatType>
) : Function3<U1_2, Composer, Int, Unit> {
    override fun invoke(scope: U1_2, composer: Composer, changed: Int) {
        if ((changed and 0x11) != 16 || !composer.D()) {
            for (repeatType in RepeatType.entries) {
                // The state holds a non-null RepeatType and entries lists each constant once, so
                // exactly one item is marked selected on each pass.
                val isSelected = repeatTypeState.value == repeatType
                // The same key, 1649188369, goes to L on every loop pass, with one L and A pair
                // per entry.
                composer.L(1649188369)
                val changedType = composer.K(repeatType)
                var currentAction = composer.h()
                if (changedType || currentAction == Composer.a_2.a) {
                    currentAction = ScheduleActionHandler(1, repeatType, repeatTypeState)
                    composer.B(currentAction)
                }
                val selectAction = currentAction as () -> Unit
                composer.A()
                androidx.compose.material3.P2_2.c(
                    isSelected,
                    selectAction,
                    androidx.compose.runtime.internal.u_2.c(285599668, RepeatTypeLabel(repeatType), composer),
                    null,
                    false,
                    null,
                    null,
                    null,
                    null,
                    composer,
                    384
                )
            }
        } else {
            composer.e()
        }
    }
}
