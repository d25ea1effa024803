/*
 * Builds the schedule screen's small pieces: the table switcher and its menu, week labels,
 * conflict course cards, click actions and adapters for the older week pager. Several classes
 * implement function types such as (Composer, Int) -> Unit or () -> Unit, so they can stand where
 * a lambda is expected. The composable ones cast a @Composable lambda to (Composer, Int) -> Unit
 * and call it with the composer they receive. Shared state lives in caller-owned MutableState
 * holders that the actions write a course or null into.
 */
package com.dalralio.funclass.ui.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.schedule.ResolvedCourseItem
import com.dalralio.funclass.core.model.ScheduleAppearance
import com.dalralio.funclass.core.model.ScheduleTable
import com.dalralio.funclass.core.model.TimeScheme
import com.dalralio.funclass.ui.MainUiState
import com.dalralio.funclass.ui.theme.FunClassVisualStyle
import java.time.LocalDate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.internal.g_2

/** The title slot of the schedule's top bar. */
internal class ScheduleSwitchContent(
    private val week: Int,
    private val state: MainUiState,
    private val theme: FunClassVisualStyle,
    private val showOptions: MutableState<Boolean>,
    private val table: ScheduleTable,
    private val onSwitch: (Int) -> Any?,
    private val showDialog: MutableState<Boolean>,
) : (Composer, Int) -> Unit {
    /**
     * Forwards to the ScheduleSwitchContent composable overload, which takes state, table and week
     * in that order. It runs with the received composer and a fixed changed value of 1; onSwitch
     * is wrapped because it returns Any?.
     */
    override fun invoke(composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            ScheduleSwitchContent(state, table, week, { onSwitch(it) }, theme, showOptions, showDialog)
        }
        (content as (Composer, Int) -> Unit)(composer, 1)
    }
}

/** The tables to switch to; the shown one is marked with a check. */
@Composable
internal fun ScheduleSwitchMenuItems(state: MainUiState, onSwitch: (Int) -> Unit, current: ScheduleTable, expanded: MutableState<Boolean>) {
    // Menu positions follow state.allTables, so onSwitch gets the table's index in that list. The
    // check mark compares ids, so two tables with the same name are still told apart.
    state.allTables.forEachIndexed { index, table ->
        DropdownMenuItem(
            text = { Text(table.name + if (table.id == current.id) " ✓" else "") },
            onClick = { expanded.value = false; onSwitch(index) },
        )
    }
}

/**
 * Label for one pager week, e.g. week 3 reads 第3周. Only the current week is bold; a null weight
 * leaves the labelMedium weight unchanged.
 */
@Composable
internal fun ScheduleIndexLabel(week: Int, isCurrent: Boolean) {
    Text(
        "第${week}周",
        modifier = Modifier.padding(horizontal = 10.dp, vertical = 2.dp),
        style = MaterialTheme.typography.labelMedium,
        fontWeight = if (isCurrent) FontWeight.Bold else null,
    )
}

/** A course's card in the conflict list: name, weekday and time, room and teacher. */
@Composable
internal fun CourseCardContent(course: ResolvedCourseItem) {
    Column(Modifier.padding(12.dp)) {
        Text(course.course.name, style = MaterialTheme.typography.titleSmall, fontWeight = FontWeight.SemiBold)
        // In java.time, dayOfWeek.value runs from 1 for Monday to 7 for Sunday, and that number is
        // what getWeekdayName receives.
        Text(
            "${getWeekdayName(course.date.dayOfWeek.value)} ${timeFormatter.format(course.startTime)}-${timeFormatter.format(course.endTime)}",
            style = MaterialTheme.typography.bodySmall,
        )
        // Room and teacher are each dropped when blank, so a course with neither shows only its
        // name and time.
        listOf(course.session.room, course.session.teacher).filter { it.isNotBlank() }
            .forEach { Text(it, style = MaterialTheme.typography.bodySmall) }
    }
}

