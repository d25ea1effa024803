/*
 * Renders a week-by-week course schedule as a horizontal pager with one page per week, plus a top
 * bar for choosing the week, the table and the appearance, and the sheets and dialogs that taps on
 * a page open. ScheduleScreen keeps the pager and state.selectedWeek in step with two effects: one
 * scrolls the pager when the selected week or table changes, and the other reports each settled
 * page back through onSelectWeek. Card taps on a WeekPage arrive through the shared selectedCourse
 * holder and are routed to a detail, overlap-list or calendar sheet. A tapped time slot arrives
 * through selectedSlotState and opens the custom break editor. CourseCell draws one placed block,
 * picking colours, border, text sizes and a corner badge from the block's overlap and conflict
 * data and the table's appearance settings.
 */
@file:JvmName("ScheduleScreenKt")

package com.dalralio.funclass.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccessTime
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Palette
import androidx.compose.material.icons.filled.SwapHoriz
import androidx.compose.material.icons.filled.Today
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.AssistChip
import androidx.compose.material3.Button
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.LineBreak
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dalralio.funclass.core.model.Course
import com.dalralio.funclass.core.model.CourseSession
import com.dalralio.funclass.core.model.ScheduleAppearance
import com.dalralio.funclass.core.model.TimeSlot
import com.dalralio.funclass.ui.MainUiState as ScheduleUiState
import com.dalralio.funclass.ui.components.showTimePickerDialog as TimePickerDialog
import com.dalralio.funclass.ui.theme.FunClassTheme
import com.dalralio.funclass.ui.theme.LocalFunClassStyle
import com.dalralio.funclass.ui.theme.courseColor
import com.dalralio.funclass.ui.theme.scheduleBackgroundColor
import kotlinx.coroutines.launch
import app.schedule.CalendarOccurrence as CourseCalendarItem
import app.schedule.PlacedCourseBlock
import app.schedule.ResolvedCourseItem

import java.time.LocalDate
import java.time.format.DateTimeFormatter

@JvmField
val timeFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("HH:mm")

// ===================== 星期名称 =====================
fun getWeekdayName(day: Int): String = when (day) {
    // Takes java.time day numbers, where DayOfWeek.value gives 1 for Monday through 7 for Sunday,
    // and returns a short weekday label. Any other number, such as 0 or 8, yields an empty string,
    // so callers never get an exception.
    1 -> "周一"
    2 -> "周二"
    3 -> "周三"
    4 -> "周四"
    5 -> "周五"
    6 -> "周六"
    7 -> "周日"
    else -> ""
}

