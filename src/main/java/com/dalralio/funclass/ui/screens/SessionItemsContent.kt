/*
 * Adds one filter chip per value to a lazy list, labelled with the number and marked selected when
 * it equals the shared selected index.
 */
package com.dalralio.funclass.ui.screens

import androidx.compose.foundation.layout.*
import androidx.compose.material3.*
import androidx.compose.ui.*
import androidx.compose.runtime.*
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

private fun LazyListScope.SessionItemsContent(
    values: List<Int>,
    selectedIndex: MutableIntState,
    selectedState: MutableState<Boolean>,
    session: com.dalralio.funclass.core.model.CourseSession
) {
    // Matching is by value, not position. With values [1, 2, 3] and selectedIndex 2, the chip
    // labelled 2 is selected, and when nothing matches no chip is selected.
    items(values) { value ->
        val isSelected = selectedIndex.intValue == value
        // Remembered per item, so the click action is rebuilt only when one of these four keys
        // changes.
        val onSessionSelect: () -> Unit = remember(selectedIndex, value, selectedState, session) {
            SelectNoteAction(value, session, selectedIndex, selectedState) as () -> Unit
        }
        FilterChip(
            selected = isSelected,
            onClick = onSessionSelect,
            label = { Text(text = value.toString()) }
        )
    }
}
