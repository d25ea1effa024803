/*
 * Renders the time slot at index i of slots as a full-width card with surface colours. The card's
 * content is TimeSlotCardContent, which receives the slot together with the shared snapshotState
 * list and the start, end and enabled states. Every row is given the same state objects, so those
 * states are shared across all cards rather than held per slot.
 */
package com.dalralio.funclass.ui.screens

import androidx.compose.runtime.*
import androidx.compose.ui.*
import androidx.compose.material3.*
import androidx.compose.foundation.layout.*
import androidx.compose.ui.text.font.*
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Card
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import com.dalralio.funclass.core.model.TimeSlot
import com.dalralio.funclass.ui.theme.surfaceColors
import androidx.compose.runtime.snapshots.H_2

class TimeSlotItem(
    private val slots: List<TimeSlot>,
    private val snapshotState: SnapshotStateList<TimeSlot>,
    private val startState: MutableState<String>,
    private val endState: MutableState<String>,
    private val enabledState: MutableState<Boolean>,
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(
        itemsIndexed: LazyItemScope,
        i: Int,
        composer: Composer,
        value: Int,
    ) {
        // The flags follow the same scheme as TagChipItem: 0x4/0x2 for the scope, 0x20/0x10 for
        // the index, and skipping needs 0x92 under mask 0x93.
        var changed: Int =
            if ((value and 0x6) == 0) {
                (if (composer.changed(itemsIndexed)) 0x4 else 0x2) or value
            } else {
                value
            }
        if ((value and 0x30) == 0) {
            changed = changed or (if (composer.changed(i)) 0x20 else 0x10)
        }
        if ((changed and 0x93) != 0x92 || !composer.skipping) {
            // The index must be within slots, or get throws.
            val time = slots.get(i)
            composer.startReplaceableGroup(506981522)
            val cardColors = surfaceColors(composer)
            W1_2.a(
                modifier = Modifier.fillMaxWidth(),
                colors = cardColors,
                content = TimeSlotCardContent(time, snapshotState as H_2, startState, endState, enabledState),
                shape = null, elevation = null, border = null, composer = composer, changed = 0, default = 0,
            )
            // Closes the group opened before the card.
            composer.endReplaceableGroup()
        } else {
            composer.skipToGroupEnd()
        }
    }
}
