/*
 * Supplies pieces of the calendar screen: its top bar, its tab chips and its occurrence card.
 * CalendarScreen maps the route's callbacks onto the screen's own and builds add_edit routes with
 * cal=true and -1 for each unused id, so only an edit carries a real calId. The label helper turns
 * each stored title piece into a composable slot, and selectedTab is the one state that the chips
 * both read and write.
 */
package com.dalralio.funclass.ui.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.schedule.CalendarOccurrence
import com.dalralio.funclass.core.model.CalendarEvent
import com.dalralio.funclass.ui.MainUiState
import com.dalralio.funclass.ui.theme.surfaceColors
import com.dalralio.funclass.ui.theme.typographyScheme

/** The calendar route's entry (CalendarRouteContent2): adding and editing go to the add_edit route. */
@Composable
fun CalendarScreen(
    uiState: MainUiState,
    onBack: () -> Unit,
    onNavigate: (String) -> Unit,
    onDeleteEvent: (Long) -> Unit,
    onToggleCompletion: (Long, String, Boolean) -> Unit,
) = CalendarScreen(
    state = uiState,
    onAddCalendar = { onNavigate("add_edit?cal=true&courseId=-1&calId=-1&day=-1&node=-1") },
    onEditCalendar = { event -> onNavigate("add_edit?cal=true&courseId=-1&calId=${event.id}&day=-1&node=-1") },
    onDeleteCalendar = onDeleteEvent,
    onToggleCompletion = onToggleCompletion,
)

/**
 * Casts the stored piece to the (Composer, Int) shape and runs it in the caller's composition; a
 * piece of any other shape throws ClassCastException when the slot is drawn.
 */
private fun label(content: Any): @Composable () -> Unit = { (content as (Composer, Int) -> Unit)(currentComposer, 0) }

/**
 * Holds the top bar as one shared lambda, so each composition reuses the same slot instead of
 * building a new one.
 */
internal object CalendarScreenLambdas {
    /** The calendar's top bar, titled 日程与待办. */
    @OptIn(ExperimentalMaterial3Api::class)
    val scheduleIcon: @Composable () -> Unit = {
        TopAppBar(title = label(TitleTextComposable.INSTANCE), colors = typographyScheme())
    }
}

/** The three list tabs: 今日安排, 未来7天, 全部日程(n). */
@Composable
internal fun FlowRowScope.ScheduleTabChips(selectedTab: MutableIntState, uiState: MainUiState) {
    // A chip's position in this list is its tab number (0, 1 or 2), so reordering the list
    // renumbers the tabs. Only the third label depends on uiState, because it shows the total
    // count.
    listOf(TodayLabelComposable.INSTANCE, WeekLabelComposable.INSTANCE, TotalScheduleTitle(uiState)).forEachIndexed { tab, text ->
        FilterChip(selected = selectedTab.intValue == tab, onClick = { selectedTab.intValue = tab }, label = label(text))
    }
}

/** One occurrence card: a tap edits the event; the card body checks it off or deletes it. */
@Composable
internal fun TodoListItem(
    item: CalendarOccurrence,
    onItemClick: (CalendarEvent) -> Unit,
    onItemToggle: (Long, String, Boolean) -> Unit,
    onItemEdit: (Long) -> Unit,
) {
    // A tap anywhere on the card hands the occurrence's event to onItemClick.
    Card(modifier = Modifier.fillMaxWidth().clickable { onItemClick(item.event) }, colors = surfaceColors()) {
        // The inner content gets onItemToggle and onItemEdit for its own controls and is drawn in
        // the card's column scope with the current composer.
        CalendarEventCard2(item, onItemToggle, onItemEdit)(this, currentComposer, 0)
    }
}
