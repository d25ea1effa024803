/*
 * Passes Lg.a two selection flags derived from checkedState. Each comes with its own remembered
 * StateResetAction (kinds 6 and 7), a vg.c shape for its position and a ScheduleEditComposables
 * title.
 */
package com.dalralio.funclass.ui.screens

import androidx.compose.material3.Lg
import androidx.compose.material3.SingleChoiceSegmentedButtonRowScope
import androidx.compose.material3.vg
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import com.dalralio.funclass.ui.components.StateResetAction

/**
 * Two segmented buttons: the first is selected while the state is false, the second while it is true.
 */
internal class SingleChoiceSegmentRowContent(
    private val checkedState: MutableState<Boolean>
) : Function3<SingleChoiceSegmentedButtonRowScope, Composer, Int, Unit> {
    override fun invoke(scope: SingleChoiceSegmentedButtonRowScope, composer: Composer, changed: Int) {
        var flags = changed
        if ((flags and 6) == 0) {
            flags = flags or (if (composer.changed(scope)) 4 else 2)
        }
        // 18 (0x12) contains the "same" code 2 for the scope; when the composer is also skipping,
        // the whole row is left as it was.
        if ((flags and 0x13) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The two selection flags are always opposite, so exactly one of them is true at any
            // time.
            val firstSelected = !checkedState.value
            composer.startReplaceGroup(1857615258)
            var firstClick = composer.rememberedValue()
            // Built once, so the click action keeps the same identity on later passes.
            if (firstClick === Composer.Empty) {
                firstClick = StateResetAction(6, checkedState)
                composer.updateRememberedValue(firstClick)
            }
            composer.endReplaceGroup()
            val firstShape = vg.c(0, composer)
            val firstLabel = ScheduleEditComposables.ADD_COURSE_TITLE
            // Keeps the scope's bits (0xe) and sets 0x180 in the third argument's slot, where the
            // remembered click action goes; both calls share these flags.
            val buttonFlags = (flags and 0xe) or 0x180
            Lg.a(scope, firstSelected, firstClick as () -> Unit, firstShape, null, false, null, null, null, firstLabel, composer, buttonFlags)
            val secondSelected = checkedState.value
            composer.startReplaceGroup(1857623609)
            var secondClick = composer.rememberedValue()
            if (secondClick === Composer.Empty) {
                secondClick = StateResetAction(7, checkedState)
                composer.updateRememberedValue(secondClick)
            }
            composer.endReplaceGroup()
            // Index 1 for the shape and the schedule title mark this as the second position.
            Lg.a(scope, secondSelected, secondClick as () -> Unit, vg.c(1, composer), null, false, null, null, null, ScheduleEditComposables.ADD_SCHEDULE_TITLE, composer, buttonFlags)
        }
    }
}
