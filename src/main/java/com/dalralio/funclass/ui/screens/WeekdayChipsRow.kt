/*
 * Draws seven filter chips labeled 1 through 7 in a flow row. The chip whose number equals
 * selectedDay appears selected, and tapping a chip writes its number into selectedDay. At most one
 * chip is selected at a time, and none is if the state holds a value outside 1..7.
 */
package com.dalralio.funclass.ui.screens

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Modifier

private class WeekdayChipsRow(
    private val selectedDay: MutableIntState
) {
    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    operator fun invoke(scope: FlowRowScope) {
        (1..7).forEach { day ->
            FilterChip(
                selected = selectedDay.intValue == day,
                onClick = { selectedDay.intValue = day },
                label = {
                    Text(text = day.toString())
                },
                modifier = Modifier,
                enabled = true,
                leadingIcon = null
            )
        }
    }
}
