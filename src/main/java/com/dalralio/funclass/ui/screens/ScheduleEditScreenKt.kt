/*
 * Builds a Compose screen that creates or edits either a timetable course or a calendar event,
 * plus a row of preset color swatches used by both forms. EditItemScreen looks up the course and
 * event by id in MainUiState and seeds remembered field state from whichever one it finds. The
 * single isAllDay flag picks which form is drawn and which save callback the top-bar button calls.
 * Each dialog (week selection, node-count split, date picker, time picker) is shown while its
 * nullable index or request state is set, and every confirm or dismiss path clears that state to
 * close it. The save button only hands a new Course or CalendarEvent to its callback and never
 * calls onBack itself.
 */
@file:JvmName("ScheduleEditScreenKt")

package com.dalralio.funclass.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Checkbox
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Switch
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.dalralio.funclass.core.model.CalendarEvent
import com.dalralio.funclass.core.model.Course
import com.dalralio.funclass.core.model.CourseSession
import com.dalralio.funclass.core.model.RepeatType
import com.dalralio.funclass.core.model.WeekSet
import com.dalralio.funclass.ui.MainUiState
import com.dalralio.funclass.ui.components.showDatePickerDialog
import com.dalralio.funclass.ui.components.showTimePickerDialog
import com.dalralio.funclass.ui.theme.pageBackgroundColor
import palette.ScheduleColors
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter

