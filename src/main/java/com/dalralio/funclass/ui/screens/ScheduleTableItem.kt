/*
 * A lazy-list item body that looks up a table by index and passes W1_2.a three things: a modifier
 * built from a FillElement plus a remembered click action, the CardStyles colors, and content from
 * ScheduleCardContent. That content receives the table, the UI state, onItemLongClick,
 * expandedState and whether the table is the active one.
 */
package com.dalralio.funclass.ui.screens

import androidx.compose.runtime.*
import androidx.compose.ui.*
import androidx.compose.material3.*
import androidx.compose.foundation.layout.*
import androidx.compose.ui.text.font.*
import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import com.dalralio.funclass.core.model.ScheduleTable
import com.dalralio.funclass.ui.ScheduleUiState
import com.dalralio.funclass.ui.theme.CardStyles
import kotlin.jvm.internal.Lambda

class ScheduleTableItem(
    private val tables: List<ScheduleTable>,
    private val uiState: ScheduleUiState,
    private val onItemClick: (ScheduleTable) -> Unit,
    private val onItemLongClick: (ScheduleTable) -> Unit,
    private val expandedState: MutableState<ScheduleTable?>
) : Lambda<Unit>(4), (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(p1: LazyItemScope, p2: Int, p3: Composer, p4: Int) {
        var flags = p4
        // When the scope's change state is unknown, the composer is asked and 4 (changed) or 2
        // (same) is stored. Bits 48 and 32/16 do the same for the index.
        if ((p4 and 6) == 0) {
            flags = (if (p3.changed(p1)) 4 else 2) or p4
        }
        if ((p4 and 48) == 0) {
            flags = flags or (if (p3.changed(p2)) 32 else 16)
        }
        // 146 (0x92) contains the "same" codes 2 and 16, so the item is skipped only when neither
        // the scope nor the index changed and the composer is skipping.
        if ((flags and 0x93) == 146 && p3.skipping) {
            p3.skipToGroupEnd()
        } else {
            // An index outside tables throws here, before any group is opened.
            val table = tables[p2]
            p3.startReplaceGroup(1586443736)
            // Selection compares only ids, so a table whose id matches activeTable counts as
            // selected even if its other fields differ.
            val isSelected = table.id == uiState.activeTable.id
            val cardColors = CardStyles.cardColors(p3)
            val fillModifier: FillElement = androidx.compose.foundation.layout.s3_2.a
            p3.startReplaceGroup(-1334293246)
            // The non-short-circuit or makes both change checks run on every pass. The action is
            // rebuilt when onItemClick or the table instance changes.
            val clickChanged = p3.changed(onItemClick) or p3.changedInstance(table)
            var onClick = p3.rememberedValue()
            if (clickChanged || onClick === Composer.Empty) {
                onClick = ScheduleTableClickAction(onItemClick, table)
                p3.updateRememberedValue(onClick)
            }
            p3.endReplaceGroup()
            androidx.compose.material3.W1_2.a(
                androidx.compose.foundation.W0_2.c(fillModifier, false, null, onClick as () -> Unit, 7),
                null,
                cardColors,
                null,
                null,
                androidx.compose.runtime.internal.u_2.c(
                    486783248,
                    ScheduleCardContent(table, uiState, onItemLongClick, isSelected, expandedState).let { card -> @Composable { scope: ColumnScope -> card(scope) } },
                    p3
                ),
                p3,
                196608,
                26
            )
            p3.endReplaceGroup()
        }
    }
}
