/*
 * Draws one event card for a lazy list. The caller supplies an item index, and the event at that
 * index is looked up in the list captured at construction. A tap anywhere on the card reports that
 * event through onEventClick, while long presses are left to CalendarEventCard, which receives the
 * same event and callback.
 */
package com.dalralio.funclass.ui.screens

import androidx.compose.foundation.layout.*
import androidx.compose.material3.*
import androidx.compose.ui.*
import androidx.compose.runtime.*
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dalralio.funclass.core.model.CalendarEvent
import com.dalralio.funclass.ui.theme.surfaceColors

class EventListItems(
    private val events: List<CalendarEvent>,
    private val onEventClick: (CalendarEvent) -> Unit,
    private val onEventLongClick: (CalendarEvent) -> Unit,
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        // The index must lie inside the events list given at construction, so the lazy list's item
        // count has to match that list's size or this lookup throws.
        val event = events[index]
        Card(
            modifier = Modifier.fillMaxWidth().clickable { onEventClick(event) },
            colors = surfaceColors(),
        ) {
            CalendarEventCard(
                onDelete = onEventLongClick,
                event = event,
            )(this, currentComposer, 0)
        }
    }
}