/**
 * 课程编辑页：课程 + 时间段列表 + 周数勾选 / 日历事件编辑。
 * @param state 主界面状态
 * @param isEdit 新建时是否默认编辑日程
 * @param courseId 课程ID（编辑模式）
 * @param eventId 事件ID（编辑模式）
 * @param initialDayOfWeek 初始星期
 * @param initialStartNode 初始起始节
 * @param onSaveCourse 保存课程回调
 * @param onSaveCalendar 保存事件回调
 * @param onBack 返回回调
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun EditItemScreen(
    state: MainUiState,
    isEdit: Boolean,
    courseId: Long?,
    eventId: Long?,
    initialDayOfWeek: Int?,
    initialStartNode: Int?,
    onSaveCourse: (Course) -> Unit,
    onSaveCalendar: (CalendarEvent) -> Unit,
    onBack: () -> Unit,
) {
    // 初始化课程与事件的编辑数据
    val initialCourse = remember(state.courses, courseId) {
        // The lookup reruns when the course list or id changes, and gives null when courseId is
        // null or not in the list, which makes the screen behave as a new item. The field states
        // below use remember without keys, so they keep whatever this lookup returned on the first
        // composition.
        courseId?.let { id -> state.courses.firstOrNull { it.id == id } }
    }
    // The event is matched on eventId, not id, and gives null for a missing or unknown id in the
    // same way as the course lookup.
    val initialEvent = remember(state.calendarEvents, eventId) {
        eventId?.let { id -> state.calendarEvents.firstOrNull { it.eventId == id } }
    }

    // 为 true 时编辑日程，否则编辑课程
    var isAllDay by remember {
        // Despite its name, this flag selects the event form when true and the course form when
        // false. An existing course forces false and an existing event forces true. Only a new
        // item falls back to isEdit, and the tabs below can then change it.
        mutableStateOf(if (initialCourse != null) false else if (initialEvent != null) true else isEdit)
    }

    // 课程基础信息
    var name by remember { mutableStateOf(initialCourse?.name ?: "") }
    // A new course takes the first preset color, so it starts with the first swatch checked in
    // ColorPicker.
    var color by remember { mutableStateOf(initialCourse?.colorHex ?: ScheduleColors.default.first()) }
    // Credit is edited as text. A stored 3.0 shows as "3.0", while a zero or negative credit shows
    // as an empty field.
    var credit by remember { mutableStateOf(initialCourse?.credit?.takeIf { it > 0 }?.toString() ?: "") }
    var note by remember { mutableStateOf(initialCourse?.note ?: "") }
    // A snapshot state list, so adding, removing or replacing a session recomposes the rows. It
    // starts with at least one entry, and the delete button is hidden at one entry, so
    // sessions.last() in the add button has an element to copy.
    val sessions = remember {
        mutableStateListOf<CourseSession>().apply {
            // 初始化课程时间段
            if (initialCourse != null && initialCourse.sessions.isNotEmpty()) {
                addAll(initialCourse.sessions)
            } else {
                // With no initial day, the default session uses today's ISO day of week, where
                // Monday is 1 and Sunday is 7. It spans nodes 1 to 2 and belongs to the active
                // table.
                add(
                    CourseSession(
                        tableId = state.activeTable.id,
                        dayOfWeek = initialDayOfWeek ?: LocalDate.now().dayOfWeek.value,
                        startNode = initialStartNode ?: 1,
                        nodeCount = 2,
                        weeks = WeekSet.upTo(16),
                    ),
                )
            }
        }
    }

    // 弹窗状态
    var sessionWeekEditIndex by remember { mutableStateOf<Int?>(null) }
    // Holds the session index plus draft values for the node-count dialog. The dialog is open
    // while this is non-null.
    var updateColumnEditIndex by remember { mutableStateOf<NodeCountEdit?>(null) }

    // 初始化事件时间
    val zone = ZoneId.systemDefault()
    // A new event starts at the next whole hour: at 14:37 withMinute(0) gives 14:00, and
    // plusHours(1) gives 15:00. Seconds are not cleared, but the start is kept as an HH:mm string,
    // so they drop out at save. This value is recomputed on every recomposition, yet only the
    // first result reaches the remembered states.
    val initialStart = if (initialEvent != null) initialEvent.startDateTime(zone) else LocalDateTime.now().withMinute(0).plusHours(1)
    // A new event ends one hour after its default start, for example 16:00 after a 15:00 start.
    val initialEnd = if (initialEvent != null) initialEvent.endDateTime(zone) else initialStart.plusHours(1)

    // 事件编辑状态
    var eventTitle by remember { mutableStateOf(initialEvent?.title ?: "") }
    var eventLocation by remember { mutableStateOf(initialEvent?.location ?: "") }
    // A new event gets this fixed color even when it is not among the ColorPicker presets, in
    // which case no swatch shows as selected.
    var eventColor by remember { mutableStateOf(initialEvent?.colorHex ?: "#7262FD") }
    var eventIsAllDay by remember { mutableStateOf(initialEvent?.isAllDay ?: false) }

    // 日期和时间状态
    var eventDate by remember { mutableStateOf(initialStart.toLocalDate()) }
    // Start and end times are kept as "HH:mm" text, and the save parses them back with the same
    // pattern. The date is kept separately in eventDate.
    var eventStartTime by remember { mutableStateOf(initialStart.toLocalTime().format(DateTimeFormatter.ofPattern("HH:mm"))) }
    var eventEndTime by remember { mutableStateOf(initialEnd.toLocalTime().format(DateTimeFormatter.ofPattern("HH:mm"))) }

    // 周期设置
    var eventRepeatType by remember { mutableStateOf(initialEvent?.repeatType ?: RepeatType.NONE) }
    // This holds the repeat end as a LocalDate or null. Save stores it with toString(), which
    // gives ISO form, and stores empty text when no end date has been picked.
    var eventRepeatOptions by remember { mutableStateOf(initialEvent?.parseEndRepeatDate()) }

    // 提醒设置
    var eventReminderMinutes by remember { mutableIntStateOf(initialEvent?.remindMinutesBefore ?: 15) }
    // Countdown is on by default for a new event.
    var eventCountdown by remember { mutableStateOf(initialEvent?.countdownEnabled ?: true) }
    var eventNote by remember { mutableStateOf(initialEvent?.note ?: "") }

    // 选择器状态
    var datePickRequest by remember { mutableStateOf<DatePickRequest?>(null) }
    // A non-null request opens the matching picker. The request carries its own callback, so one
    // picker serves several fields.
    var timePickRequest by remember { mutableStateOf<TimePickRequest?>(null) }

    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(if (initialCourse != null || initialEvent != null) "编辑日程" else "添加日程") },
                navigationIcon = { IconButton(onClick = onBack) { Icon(Icons.Default.Close, null) } },
                actions = {
                    TextButton(
                        onClick = {
                            if (isAllDay) {
                                // This branch saves an event. The pattern matches the one used to
                                // format the initial times, so LocalTime.parse accepts the stored
                                // strings.
                                val timeFormat = DateTimeFormatter.ofPattern("HH:mm")
                                // An all-day event runs from midnight of eventDate to the next
                                // midnight, which is an exclusive end. A timed event starts on
                                // eventDate, and an end time earlier than the start falls on the
                                // next day.
                                val start = if (eventIsAllDay) {
                                    eventDate.atStartOfDay()
                                } else {
                                    LocalDateTime.of(eventDate, LocalTime.parse(eventStartTime, timeFormat))
                                }
                                val end = if (eventIsAllDay) {
                                    eventDate.plusDays(1).atStartOfDay()
                                } else {
                                    // For example, a start of 23:00 and an end of 01:00 give 01:00
                                    // on eventDate, which is before the start, so the end moves to
                                    // 01:00 on the next day. Equal times are not before, so they
                                    // give a zero-length event.
                                    LocalDateTime.of(eventDate, LocalTime.parse(eventEndTime, timeFormat))
                                        .let { if (it.isBefore(start)) it.plusDays(1) else it }
                                }
                                // A new event is sent with id 0L. Both instants are converted in
                                // the system default zone. effectiveDate is eventDate in ISO form,
                                // such as 2024-03-05.
                                onSaveCalendar(
                                    CalendarEvent(
                                        id = initialEvent?.eventId ?: 0L,
                                        title = eventTitle.trim(),
                                        location = eventLocation.trim(),
                                        colorHex = eventColor,
                                        isAllDay = eventIsAllDay,
                                        startEpochMillis = start.atZone(zone).toInstant().toEpochMilli(),
                                        endEpochMillis = end.atZone(zone).toInstant().toEpochMilli(),
                                        repeatType = eventRepeatType,
                                        effectiveDate = eventDate.toString(),
                                        endRepeatDate = eventRepeatOptions?.toString() ?: "",
                                        note = eventNote.trim(),
                                        remindMinutesBefore = eventReminderMinutes,
                                        countdownEnabled = eventCountdown,
                                    ),
                                )
                            } else {
                                // This branch saves a course. Blank or unparsable credit text
                                // becomes 0f, while "2.5" becomes 2.5f. sessions.toList() passes a
                                // plain copy rather than the live state list.
                                onSaveCourse(
                                    Course(
                                        id = initialCourse?.id ?: 0L,
                                        tableId = state.activeTable.id,
                                        name = name.trim(),
                                        colorHex = color,
                                        credit = credit.toFloatOrNull() ?: 0f,
                                        note = note.trim(),
                                        sessions = sessions.toList(),
                                    ),
                                )
                            }
                        },
                    ) {
                        Text("保存")
                    }
                },
            )
        },
        containerColor = pageBackgroundColor(),
    ) { inner ->
        Column(
            Modifier
                .padding(inner)
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // 新建时可在课程与日程之间切换
            if (initialCourse == null && initialEvent == null) {
                // The tabs appear only when creating an item. Index 0 is the course form and index
                // 1 is the event form. Switching tabs keeps the values already typed in both
                // forms.
                TabRow(selectedTabIndex = if (isAllDay) 1 else 0) {
                    Tab(selected = !isAllDay, onClick = { isAllDay = false }, text = { Text("课程") })
                    Tab(selected = isAllDay, onClick = { isAllDay = true }, text = { Text("日程") })
                }
            }

            // Event form. Every field writes straight into the remembered state that the save
            // button reads.
            if (isAllDay) {
                OutlinedTextField(
                    value = eventTitle,
                    onValueChange = { eventTitle = it },
                    label = { Text("标题") },
                    modifier = Modifier.fillMaxWidth(),
                )
                OutlinedTextField(
                    value = eventLocation,
                    onValueChange = { eventLocation = it },
                    label = { Text("地点") },
                    modifier = Modifier.fillMaxWidth(),
                )
                ColorPicker(selected = eventColor, onSelect = { eventColor = it })
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text("全天", Modifier.weight(1f))
                    // This switch sets the event's own all-day flag. It hides the time buttons and
                    // makes the save use midnight bounds.
                    Switch(checked = eventIsAllDay, onCheckedChange = { eventIsAllDay = it })
                }
                // The request opens the date picker at the current date, and its callback writes
                // the picked date back into eventDate.
                TextButton(
                    onClick = { datePickRequest = DatePickRequest("日期", eventDate) { eventDate = it } },
                ) {
                    Text("日期：$eventDate")
                }
                // Start and end times are editable only for timed events. Their values stay in
                // state while hidden and come back when the switch is turned off.
                if (!eventIsAllDay) {
                    Row {
                        // Each time button sends its current HH:mm string and a setter for its own
                        // field, so the shared picker updates the right one.
                        TextButton(
                            onClick = { timePickRequest = TimePickRequest("开始时间", eventStartTime) { eventStartTime = it } },
                        ) {
                            Text("开始：$eventStartTime")
                        }
                        TextButton(
                            onClick = { timePickRequest = TimePickRequest("结束时间", eventEndTime) { eventEndTime = it } },
                        ) {
                            Text("结束：$eventEndTime")
                        }
                    }
                }
                Row {
                    // One button per RepeatType constant. The selected one is shown in brackets,
                    // such as "[NONE]".
                    RepeatType.values().forEach { type ->
                        TextButton(onClick = { eventRepeatType = type }) {
                            Text(if (type == eventRepeatType) "[${type.name}]" else type.name)
                        }
                    }
                }
                if (eventRepeatType != RepeatType.NONE) {
                    // The repeat-end picker opens at the chosen end date, or at the event date
                    // when none is set yet.
                    TextButton(
                        onClick = {
                            datePickRequest = DatePickRequest("重复截止", eventRepeatOptions ?: eventDate) { eventRepeatOptions = it }
                        },
                    ) {
                        Text("重复截止：${eventRepeatOptions ?: "-"}")
                    }
                }
                // Only non-negative whole numbers are accepted, and any other text is dropped.
                // Typing "-5" or clearing "5" to "" therefore leaves the value at 5, because the
                // field always shows the last accepted number.
                OutlinedTextField(
                    value = eventReminderMinutes.toString(),
                    onValueChange = { text -> text.toIntOrNull()?.takeIf { it >= 0 }?.let { eventReminderMinutes = it } },
                    label = { Text("提前提醒（分钟）") },
                    modifier = Modifier.fillMaxWidth(),
                )
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text("倒计时", Modifier.weight(1f))
                    Switch(checked = eventCountdown, onCheckedChange = { eventCountdown = it })
                }
                OutlinedTextField(
                    value = eventNote,
                    onValueChange = { eventNote = it },
                    label = { Text("备注") },
                    modifier = Modifier.fillMaxWidth(),
                )
            } else {
                // Course form. The values here feed the Course built by the save button.
                OutlinedTextField(
                    value = name,
                    onValueChange = { name = it },
                    label = { Text("课程名") },
                    modifier = Modifier.fillMaxWidth(),
                )
                ColorPicker(selected = color, onSelect = { color = it })
                // Credit is free text here and is only parsed at save.
                OutlinedTextField(
                    value = credit,
                    onValueChange = { credit = it },
                    label = { Text("学分") },
                    modifier = Modifier.fillMaxWidth(),
                )
                OutlinedTextField(
                    value = note,
                    onValueChange = { note = it },
                    label = { Text("备注") },
                    modifier = Modifier.fillMaxWidth(),
                )

                // 时间段列表
                sessions.forEachIndexed { index, session ->
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // The label shows the node range, for example startNode 3 with nodeCount 2
                        // gives "第3-4节".
                        Text(
                            "周${session.dayOfWeek} 第${session.startNode}-${session.startNode + session.nodeCount - 1}节",
                            Modifier.weight(1f),
                        )
                        TextButton(onClick = { sessionWeekEditIndex = index }) { Text("周数") }
                        // The dialog opens with the session's node count and, as the default split
                        // week, its lowest selected week, or 1 when the session has no weeks.
                        TextButton(
                            onClick = {
                                updateColumnEditIndex = NodeCountEdit(index, session.nodeCount, session.weeks.values.minOrNull() ?: 1)
                            },
                        ) {
                            Text("节数")
                        }
                        // Deletion is offered only while more than one session exists, which keeps
                        // the list from becoming empty.
                        if (sessions.size > 1) {
                            TextButton(onClick = { sessions.removeAt(index) }) { Text("删除") }
                        }
                    }
                }
                // The new session copies the last one. It gets id 0L, the same marker a new course
                // uses, and a fresh random UUID as syncId, so it is not tied to the row it was
                // copied from.
                TextButton(onClick = { sessions.add(sessions.last().copy(id = 0L, syncId = java.util.UUID.randomUUID().toString())) }) { Text("添加时间段") }
            }
        }
    }

    // The active table's week count is the upper bound for both dialogs below, clamped to 1..30.
    val ms = state.activeTable.maxWeeks

    // 时间段周数选择对话框
    sessionWeekEditIndex?.let { index ->
        val session = sessions[index]
        // For example, maxWeeks 20 gives a grid of weeks 1..20 in rows of five, maxWeeks 0 gives
        // just week 1, and 40 is cut to 30.
        val maxWeek = ms.coerceIn(1, 30)
        // A draft of the selected weeks, written to the session only on confirm, so cancelling
        // discards it. Closing the dialog removes this block from composition, and reopening
        // starts again from the session's saved weeks.
        var selectedWeeks by remember(index) { mutableStateOf(session.weeks.values) }
        AlertDialog(
            onDismissRequest = { sessionWeekEditIndex = null },
            confirmButton = {
                TextButton(
                    onClick = {
                        sessions[index] = session.copy(weeks = WeekSet(selectedWeeks))
                        sessionWeekEditIndex = null
                    },
                ) {
                    Text("确定")
                }
            },
            dismissButton = {
                TextButton(onClick = { sessionWeekEditIndex = null }) { Text("取消") }
            },
            title = { Text("选择周数") },
            text = {
                Column {
                    (1..maxWeek).chunked(5).forEach { row ->
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            row.forEach { week ->
                                Checkbox(
                                    checked = week in selectedWeeks,
                                    onCheckedChange = { checked ->
                                        selectedWeeks = if (checked) selectedWeeks + week else selectedWeeks - week
                                    },
                                )
                                Text("$week")
                            }
                        }
                    }
                }
            },
        )
    }

    // 节数变更对话框
    updateColumnEditIndex?.let { edit ->
        val session = sessions.getOrNull(edit.index)
        // getOrNull skips the dialog when the stored index no longer points at a session.
        if (session != null) {
            // 已选周数为空时使用 1..学期总周数（最多 30 周）
            val existingWeeks: List<Int> = remember(session) {
                val sorted = session.weeks.values.sorted()
                if (sorted.isEmpty()) (1..ms.coerceIn(1, 30)).toList() else sorted
            }
            // The drafts are keyed on the edit request, so opening the dialog again starts from
            // the session's current values.
            var nodeCount by remember(edit) { mutableIntStateOf(edit.nodeCount) }
            var fromWeek by remember(edit) { mutableStateOf(edit.fromWeek) }
            // Confirm splits the session at fromWeek. For example, with weeks 1..16, nodes changed
            // from 2 to 3, and fromWeek 9, the session keeps weeks 9..16 with 3 nodes. A copy with
            // id 0L, a new syncId, the old 2 nodes and weeks 1..8 is inserted at the same index,
            // so it lists first. When fromWeek is the lowest week, nothing is split off and only
            // the node count changes.
            AlertDialog(
                onDismissRequest = { updateColumnEditIndex = null },
                confirmButton = {
                    TextButton(
                        onClick = {
                            // Weeks before fromWeek stay in a session of their own with the old node count.
                            val before = session.weeks.values.filter { it < fromWeek }.toSet()
                            sessions[edit.index] = session.copy(nodeCount = nodeCount, weeks = WeekSet(session.weeks.values - before))
                            if (before.isNotEmpty()) sessions.add(edit.index, session.copy(id = 0L, syncId = java.util.UUID.randomUUID().toString(), weeks = WeekSet(before)))
                            updateColumnEditIndex = null
                        },
                    ) {
                        Text("确定")
                    }
                },
                dismissButton = {
                    TextButton(onClick = { updateColumnEditIndex = null }) { Text("取消") }
                },
                title = { Text("修改节数") },
                text = {
                    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            // The node count cannot drop below 1. The plus button has no upper
                            // bound.
                            TextButton(onClick = { nodeCount = (nodeCount - 1).coerceAtLeast(1) }) { Text("-") }
                            Text("$nodeCount 节")
                            TextButton(onClick = { nodeCount += 1 }) { Text("+") }
                        }
                        Text("从第 $fromWeek 周起")
                        LazyRow(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                            // Only the session's own weeks can be picked as the split point, or
                            // 1..maxWeeks when it has none, shown in ascending order.
                            items(existingWeeks) { week ->
                                TextButton(onClick = { fromWeek = week }) {
                                    Text(if (week == fromWeek) "[$week]" else "$week")
                                }
                            }
                        }
                    }
                },
            )
        }
    }

    // 处理日期选择器
    datePickRequest?.let { request ->
        showDatePickerDialog(
            request.initialDate,
            request.title,
            onDismiss = { datePickRequest = null },
            onConfirm = { picked ->
                request.onPicked(picked)
                datePickRequest = null
            },
        )
    }

    // 处理时间选择器
    timePickRequest?.let { request ->
        showTimePickerDialog(
            request.initialTime,
            request.title,
            onDismiss = { timePickRequest = null },
            onConfirm = { picked ->
                request.onPicked(picked)
                timePickRequest = null
            },
        )
    }
}

/**
 * 颜色选择器：预设颜色按钮。
 * @param selected 当前选中的颜色
 * @param onSelect 颜色选择回调
 */
