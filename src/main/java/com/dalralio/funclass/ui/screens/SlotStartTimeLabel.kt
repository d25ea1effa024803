/*
 * Emits only a slot's start time as plain text in the default style. The caller places it inside a
 * row.
 */
package com.dalralio.funclass.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.dalralio.funclass.core.model.TimeSlot

internal class SlotStartTimeLabel(
    private val slot: TimeSlot
) {

    @Composable
    operator fun invoke(scope: RowScope) {
        Text(slot.startTime)
    }
}
