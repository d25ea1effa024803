package com.dalralio.funclass.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dalralio.funclass.ui.MainUiState

@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun ScheduleListContent2(
    padding: PaddingValues,
    items: List<app.schedule.CalendarOccurrence>,
    onItemClick: (com.dalralio.funclass.core.model.CalendarEvent) -> Unit,
    onItemToggle: (Long, String, Boolean) -> Unit,
    onItemEdit: (Long) -> Unit,
    uiState: MainUiState,
    selectedTab: MutableIntState
) {
    // The caller's padding is applied first, then a 16dp horizontal inset.
    Column(modifier = Modifier.fillMaxSize().padding(padding).padding(horizontal = 16.dp)) {
        FlowRow(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            // The chips receive the shared tab state and uiState. FlowRow lets them wrap onto a
            // new line when the width runs out.
            ScheduleTabChips(selectedTab, uiState)
        }
        Spacer(Modifier.height(10.dp))
        // Every tab shows items; tab 2 (全部日程) has its own empty hint.
        when (selectedTab.intValue) {
            2 -> {
                // When tab 2 has no items, a message says that no schedule has been created yet.
                if (items.isEmpty()) {
                    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                        Text("还没有创建过日程", color = MaterialTheme.colorScheme.onSurfaceVariant)
                    }
                } else {
                    // Leaves 84dp of empty space below the last row, so it can scroll clear of the
                    // bottom edge.
                    LazyColumn(
                        contentPadding = PaddingValues(bottom = 84.dp),
                        verticalArrangement = Arrangement.spacedBy(8.dp)
                    ) {
                        items(items) { item ->
                            TodoListItem(item, onItemClick, onItemToggle, onItemEdit)
                        }
                    }
                }
            }
            else -> {
                // Every other tab index, including 0 and 1, lands here. Its hint points to the +
                // button at the bottom right.
                if (items.isEmpty()) {
                    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                        Text("暂无日程待办，点击右下角「+」添加", color = MaterialTheme.colorScheme.onSurfaceVariant)
                    }
                } else {
                    LazyColumn(
                        contentPadding = PaddingValues(bottom = 84.dp),
                        verticalArrangement = Arrangement.spacedBy(8.dp)
                    ) {
                        items(items) { item ->
                            TodoListItem(item, onItemClick, onItemToggle, onItemEdit)
                        }
                    }
                }
            }
        }
    }
}
