/*
 * Builds a save handler from onDismiss and five state holders, remembers it, and passes it to
 * F1_2.a with ScreenComposableLambdas.composableLambda47 as content.
 */
package com.dalralio.funclass.ui.screens

import androidx.compose.runtime.C1_2
import com.dalralio.funclass.core.model.HolidayAdjustment
import java.time.LocalDate

import androidx.compose.material3.F1_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

internal class ActionPanelContent(
    val onDismiss: Function1<Any?, Any?>,
    val urlState: MutableState<Any?>,
    val pageState: MutableState<Any?>,
    val statusState: MutableState<Any?>,
    val titleState: MutableState<Any?>,
    val loadingState: MutableState<Any?>,
) : Function2<Composer, Int, Unit> {
    override fun invoke(p: Composer, i: Int) {
        if ((i and 0x3) == 0x2 && p.skipping) {
            p.skipToGroupEnd()
            return
        }
        p.startReplaceGroup(-2008894236)
        val dismissChanged = p.changed(onDismiss)
        var remembered = p.rememberedValue()
        // Only a change of onDismiss, or an empty slot on first composition, rebuilds the handler;
        // the five state holders are not compared, so the stored handler keeps the holders it was
        // built with.
        if (dismissChanged || remembered === Composer.Empty) {
            // The casts fix the value types SaveActionCallback reads: urlState and statusState
            // hold LocalDate, pageState and loadingState hold Boolean, and titleState holds
            // String.
            remembered = SaveActionCallback(onDismiss as (HolidayAdjustment) -> Unit, urlState as C1_2<LocalDate>, pageState as C1_2<Boolean>, statusState as C1_2<LocalDate>, titleState as C1_2<String>, loadingState as C1_2<Boolean>)
            p.updateRememberedValue(remembered)
        }
        val onSave = remembered as Function0<*>
        p.endReplaceGroup()
        F1_2.a(
            onSave,
            null,
            false,
            null,
            null,
            null,
            null,
            null,
            null,
            ScreenComposableLambdas.composableLambda47,
            p,
            805306368,
            510,
        )
    }
}
