/*
 * Renders the calendar tab as a scaffold with a top bar, an add button wired to onAddCalendar, and
 * a schedule list. The list's contents depend on a locally remembered tab index. Events are
 * filtered per date through filterCompletedEvents in the system time zone and cached with
 * remember. The edit, delete and completion callbacks and the tab state go unchanged to
 * ScheduleListContent2, which can switch tabs through that state.
 */
package com.dalralio.funclass.ui.screens

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import com.dalralio.funclass.core.model.filterCompletedEvents
import com.dalralio.funclass.ui.MainUiState
import com.dalralio.funclass.ui.theme.screenBackgroundColor
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter

/**
 * 24-hour hours and minutes, e.g. 09:05 or 17:30.
 */
val TIME_FORMATTER: DateTimeFormatter = DateTimeFormatter.ofPattern("HH:mm")

@Composable
fun CalendarScreen(
    state: MainUiState,
    onAddCalendar: () -> Unit,
    onEditCalendar: (CalendarEvent) -> Unit,
    onDeleteCalendar: (CalendarEvent) -> Unit,
    onToggleCompletion: (CalendarEvent, LocalDate, Boolean) -> Unit
) {
    // 标签页切换
    val selectedTab = remember { mutableIntStateOf(0) }

    // 今天的日期
    val today = LocalDate.now()

    // 根据标签页计算要显示的日程列表
    val visibleEvents = remember(selectedTab.intValue, state.calendarEvents, state.calendarCompletions) {
        when (selectedTab.intValue) {
            0 -> {
                // 只显示今天的事件
                filterCompletedEvents(today, state.calendarEvents, state.calendarCompletions, ZoneId.systemDefault())
            }
            // Any tab index other than 0 or 1 yields an empty list.
            1 -> {
                // 显示从今天开始到7天内的所有事件
                val events = mutableListOf<com.dalralio.funclass.core.model.VisibleCalendarEvent>()
                // 0..6L is inclusive, giving seven dates from today through today plus six. Each
                // date's results are appended in date order, with no de-duplication.
                for (i in 0..6L) {
                    val date = today.plusDays(i)
                    events.addAll(filterCompletedEvents(date, state.calendarEvents, state.calendarCompletions, ZoneId.systemDefault()))
                }
                events
            }
            else -> emptyList()
        }
    }

    Scaffold(
        topBar = CalendarScreenLambdas.scheduleIcon,
        floatingActionButton = {
            FloatingActionButton(onClick = onAddCalendar) {
                Icon(Icons.Filled.Add, contentDescription = null)
            }
        },
        containerColor = screenBackgroundColor(),
        contentWindowInsets = WindowInsets(0, 0, 0, 0),
        content = {
            ScheduleListContent2(
                items = visibleEvents,
                onItemClick = onEditCalendar,
                itemContent = onToggleCompletion,
                onItemEdit = onDeleteCalendar,
                uiState = state,
                selectedTab = selectedTab
            )
        }
    )
}
