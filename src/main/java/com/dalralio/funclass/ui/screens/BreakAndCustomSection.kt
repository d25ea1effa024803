package com.dalralio.funclass.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * Header row with one button that opens the slot dialog for a new slot (no slot under edit).
 */
@Composable
private fun LazyItemScope.LunchBreakAndCustomSection(
    lunchBreakState: MutableState<String?>,
    customPeriodState: MutableState<Any?>
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the title all width not used by the button, so a long title wraps
        // instead of pushing the button off the row.
        Text("午休与自定义时段", style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.Bold, modifier = Modifier.weight(1f).padding(end = 8.dp))
        // The click clears the slot under edit and shows the dialog.
        OutlinedButton(
            onClick = {
                lunchBreakState.value = null
                customPeriodState.value = true
            },
            contentPadding = PaddingValues(horizontal = 12.dp, vertical = 6.dp),
            content = composableSlot(OutlinedButtonAddTimeSlotLambda),
        )
    }
}

/** The list item of that header: [editing] is the slot under edit, [showDialog] the dialog flag. */
internal fun BreakAndCustomSection(editing: MutableState<Any?>, showDialog: MutableState<Any?>): @Composable LazyItemScope.() -> Unit =
    { LunchBreakAndCustomSection(editing as MutableState<String?>, showDialog) }