/**
 * Owns every piece of transient UI state for the schedule, such as which sheet or dialog is open
 * and the drag and hover holders. It reports every change through the callbacks instead of editing
 * the model. The week shown is state.selectedWeek, mapped to the 0-based pager page week - 1. The
 * other pieces of state are plain flags or nullable items, and each dialog or sheet is shown
 * exactly while its item is non-null.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ScheduleScreen(
    state: ScheduleUiState,
    onSelectWeek: (Int) -> Unit,
    onJumpCurrentWeek: () -> Unit,
    onSwitchTable: (Long) -> Unit,
    onAddClick: (Int, Int) -> Unit,
    onEditCourse: (ResolvedCourseItem) -> Unit,
    onDeleteCourse: (ResolvedCourseItem) -> Unit,
    onUpdateSessionWeekNote: (Course, CourseSession, Int, String) -> Unit,
    onEditCalendar: (CourseCalendarItem) -> Unit,
    onToggleCalendarDone: (CourseCalendarItem, LocalDate, Boolean) -> Unit,
    onOpenAppearance: () -> Unit,
    onOpenTimeScheme: () -> Unit,
    onSaveCustomBreak: (TimeSlot, TimeSlot) -> Unit,
    onDeleteCustomBreak: (TimeSlot) -> Unit,
    onCourseDrop: (DragCourseState, DragHoverPosition) -> Unit,
) {
    val table = state.activeTable
    // Clamps the page count to 1..30 so the pager always has at least one page. For example,
    // maxWeeks 0 gives 1 page and maxWeeks 40 gives 30.
    val totalPeriods = table.maxWeeks.coerceIn(1, 30)
    val currentWeek = state.selectedWeek
    // Converts the 1-based week into a 0-based page inside the pager's range. A selectedWeek of 20
    // with 16 pages gives page 15, and a week of 0 gives page 0. It only matters when the pager
    // state is first created; later week changes go through the effect below.
    val initialPage = (currentWeek - 1).coerceIn(0, totalPeriods - 1)
    val pagerState = rememberPagerState(initialPage = initialPage, pageCount = { totalPeriods })
    // Click handlers run outside composition, so the week picker needs this scope to launch
    // scrollToPage.
    val animationScope = rememberCoroutineScope()
    // 记录上次显示的课表，切换课表时直接跳页
    val lastTableId = remember { mutableStateOf(table.id) }
    // Lets the long-lived settled-page collector read the newest selectedWeek without being
    // restarted on every week change.
    val latestCurrentWeek by rememberUpdatedState(currentWeek)

    // Re-runs whenever the selected week, the table or the page count changes, and moves the pager
    // to match the state.
    LaunchedEffect(currentWeek, table.id, totalPeriods) {
        val targetPage = (state.selectedWeek - 1).coerceIn(0, totalPeriods - 1)
        // A different table means the previous page position has no meaning, so the pager jumps
        // straight to the target page and records the new table id.
        if (lastTableId.value != table.id) {
            lastTableId.value = table.id
            pagerState.scrollToPage(targetPage)
        } else if (pagerState.currentPage != targetPage) {
            // Animates only when the pager is not already on the target page. A week reported from
            // a swipe therefore causes no second scroll back to the same page.
            pagerState.animateScrollToPage(targetPage)
        }
    }

    LaunchedEffect(pagerState) {
        // Emits the first page and then each page the pager settles on (not the pages an animated
        // jump passes). Only pages that differ from the latest current week are reported, so
        // scrolling to the week the state already holds does not call onSelectWeek again.
        snapshotFlow { pagerState.settledPage }.collect { page ->
            val newWeek = page + 1
            // For example, settling on page 4 gives week 5. onSelectWeek is called only if the
            // state does not already hold week 5.
            if (newWeek != latestCurrentWeek) {
                onSelectWeek(newWeek)
            }
        }
    }

    // Uses currentPage, which changes during a swipe, instead of selectedWeek. The title and the
    // current-week chip therefore follow the page on screen before the settled page is reported.
    val visibleWeek = (pagerState.currentPage + 1).coerceIn(1, totalPeriods)

    var showTableMenu by remember { mutableStateOf(false) }
    var showWeekPicker by remember { mutableStateOf(false) }
    // 当前正在查看的详情项
    var selectedItem by remember { mutableStateOf<SelectedCourse?>(null) }
    // 同一格内重叠的课程列表
    var stackedItems by remember { mutableStateOf<List<SelectedCourse>?>(null) }
    // Non-null while the week-note dialog is open for this item.
    var noteEditingItem by remember { mutableStateOf<ResolvedCourseItem?>(null) }
    // Non-null while the calendar item sheet is open.
    var calendarMenuItem by remember { mutableStateOf<CourseCalendarItem?>(null) }
    // Shared with every WeekPage, so a slot tapped there lands here. customBreakEditorItem reads
    // and writes the same state, and a non-null value opens the break editor dialog.
    val selectedSlotState = remember { mutableStateOf<TimeSlot?>(null) }
    var customBreakEditorItem by selectedSlotState
    // A tapped card of the week page opens the matching sheet: the calendar item's, the overlap
    // list of a folded cell, or the course's detail sheet.
    val selectedCourse = remember { mutableStateOf<SelectedCourseDetail?>(null) }
    // Keyed on the holder's value. Once the tap is handled the effect consumes the value and
    // resets it to null. A second tap on the same card therefore changes the key again and reopens
    // its sheet.
    LaunchedEffect(selectedCourse.value) {
        val detail = selectedCourse.value ?: return@LaunchedEffect
        selectedCourse.value = null
        // A calendar occurrence wins over courses. More than one course opens the overlap list.
        // Exactly one course opens its detail sheet, and an empty list sets selectedItem to null.
        when {
            detail.occurrence != null -> calendarMenuItem = detail.occurrence
            detail.courses.size > 1 -> stackedItems = detail.courses.map(::SelectedCourse)
            else -> selectedItem = detail.courses.firstOrNull()?.let(::SelectedCourse)
        }
    }
    // The drag and hover holders live here and are handed to every page, so all pages read and
    // write the same drag values.
    val dragState = remember { mutableStateOf<DragCourseState?>(null) }
    val hoverState = remember { mutableStateOf<DragHoverPosition?>(null) }

    // Read on each recomposition and given to every page as its reference date.
    val today = LocalDate.now()
    // Drops the platform's extra font padding so compact text lines sit tightly.
    val platformTextStyle = PlatformTextStyle(includeFontPadding = false)
    val visualStyle = LocalFunClassStyle.current

    // Zero content insets mean the pager's padding comes only from the Scaffold's own top bar.
    Scaffold(
        topBar = {
            CenterAlignedTopAppBar(
                title = {
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.spacedBy(4.dp)
                    ) {
                        // Tapping the week title opens the week picker dialog.
                        Text(
                            "第${visibleWeek}周",
                            style = MaterialTheme.typography.titleMedium,
                            fontWeight = FontWeight.Bold,
                            maxLines = 1,
                            modifier = Modifier.clickable { showWeekPicker = true }
                        )
                        // The "本周" chip appears only while the page on screen differs from
                        // state.currentAcademicWeek.
                        if (visibleWeek != state.currentAcademicWeek) {
                            // The chip only invokes onJumpCurrentWeek. The pager moves only when
                            // the selectedWeek passed back in changes and the effect above runs.
                            AssistChip(
                                onClick = onJumpCurrentWeek,
                                label = { Text("本周", maxLines = 1) },
                                leadingIcon = { Icon(Icons.Default.Today, contentDescription = null) },
                                modifier = Modifier.height(35.dp),
                            )
                        }
                    }
                },
                actions = {
                    Box {
                        // Opens the menu that switches tables and opens appearance settings.
                        IconButton(onClick = { showTableMenu = true }) {
                            Icon(Icons.Default.SwapHoriz, contentDescription = "切换课表")
                        }
                        DropdownMenu(
                            expanded = showTableMenu,
                            onDismissRequest = { showTableMenu = false }
                        ) {
                            // Lists every table, and a check mark follows the name of the table
                            // now shown. Choosing one closes the menu before calling
                            // onSwitchTable.
                            state.allTables.forEach { item ->
                                DropdownMenuItem(
                                    text = { Text(item.name + if (item.id == table.id) " ✓" else "") },
                                    onClick = { showTableMenu = false; onSwitchTable(item.id) }
                                )
                            }
                            // A fixed last entry after the tables; it closes the menu and then
                            // calls onOpenAppearance.
                            DropdownMenuItem(
                                text = { Text("外观") },
                                leadingIcon = { Icon(Icons.Default.Palette, contentDescription = null) },
                                onClick = {
                                    showTableMenu = false
                                    onOpenAppearance()
                                }
                            )
                        }
                    }
                    IconButton(onClick = { onAddClick(1, 1) }) {
                        // The add button always calls onAddClick with (1, 1). This is the same
                        // callback the pages receive as onEmptyClick.
                        Icon(Icons.Default.Add, contentDescription = "新增课程")
                    }
                }
            )
        },
        containerColor = scheduleBackgroundColor(),
        contentWindowInsets = WindowInsets(0, 0, 0, 0),
    ) { padding ->
        HorizontalPager(
            state = pagerState,
            modifier = Modifier
                .padding(padding)
                .fillMaxSize(),
            beyondViewportPageCount = 1
        ) { pageIndex ->
            val weekNumber = (pageIndex + 1).coerceIn(1, totalPeriods)
            // The pager composes one neighbouring page on each side of the viewport. pageNumber is
            // the 0-based page, which after clamping equals pageIndex. Every page shares the same
            // table, date, style and interaction holders.
            WeekPage(
                pageNumber = weekNumber - 1,
                uiState = state,
                table = table,
                timeScheme = state.activeTimeScheme,
                appearance = table.appearance,
                theme = visualStyle,
                date = today,
                platformStyle = platformTextStyle,
                selectedCourse = selectedCourse,
                onCourseDrop = onCourseDrop,
                dragState = dragState,
                hoverState = hoverState,
                selectedSlotState = selectedSlotState,
                onEmptyClick = onAddClick,
            )
        }
        // Lists weeks 1..totalPeriods in a scrolling column. The dialog has no confirm action, and
        // a pick takes effect at once.
        if (showWeekPicker) {
            AlertDialog(
                onDismissRequest = { showWeekPicker = false },
                title = { Text("选择周次") },
                text = {
                    Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
                        for (week in 1..totalPeriods) {
                            // A pick closes the dialog, reports the week and jumps the pager there
                            // without animation through animationScope.
                            TextButton(
                                onClick = {
                                    showWeekPicker = false
                                    onSelectWeek(week)
                                    animationScope.launch { pagerState.scrollToPage(week - 1) }
                                },
                                modifier = Modifier.fillMaxWidth(),
                            ) {
                                // The week now on screen is shown in bold.
                                Text("第${week}周", fontWeight = if (week == visibleWeek) FontWeight.Bold else null)
                            }
                        }
                    }
                },
                confirmButton = {},
            )
        }
    }

    // Overlap list for a folded cell. Choosing an entry closes this sheet and opens that course's
    // detail sheet in its place.
    stackedItems?.let { items ->
        ModalBottomSheet(
            onDismissRequest = { stackedItems = null },
            containerColor = MaterialTheme.colorScheme.surfaceContainerLowest,
        ) {
            Column(modifier = Modifier.padding(horizontal = 16.dp)) {
                items.forEach { entry ->
                    TextButton(
                        onClick = {
                            stackedItems = null
                            selectedItem = entry
                        },
                        modifier = Modifier.fillMaxWidth(),
                    ) {
                        // Each entry is labelled only by its course name.
                        Text(entry.item.course.name)
                    }
                }
                Spacer(Modifier.height(16.dp))
            }
        }
    }

    // 选课详情底部弹窗
    selectedItem?.let { selected ->
        val item = selected.item
        // Looks up the course and session again in state.courses so the sheet shows the latest
        // data after edits. If the course or session is no longer found, it falls back to the copy
        // taken when the card was tapped.
        val course = state.courses.find { it.id == item.course.id } ?: item.course
        val session = course.sessions.find { it.id == item.session.id } ?: item.session
        val fullItem = item.copy(course = course, session = session)
        // The note belongs to this session for this one week. A missing entry becomes an empty
        // string, so nothing is shown for it.
        val weekNote = session.weekNotes[item.week] ?: ""
        ModalBottomSheet(
            onDismissRequest = { selectedItem = null },
            containerColor = MaterialTheme.colorScheme.surfaceContainerLowest
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp)
                    .verticalScroll(rememberScrollState())
            ) {
                Text(
                    fullItem.course.name,
                    style = MaterialTheme.typography.headlineSmall,
                    fontWeight = FontWeight.Bold,
                    modifier = Modifier.padding(bottom = 16.dp)
                )
                // Weekday label and time range, such as the Monday label followed by 08:00-09:40.
                Text(
                    "${getWeekdayName(fullItem.date.dayOfWeek.value)} " +
                        "${timeFormatter.format(fullItem.startTime)}-${timeFormatter.format(fullItem.endTime)}",
                    style = MaterialTheme.typography.bodyLarge,
                )
                // Blank location and teacher lines are left out instead of being shown as empty
                // text.
                if (session.location.isNotBlank()) {
                    Text(session.location, style = MaterialTheme.typography.bodyLarge)
                }
                if (session.teacher.isNotBlank()) {
                    Text(session.teacher, style = MaterialTheme.typography.bodyLarge)
                }

                Spacer(Modifier.height(24.dp))

                Text(
                    text = "第${fullItem.week}周备注",
                    style = MaterialTheme.typography.labelLarge,
                    color = MaterialTheme.colorScheme.primary,
                    modifier = Modifier.padding(bottom = 8.dp)
                )
                // The heading is always shown, but the note text only when it is not blank.
                if (weekNote.isNotBlank()) {
                    Text(weekNote, style = MaterialTheme.typography.bodyMedium)
                }
                Row(
                    modifier = Modifier.padding(vertical = 12.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Deletes the whole course, not just this session, and then closes the sheet.
                    TextButton(onClick = {
                        onDeleteCourse(fullItem)
                        selectedItem = null
                    }) {
                        Text("整门删除", color = MaterialTheme.colorScheme.error)
                    }
                    Spacer(Modifier.weight(1f))
                    // Each action closes the sheet before opening the next step, so the sheet and
                    // the note dialog are never shown together.
                    TextButton(onClick = { selectedItem = null; noteEditingItem = fullItem }) {
                        Text("编辑备注")
                    }
                    // Passes the refreshed item, not the tapped copy, to the edit callback.
                    TextButton(onClick = { selectedItem = null; onEditCourse(fullItem) }) {
                        Text("修改详情")
                    }
                }
            }
        }
    }

    // The text field starts from the stored note for the item's week. remember(item) resets it
    // when a different item is edited.
    noteEditingItem?.let { item ->
        var selectedNote by remember(item) { mutableStateOf(item.session.weekNotes[item.week] ?: "") }
        // Save sends the trimmed text, so a note of only spaces is saved as an empty string. Clear
        // sends an empty string directly. Both close the dialog, while dismissing sends nothing.
        AlertDialog(
            onDismissRequest = { noteEditingItem = null },
            confirmButton = {
                Button(onClick = {
                    onUpdateSessionWeekNote(item.course, item.session, item.week, selectedNote.trim())
                    noteEditingItem = null
                }) { Text("保存备注") }
            },
            dismissButton = {
                TextButton(onClick = {
                    onUpdateSessionWeekNote(item.course, item.session, item.week, "")
                    noteEditingItem = null
                }) { Text("清除备注") }
            },
            title = { Text("第${item.week}周备注") },
            text = {
                OutlinedTextField(
                    value = selectedNote,
                    onValueChange = { selectedNote = it },
                    modifier = Modifier.fillMaxWidth().height(100.dp),
                    placeholder = { Text("添加备注，如：实验、课设等") },
                    shape = RoundedCornerShape(12.dp)
                )
            },
        )
    }

    // Sheet for a calendar occurrence, titled by its title.
    calendarMenuItem?.let { item ->
        ModalBottomSheet(
            onDismissRequest = { calendarMenuItem = null },
            containerColor = MaterialTheme.colorScheme.surfaceContainerLowest,
        ) {
            Column(modifier = Modifier.padding(horizontal = 16.dp)) {
                Text(
                    text = item.title,
                    style = MaterialTheme.typography.titleLarge,
                    fontWeight = FontWeight.Bold,
                    modifier = Modifier.padding(bottom = 12.dp),
                )
                // Sends the flipped done flag together with the occurrence's date and closes the
                // sheet. A done item therefore offers to undo, and an open item offers to mark it
                // done.
                TextButton(
                    onClick = {
                        onToggleCalendarDone(item, item.date, !item.isDone)
                        calendarMenuItem = null
                    },
                    modifier = Modifier.fillMaxWidth(),
                ) {
                    Text(if (item.isDone) "取消完成" else "标记完成")
                }
                // Closes the sheet after handing the item to onEditCalendar.
                TextButton(
                    onClick = {
                        onEditCalendar(item)
                        calendarMenuItem = null
                    },
                    modifier = Modifier.fillMaxWidth(),
                ) {
                    Text("编辑日历项")
                }
                Spacer(Modifier.height(16.dp))
            }
        }
    }

    // The editor fields start from the tapped slot. remember(item) reseeds them when another slot
    // is opened. The id field holds the slot's period as text.
    customBreakEditorItem?.let { item ->
        var label by remember(item) { mutableStateOf(item.label) }
        var id by remember(item) { mutableStateOf(item.period.toString()) }
        var start by remember(item) { mutableStateOf(item.startTime) }
        var end by remember(item) { mutableStateOf(item.endTime) }
        // Says which time the picker below edits: null shows no picker, and "start" or "end" picks
        // the matching field.
        var pickPart by remember { mutableStateOf<String?>(null) }

        // Save parses the id text. Text that is not a whole number, such as "abc", returns early,
        // so the dialog stays open and nothing is saved. "-2" parses to -2. Both the original slot
        // and an edited copy are passed, with the copy's nodeIndex, title, startTime and endTime
        // replaced.
        AlertDialog(
            onDismissRequest = { customBreakEditorItem = null },
            confirmButton = {
                Button(onClick = {
                    val periodNum = id.toIntOrNull() ?: return@Button
                    onSaveCustomBreak(
                        item,
                        item.copy(nodeIndex = periodNum, title = label.trim(), startTime = start, endTime = end),
                    )
                    customBreakEditorItem = null
                }) { Text("保存") }
            },
            dismissButton = { TextButton(onClick = { customBreakEditorItem = null }) { Text("取消") } },
            title = { Text(if (item.period > 0) "编辑自定义休息" else "新增自定义休息") },
            text = {
                Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
                    // The name is trimmed only when saved.
                    OutlinedTextField(
                        value = label,
                        onValueChange = { label = it },
                        label = { Text("名称") },
                        singleLine = true,
                        modifier = Modifier.fillMaxWidth(),
                    )
                    // The number keyboard is only a hint; any text can be typed, and the save
                    // button checks it.
                    OutlinedTextField(
                        value = id,
                        onValueChange = { id = it },
                        label = { Text("休息 ID (负数)") },
                        singleLine = true,
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                        modifier = Modifier.fillMaxWidth(),
                    )
                    // Read-only, so the start and end times change only through the time picker
                    // opened by the trailing icon.
                    OutlinedTextField(
                        value = start,
                        onValueChange = {},
                        readOnly = true,
                        label = { Text("开始时间") },
                        singleLine = true,
                        trailingIcon = {
                            IconButton(onClick = { pickPart = "start" }) {
                                Icon(Icons.Default.AccessTime, contentDescription = null)
                            }
                        },
                        modifier = Modifier.fillMaxWidth(),
                    )
                    OutlinedTextField(
                        value = end,
                        onValueChange = {},
                        readOnly = true,
                        label = { Text("结束时间") },
                        singleLine = true,
                        trailingIcon = {
                            IconButton(onClick = { pickPart = "end" }) {
                                Icon(Icons.Default.AccessTime, contentDescription = null)
                            }
                        },
                        modifier = Modifier.fillMaxWidth(),
                    )
                    // The delete action appears only for a slot whose period is above zero, the
                    // same test that chooses the edit title over the new title.
                    if (item.period > 0) {
                        TextButton(
                            onClick = {
                                onDeleteCustomBreak(item)
                                customBreakEditorItem = null
                            },
                            modifier = Modifier.fillMaxWidth(),
                        ) { Text("删除该休息", color = MaterialTheme.colorScheme.error) }
                    }
                    // Closes the editor before opening the time scheme screen, so the dialog is
                    // not left behind it.
                    TextButton(
                        onClick = {
                            customBreakEditorItem = null
                            onOpenTimeScheme()
                        },
                        modifier = Modifier.fillMaxWidth(),
                    ) { Text("管理时间方案") }
                }
            },
        )

        // The first two arguments switch between the start and end values and titles. The last
        // lambda stores the picked time in the matching field.
        pickPart?.let { part ->
            TimePickerDialog(
                if (part == "start") start else end,
                if (part == "start") "选择开始时间" else "选择结束时间",
                { pickPart = null },
                { time ->
                    if (part == "start") start = time else end = time
                    // Clearing pickPart closes the picker after a pick, while the editor stays
                    // open.
                    pickPart = null
                },
            )
        }
    }
}

/**
 * Draws one placed course block as a rounded, clickable card. When isCurrentWeekOnly is true, it
 * uses the theme outline colour, otherWeekAlpha and a "[非本周]" name prefix, and hides any week
 * note. Otherwise it uses the course colour and courseAlpha. A block that overlaps others gets
 * tighter padding, smaller text and no teacher or note line.
 */
