/*
 * Draws one square chip for each day number from 1 to count in a flow row; tapping a chip toggles
 * that number in the shared selected set, and each chip's colours follow whether it is selected.
 */
package com.dalralio.funclass.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composable
import androidx.compose.material3.Text
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun FlowRowScope.DayChipRow(count: Int, selectedDays: MutableState<Set<Int>>) {
    // With count zero or less the range is empty and no chips are drawn; numbers already in the
    // set but above count stay selected, just unseen.
    for (i in 1..count) {
        val selected = i in selectedDays.value
        // Click toggles: with {1,3}, tapping 3 stores {1} and tapping 2 stores {1,2,3}.
        Box(
            modifier = Modifier
                .size(40.dp)
                .clip(RoundedCornerShape(8.dp))
                .background(if (selected) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.surfaceVariant)
                .clickable { selectedDays.value = if (selected) selectedDays.value - i else selectedDays.value + i },
            contentAlignment = Alignment.Center
        ) {
            Text(
                i.toString(),
                color = if (selected) MaterialTheme.colorScheme.onPrimary else MaterialTheme.colorScheme.onSurfaceVariant,
                fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal
            )
        }
    }
}
