/*
 * Gives a composable body that passes a dismiss action to F1_2.d, with
 * ImportExportComposables.cancelTextButton as content. The action is a StateResetAction(17,
 * showDialog), read from composer.h() and stored through composer.B().
 */
package com.dalralio.funclass.ui.screens

import androidx.compose.runtime.*
import androidx.compose.ui.*

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import com.dalralio.funclass.ui.components.StateResetAction

internal class ButtonLambda(
    private val showDialog: MutableState<Boolean>
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) != 2 || !composer.D()) {
            composer.L(-2128505250)
            val dismissAction: () -> Unit
            var currentAction = composer.h()
            // Only the value Composer.a_2.a leads to a new action. No change check runs on
            // showDialog, so any other stored value is cast and reused as it is.
            if (currentAction == Composer.a_2.a) {
                currentAction = StateResetAction(17, showDialog)
                composer.B(currentAction)
            }
            dismissAction = currentAction as () -> Unit
            composer.A()

            androidx.compose.material3.F1_2.d(
                dismissAction,
                null,
                false,
                null,
                null,
                null,
                ImportExportComposables.cancelTextButton,
                composer,
                805306374,
                510
            )
        } else {
            composer.e()
        }
    }
}
