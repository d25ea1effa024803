/*
 * Supplies top-app-bar actions as a Function3 over RowScope, composer and change flags. It renders
 * through h9.a with ScreenComposableLambdas.composableLambda06 as content. The click callback is a
 * ScheduleActionHandler built from navigator and titleState.
 */
package com.dalralio.funclass.ui.screens

import com.dalralio.funclass.core.model.ScheduleTable

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.h9
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import com.dalralio.funclass.ui.MainUiState

/** Top app bar actions: one icon button whose click handler is remembered per [navigator]. */
internal class TopAppBarContent4(
    val navigator: MainUiState,
    val titleState: MutableState<ScheduleTable>,
) : Function3<RowScope, Composer, Int, Unit> {

    override fun invoke(rowScope: RowScope, composer: Composer, changed: Int) {
        // The group is skipped when the masked flags equal 16 and the composer allows skipping.
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            composer.startReplaceGroup(843370115)
            val navigator = this.navigator
            val navigatorChanged = composer.changed(navigator)
            var onClick = composer.rememberedValue()
            // Only navigator is a key, so a new titleState instance alone keeps the old handler,
            // which still holds the previous state.
            if (navigatorChanged || onClick == Composer.Empty) {
                onClick = ScheduleActionHandler(navigator, titleState)
                composer.updateRememberedValue(onClick)
            }
            @Suppress("UNCHECKED_CAST")
            val onClickAction = onClick as () -> Unit
            composer.endReplaceGroup()
            h9.a(onClickAction, null, false, null, ScreenComposableLambdas.composableLambda06, composer, 196608, 30)
        }
    }
}