@Composable
fun CourseCell(
    block: PlacedCourseBlock,
    appearance: ScheduleAppearance,
    isCurrentWeekOnly: Boolean,
    modifier: Modifier,
    onClick: () -> Unit,
) {
    val visualStyle = LocalFunClassStyle.current
    val item = block.item
    val baseColor = if (isCurrentWeekOnly) {
        MaterialTheme.colorScheme.outline.toArgb()
    } else {
        courseColor(item.course.colorHex).toArgb()
    }
    val alpha = if (isCurrentWeekOnly) appearance.otherWeekAlpha else appearance.courseAlpha
    // One palette supplies the container, title, subtitle, detail and optional border colours for
    // every part of the card.
    val palette = FunClassTheme.cardPalette(baseColor, visualStyle.paletteStyle, appearance.darkStyle, isCurrentWeekOnly, alpha)
    // Dense means more than one block shares the slot, so less room is left for each card.
    val isDense = block.overlapCount > 1
    // 非本周的格子不显示本周备注标记
    val hasWeekNote = !isCurrentWeekOnly && !item.session.weekNotes[item.week].isNullOrBlank()
    val shape = RoundedCornerShape(appearance.cornerRadiusDp.dp)
    // Stacked or conflicting blocks get a thicker 1.2 dp border. It is the translucent title
    // colour on a dark style for a normal card, and translucent white otherwise. Other blocks use
    // the palette's 0.8 dp border, or none when the palette gives none.
    val highlighted = block.isStacked || block.conflicts.isNotEmpty()
    val borderModifier = if (highlighted) {
        Modifier.border(
            1.2.dp,
            if (appearance.darkStyle && !isCurrentWeekOnly) {
                palette.title.copy(alpha = 0.55f)
            } else {
                Color.White.copy(alpha = 0.78f)
            },
            shape
        )
    } else {
        val border = palette.border
        if (border != null) Modifier.border(0.8.dp, border, shape) else Modifier
    }

    // Order matters: clipping before background gives the fill rounded corners, the border is
    // drawn over the fill, and clickable comes before padding so the whole card responds to taps.
    Box(
        modifier = modifier
            .clip(shape)
            .background(palette.container)
            .then(borderModifier)
            .clickable(onClick = onClick)
            .padding(horizontal = if (isDense) 3.dp else 5.dp, vertical = 4.dp),
        contentAlignment = Alignment.TopStart
    ) {
        val textAlign = if (appearance.centerHorizontally) TextAlign.Center else TextAlign.Start
        val platformTextStyle = PlatformTextStyle(includeFontPadding = false)
        // A limit of zero or below means unlimited. For example, nameMaxLines 0 becomes
        // Int.MAX_VALUE, while 2 stays 2.
        fun Int.effectiveMaxLines() = if (this <= 0) Int.MAX_VALUE else this
        val maxLines = appearance.nameMaxLines.effectiveMaxLines()
        val maxLinesMeta = appearance.locationMaxLines.effectiveMaxLines()
        // With fontSize 12, a normal card gets name 12 and meta 10, and a dense card gets name 10
        // and meta 9. With fontSize 9, a dense card gets 8 for both because of the floor, and a
        // normal card gets meta 9.
        val nameSize = if (isDense) (appearance.fontSize - 2).coerceAtLeast(8) else appearance.fontSize
        val metaSize = if (isDense) (appearance.fontSize - 3).coerceAtLeast(8) else (appearance.fontSize - 2).coerceAtLeast(9)
        // The two centring flags map to the four corner and centre alignments. Neither flag gives
        // top-start.
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = when {
                appearance.centerHorizontally && appearance.centerVertically -> Alignment.Center
                appearance.centerVertically -> Alignment.CenterStart
                appearance.centerHorizontally -> Alignment.TopCenter
                else -> Alignment.TopStart
            }
        ) {
            Column(
                horizontalAlignment = if (appearance.centerHorizontally) Alignment.CenterHorizontally else Alignment.Start,
                verticalArrangement = Arrangement.spacedBy(2.dp),
            ) {
                // The name is bold and cut off with an ellipsis after the configured line count.
                // Its line height is its size plus 2 sp.
                Text(
                    text = (if (isCurrentWeekOnly) "[非本周]" else "") + item.course.name,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = maxLines,
                    style = TextStyle(
                        color = palette.title,
                        fontSize = nameSize.sp,
                        fontWeight = FontWeight.Bold,
                        textAlign = textAlign,
                        lineHeight = (nameSize + 2).sp,
                        platformStyle = platformTextStyle,
                        lineBreak = LineBreak.Simple,
                    ),
                )

                val location = item.session.location
                // Shown only when enabled and not blank, optionally prefixed with "@", and limited
                // by locationMaxLines.
                if (appearance.showLocation && location.isNotBlank()) {
                    Text(
                        text = if (appearance.prefixLocationWithAt) "@$location" else location,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = maxLinesMeta,
                        style = TextStyle(
                            color = palette.subtitle,
                            fontSize = metaSize.sp,
                            textAlign = textAlign,
                            lineHeight = (metaSize + 2).sp,
                            platformStyle = platformTextStyle,
                            lineBreak = LineBreak.Simple,
                        ),
                    )
                }

                // The teacher line is dropped on dense cards and is always a single line.
                if (appearance.showTeacher && !isDense && item.session.teacher.isNotBlank()) {
                    Text(
                        text = item.session.teacher,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = TextStyle(
                            color = palette.detail,
                            fontSize = metaSize.sp,
                            textAlign = textAlign,
                            lineHeight = (metaSize + 2).sp,
                            platformStyle = platformTextStyle,
                            lineBreak = LineBreak.Simple,
                        ),
                    )
                }

                // A stored week note brings the note line back even when showNote is off. Dense
                // cards never show it, and it needs non-blank noteText().
                if ((appearance.showNote || hasWeekNote) && !isDense && item.noteText().isNotBlank()) {
                    Text(
                        text = item.noteText(),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = TextStyle(
                            color = palette.subtitle,
                            fontSize = 9.sp,
                            textAlign = textAlign,
                            lineHeight = 11.sp,
                            platformStyle = platformTextStyle,
                            lineBreak = LineBreak.Simple,
                        ),
                    )
                }
            }
        }

        // The badge counts the other stacked items: three items give "+2", and a single item shows
        // none. This badge replaces the week-note tag, so a stacked cell never shows both.
        if (block.isStacked && (block.stackedItems.size - 1).coerceAtLeast(0) > 0) {
            Surface(
                modifier = Modifier.align(Alignment.BottomEnd),
                shape = RoundedCornerShape(99),
                color = MaterialTheme.colorScheme.error,
            ) {
                Text(
                    text = "+${block.stackedItems.size - 1}",
                    modifier = Modifier.padding(horizontal = 4.dp),
                    style = TextStyle(
                        color = Color.White,
                        fontSize = 9.sp,
                        lineHeight = 10.sp,
                        fontWeight = FontWeight.Bold,
                        platformStyle = platformTextStyle,
                    ),
                )
            }
        } else if (hasWeekNote) {
            // The small note tag shows that this week has a note. Its colours follow the dark
            // style so it stays readable on the card.
            Surface(
                modifier = Modifier.align(Alignment.BottomEnd),
                shape = RoundedCornerShape(6),
                color = if (appearance.darkStyle) {
                    palette.title.copy(alpha = 0.16f)
                } else {
                    Color.Black.copy(alpha = 0.36f)
                },
            ) {
                Text(
                    text = "备注",
                    modifier = Modifier.padding(horizontal = 3.dp),
                    style = TextStyle(
                        color = if (appearance.darkStyle) palette.title else Color.White,
                        fontSize = 8.sp,
                        lineHeight = 9.sp,
                        fontWeight = FontWeight.SemiBold,
                        platformStyle = platformTextStyle,
                    ),
                )
            }
        }
    }
}
