/*
 * Builds the items of a drop-down listing every schedule table held in the UI state, one entry per
 * table. An instance is invoked as composable content with a column scope, the composer and a
 * changed-flags int, and either skips its whole group or walks state.allTables. For each table it
 * makes a label from that table and the current schedule, pairs it with a click handler remembered
 * in the composer, and hands both on.
 */
package com.dalralio.funclass.ui.screens

import androidx.compose.runtime.*
import androidx.compose.ui.*
import androidx.compose.material3.*
import androidx.compose.foundation.layout.*
import androidx.compose.ui.text.font.*
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.E_2
import androidx.compose.runtime.C1_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.u_2
import com.dalralio.funclass.core.model.ScheduleTable
import com.dalralio.funclass.ui.MainUiState

/**
 * Captures state, callback, current table and expanded holder once, so different inputs need a new
 * instance.
 */
internal class ScheduleTableDropdownContent(
    val state: MainUiState,
    val onSelect: (ScheduleTable) -> Unit,
    val schedule: ScheduleTable,
    val expanded: C1_2<*>,
) : (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(
        p1: ColumnScope,
        p2: Composer,
        p3: Int,
    ) {
        // With p3 = 16 the mask yields 16 and, if the composer is skipping, the earlier output is
        // kept; p3 = 17 yields 17 and the items are emitted again.
        if ((p3 and 17) == 16 &&
            p2.skipping
        ) {
            p2.skipToGroupEnd()
        } else {
            for (element in state.allTables) {
                val label = u_2.c(
                    1118600964,
                    ScheduleTableLabelComposable(element, schedule),
                    p2,
                )
                // The replace group gives each loop pass its own remembered slot, so handlers of
                // different tables do not overwrite each other.
                p2.startReplaceGroup(-630523266)
                val onSelect = this.onSelect
                // Rebuilding when either the callback instance or the table changes keeps a click
                // from sending a stale table.
                val invalid = p2.changedInstance(onSelect) or p2.changed(element)
                // Reuse the remembered click handler unless its inputs changed
                var onClick = p2.rememberedValue()
                if (invalid || onClick === Composer.Empty) {
                    onClick = ScheduleActionHandler2(onSelect, element, expanded, 2)
                    p2.updateRememberedValue(onClick)
                }
                p2.endReplaceGroup()
                E_2.b(label, onClick as () -> Unit, null, false, null, null, p2, 6)
            }
        }
    }
}