/** Puts [item] into [state] (the course sheet's week note editor). */
internal class ItemStateAction(private val kind: Int, private val item: ResolvedCourseItem, private val state: MutableState<*>) : () -> Unit {
    /**
     * The state is typed MutableState<*>, so it is cast to MutableState<Any?> to accept the item.
     */
    override fun invoke() {
        (state as MutableState<Any?>).value = item
    }
}

/** Closes the course sheet held in [state], then hands [item] to [callback] (edit or remove). */
internal class ItemCallbackAction(
    private val item: ResolvedCourseItem,
    private val callback: (ResolvedCourseItem) -> Unit,
    private val state: MutableState<*>,
    private val kind: Int,
) : () -> Unit {
    /**
     * The state is cleared before the callback runs. If the callback writes to the same state, its
     * value is the one that stays.
     */
    override fun invoke() {
        (state as MutableState<Any?>).value = null
        callback(item)
    }
}

/** The course editing state the older pager keeps. */
class CourseEditState

/** The older pager's week-chip row: [PagerRowContent] over this list scope. */
internal fun LazyListScope.PagerRowContent(
    startIndex: Int,
    pageCount: Int,
    onItemClick: (Int) -> Unit,
    pagerState: PagerState,
    scope: CoroutineScope,
    showHeader: MutableState<Boolean>,
    uiState: MainUiState,
) {
    // Hands the typed parameters to the other PagerRowContent overload, which takes the page count
    // before the start index and an untyped click callback. That overload's result is applied to
    // this LazyListScope, and click arguments are cast back to Int.
    PagerRowContent(pageCount, startIndex, { onItemClick(it as Int) }, pagerState, g_2(scope.coroutineContext), showHeader as MutableState<Any?>, uiState)(this)
}

/**
 * The older pager's page: [WeekPage] with a tapped card reported to [onSelect] as the course and
 * the courses it shares its cell with; no dragging, empty cells do nothing.
 */
@Composable
internal fun WeekPage(
    pageNumber: Int,
    uiState: MainUiState,
    table: ScheduleTable,
    scheme: TimeScheme,
    appearance: ScheduleAppearance,
    theme: FunClassVisualStyle,
    date: LocalDate,
    textStyle: TextStyle,
    selectedItem: ResolvedCourseItem?,
    onSelect: (ResolvedCourseItem, List<ResolvedCourseItem>) -> Unit,
    dialogState: MutableState<String?>,
    editState: MutableState<CourseEditState?>,
    detailState: MutableState<CourseDetailSelection?>,
) {
    // One-shot holder between the inner page, which writes the tapped cell's detail here, and
    // onSelect below.
    val tapped = remember { mutableStateOf<SelectedCourseDetail?>(null) }
    LaunchedEffect(tapped.value) {
        val courses = tapped.value?.courses ?: return@LaunchedEffect
        // Resetting to null handles each tap once. The relaunch this causes returns early on the
        // line above, and the next tap changes the key again.
        tapped.value = null
        // The first course is the selection and the rest share its cell: for [A, B, C], onSelect
        // gets A and [B, C]. Minus removes only the first element equal to A, and an empty list
        // calls nothing.
        courses.firstOrNull()?.let { onSelect(it, courses - it) }
    }
    // The inner page gets textStyle's platform style, or one without font padding when it has
    // none. Its drag and empty-cell callbacks do nothing, and its three extra states are
    // remembered nulls local to this page.
    WeekPage(
        pageNumber, uiState, table, scheme, appearance, theme, date,
        textStyle.platformStyle ?: PlatformTextStyle(includeFontPadding = false), tapped, { _, _ -> },
        remember { mutableStateOf(null) }, remember { mutableStateOf(null) }, remember { mutableStateOf(null) }, { _, _ -> },
    )
}

/** The week note field's label: the chosen week. */
internal class WeekFieldLabel(private val week: MutableIntState) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // week.intValue is read inside the composable, so the label recomposes when the week
        // changes; for week 4 it reads 第 4 周独立备注.
        val label: @Composable () -> Unit = { Text("第 ${week.intValue} 周独立备注") }
        (label as (Composer, Int) -> Unit)(composer, 1)
    }
}