@Composable
fun ColorPicker(
    selected: String,
    onSelect: (String) -> Unit,
) {
    // 使用 ScheduleColors 中定义的颜色（default + pastel，去重）
    val colors = remember { (ScheduleColors.default + ScheduleColors.pastel).distinct() }

    // Shows the default colors followed by the pastel ones, with duplicates removed. A swatch
    // counts as selected when its hex matches ignoring case, so "#7262fd" and "#7262FD" both
    // match. A value not in the list leaves every swatch unchecked.
    LazyRow(
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        items(colors) { hex ->
            val isSelected = hex.equals(selected, ignoreCase = true)
            // Each swatch is a 32dp circle filled with the parsed hex color.
            // android.graphics.Color.parseColor throws IllegalArgumentException on text it cannot
            // parse.
            Box(
                modifier = Modifier
                    .size(32.dp)
                    .clip(CircleShape)
                    .background(Color(android.graphics.Color.parseColor(hex)))
                    .clickable { onSelect(hex) },
                contentAlignment = Alignment.Center,
            ) {
                // Only the matching swatch shows the white check mark. Tapping any swatch reports
                // its hex string through onSelect.
                if (isSelected) {
                    Icon(Icons.Default.Check, contentDescription = "已选择", tint = Color.White)
                }
            }
        }
    }
}
