/*
 * Unless Compose lets it skip, remembers a ScreenStateAction(7, selectedState) click handler and
 * passes it with composableLambda48 to F1_2.d.
 */
package com.dalralio.funclass.ui.screens

import androidx.compose.material3.F1_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

internal class TopBarActionContent(
    val selectedState: MutableState<Any?>,
) : Function2<Composer, Int, Unit> {
    override fun invoke(p: Composer, i: Int) {
        if ((i and 0x3) == 0x2 && p.skipping) {
            p.skipToGroupEnd()
            return
        }
        p.startReplaceGroup(-2008873513)
        var remembered = p.rememberedValue()
        // The handler is created only when the slot is empty, so later recompositions reuse it
        // without comparing selectedState.
        if (remembered === Composer.Empty) {
            remembered = ScreenStateAction(7, selectedState)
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
            ScreenComposableLambdas.composableLambda48,
            p,
            805306374,
            510,
        )
    }
}
