/*
 * Renders a fixed set of reminder chips that all read and write one shared minutes value. A chip
 * shows as selected when the state equals its value, and tapping it stores that value. Exactly one
 * chip is selected while the state holds -1, 0, 10, 15 or 30, and none is selected for any other
 * value.
 */
package com.dalralio.funclass.ui.screens

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState

internal class ReminderOptionsContent(
    private val reminderState: MutableIntState,
) {
    @Composable
    operator fun invoke(
        scope: FlowRowScope,
    ) {
        val reminderOptions = listOf(
            -1 to "不提醒",
            0 to "准时",
            10 to "提前10分",
            15 to "提前15分",
            30 to "提前30分",
        )
        reminderOptions.forEach { (minutes, label) ->
            FilterChip(
                selected = reminderState.intValue == minutes,
                onClick = { reminderState.intValue = minutes },
                label = { Text(label) },
            )
        }
    }
}
