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
import com.dalralio.funclass.core.model.CalendarEvent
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
    onDeleteCalendar: (Long) -> Unit,
    onToggleCompletion: (Long, String, Boolean) -> Unit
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
            // Tab 2 (全部日程) lists every event once, on its start date.
            1 -> {
                // 显示从今天开始到7天内的所有事件
                val events = mutableListOf<app.schedule.CalendarOccurrence>()
                // 0..6L is inclusive, giving seven dates from today through today plus six. Each
                // date's results are appended in date order, with no de-duplication.
                for (i in 0..6L) {
                    val date = today.plusDays(i)
                    events.addAll(filterCompletedEvents(date, state.calendarEvents, state.calendarCompletions, ZoneId.systemDefault()))
                }
                events
            }
            else -> state.calendarEvents.filter { !it.isDeleted }.map { event ->
                val date = event.startDateTime(ZoneId.systemDefault()).toLocalDate()
                event.mapToLocal(ZoneId.systemDefault(), date, state.calendarCompletions.any { it.eventId == event.id && it.occurrenceDate == date.toString() })
            }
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
        content = { padding ->
            ScheduleListContent2(
                padding = padding,
                items = visibleEvents,
                onItemClick = onEditCalendar,
                onItemToggle = onToggleCompletion,
                onItemEdit = onDeleteCalendar,
                uiState = state,
                selectedTab = selectedTab
            )
        }
    )
}
