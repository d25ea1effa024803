/*
 * Draws one schedule-table card as a row. The name (starred tables get a "★ " prefix and the
 * primary color) and a summary line take the remaining width. Next come an outlined button and,
 * only when MainUiState lists more than one table, an icon button. The outlined button stores this
 * table in selectedState, and the icon button hands the same table to onSlotClick. The card reads
 * slotHolder only for the table count and never changes the table itself.
 */
package com.dalralio.funclass.ui.screens

import androidx.compose.runtime.*
import androidx.compose.ui.*
import androidx.compose.material3.*
import androidx.compose.foundation.layout.*
import androidx.compose.ui.text.font.*
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.dalralio.funclass.core.model.ScheduleTable
import com.dalralio.funclass.ui.MainUiState

/**
 * The caller decides starred, since it is not derived from the table. selectedState is shared with
 * the caller, so writing this table into it is how the card reports that the outlined button was
 * tapped.
 */
internal class ScheduleCardContent(
    private val table: ScheduleTable,
    private val slotHolder: MainUiState,
    private val onSlotClick: (ScheduleTable) -> Unit,
    private val starred: Boolean,
    private val selectedState: MutableState<ScheduleTable?>
) {
    /**
     * The passed ColumnScope is unused. The Row's own RowScope is what makes Modifier.weight
     * available to the inner Column.
     */
    @Composable
    operator fun invoke(scope: ColumnScope) {
        // The text Column gets weight(1f) so the buttons keep their natural size. The name is
        // limited to one line with an ellipsis, so a long name cannot push the buttons out of the
        // card. The summary shows termStartDate, maxWeeks and maxNodes as stored, without
        // validation.
        Row(
            modifier = Modifier.padding(14.dp),
            verticalAlignment = Alignment.CenterVertically,
            content = {
                Column(
                    modifier = Modifier.weight(1f),
                    content = {
                        Text(
                            text = "${if (starred) "★ " else ""}${table.name}",
                            color = if (starred) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurface,
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis,
                            modifier = Modifier,
                            fontWeight = FontWeight.Bold
                        )
                        Text(
                            text = "开学日：${table.termStartDate} · 共 ${table.maxWeeks} 周 · 每天 ${table.maxNodes} 节",
                            style = MaterialTheme.typography.bodySmall,
                            modifier = Modifier
                        )
                    }
                )
                OutlinedButton(
                    onClick = { selectedState.value = table },
                    modifier = Modifier,
                    content = composableSlot(ScreenComposableLambdas.composableLambda07)
                )
                // Switching tables only makes sense when there is more than one.
                if (slotHolder.allTables.size > 1) {
                    // With exactly one table, or none, this button is not composed at all, so
                    // onSlotClick can only fire when another table exists.
                    IconButton(
                        onClick = {
                            onSlotClick(
                                table
                            )
                        },
                        content = ScreenComposableLambdas.composableLambda08 as @Composable () -> Unit
                    )
                }
            }
        )
    }
}
