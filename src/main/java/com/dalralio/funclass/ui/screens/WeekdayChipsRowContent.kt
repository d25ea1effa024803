/*
 * Flow-row content that makes seven P2_2.c calls, one for each day from 1 to 7. Each call is
 * selected when selectedDayState equals that day, gets a remembered StateUpdateTask for that day
 * as its click and gets a ResourceLabel(day) label.
 */
package com.dalralio.funclass.ui.screens

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState

internal class WeekdayChipsRowContent(private val selectedDayState: MutableIntState) : Function3<FlowRowScope, Composer, Int, Unit> {
    override fun invoke(p1: FlowRowScope, p2: Composer, p3: Int) {
        if ((p3 and 17) == 16 && p2.skipping) {
            p2.skipToGroupEnd()
            return
        }
        // A selectedDayState outside 1..7, such as 0, leaves every entry unselected.
        for (day in 1..7) {
            val selected = selectedDayState.intValue == day
            p2.startReplaceGroup(1889000647)
            val dayChanged = p2.changed(day)
            var onClick = p2.rememberedValue()
            // The action is rebuilt when changed(day) reports a different day value for this slot,
            // or when nothing has been stored yet.
            if (dayChanged || onClick === Composer.Empty) {
                onClick = StateUpdateTask(day, selectedDayState, 2)
                p2.updateRememberedValue(onClick)
            }
            p2.endReplaceGroup()
            androidx.compose.material3.P2_2.c(
                selected,
                onClick as () -> Unit,
                androidx.compose.runtime.internal.u_2.c(1495323641, ResourceLabel(day), p2),
                null,
                false,
                null,
                null,
                null,
                null,
                p2,
                384
            )
        }
    }
}
