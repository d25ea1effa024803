/*
 * Builds the add/edit screen for both courses and calendar events from one set of remembered state
 * holders. Each holder is seeded once, either from the course or event looked up by id or from
 * defaults for a new item. The same holders go to the top bar, which saves through onSaveCourse or
 * onSaveCalendar, and to the form. The form opens pickers and dialogs by setting timePick,
 * datePick, weeksEdit or weekNote. Each dialog below is shown while its state is non-null and
 * clears that state on dismiss or after a pick, so at most one request of each kind is open.
 */
package com.dalralio.funclass.ui.screens

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.dalralio.funclass.core.model.CalendarEvent
import com.dalralio.funclass.core.model.Course
import com.dalralio.funclass.core.model.CourseSession
import com.dalralio.funclass.core.model.RepeatType
import com.dalralio.funclass.ui.MainUiState
import com.dalralio.funclass.ui.components.showDatePickerDialog
import com.dalralio.funclass.ui.components.showTimePickerDialog
import com.dalralio.funclass.ui.theme.pageBackgroundColor
import functions.Lambda0
import functions.Lambda1
import palette.ScheduleColors
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter

/** The node-count dialog's seed: the session row, its node count and the week the change starts from. */
internal data class NodeCountEdit(val index: Int, val nodeCount: Int, val fromWeek: Int)

/**
 * The add_edit route's entry (CalendarRouteContent3): the editor's state holders, seeded from the course or
 * event being edited (or the route's day and node for a new course), handed to its top bar
 * (EventDetailContent, whose 保存 runs SaveEventAction), its form (AddEditScreenContent) and the dialogs
 * the form asks for.
 */
fun CourseEditorScreen(
    state: MainUiState,
    isEdit: Boolean,
    courseId: Long?,
    eventId: Long?,
    initialDayOfWeek: Int?,
    initialStartNode: Int?,
    onSaveCourse: (Course) -> Unit,
    onSaveCalendar: (CalendarEvent) -> Unit,
    onBack: () -> Unit,
    composer: Composer,
    changed: Int,
) {
    /**
     * The body is built as a composable lambda and called at the end with the passed composer, so
     * all the state below lives in the caller's composition.
     */
    val content: @Composable () -> Unit = {
        val course = remember(state.courses, courseId) { courseId?.let { id -> state.courses.firstOrNull { it.id == id } } }
        val event = remember(state.calendarEvents, eventId) { eventId?.let { id -> state.calendarEvents.firstOrNull { it.id == id } } }
        val zone = ZoneId.systemDefault()
        // A new event starts at the next whole hour and lasts one hour.
        val start = event?.startDateTime(zone) ?: LocalDateTime.now().withMinute(0).plusHours(1)
        val end = event?.endDateTime(zone) ?: start.plusHours(1)
        val hhmm = DateTimeFormatter.ofPattern("HH:mm")
        // true edits an event, false a course; the route's cal flag decides only for a new item.
        val eventMode = remember { mutableStateOf(course == null && (event != null || isEdit)) }
        val name = remember { mutableStateOf(course?.name ?: "") }
        val color = remember { mutableStateOf(course?.colorHex ?: ScheduleColors.default.first()) }
        val credit = remember { mutableStateOf(course?.credit?.takeIf { it > 0 }?.toString() ?: "") }
        val note = remember { mutableStateOf(course?.note ?: "") }
        val sessions = remember {
            // An existing course's sessions are copied in, while a course with none, or a new
            // course, gets one session on the active table. Because remember has no keys, the list
            // is not rebuilt if the course changes while this screen stays composed.
            mutableStateListOf<CourseSession>().apply {
                // Missing route values fall back to today's weekday, numbered 1 for Monday to 7
                // for Sunday as DayOfWeek.value gives it, and to node 1. For example, opened on a
                // Wednesday with no day, the session starts on day 3.
                addAll(course?.sessions?.takeIf { it.isNotEmpty() } ?: listOf(CourseSession(tableId = state.activeTable.id,
                    dayOfWeek = initialDayOfWeek ?: LocalDate.now().dayOfWeek.value, startNode = initialStartNode ?: 1)))
            }
        }
        val timePick = remember { mutableStateOf<Pair<String, (String) -> Unit>?>(null) }
        val weeksEdit = remember { mutableStateOf<Int?>(null) }
        val weekNote = remember { mutableStateOf<WeekNoteEditRequest?>(null) }
        val title = remember { mutableStateOf(event?.title ?: "") }
        val eventColor = remember { mutableStateOf(event?.colorHex ?: "#7262FD") }
        val location = remember { mutableStateOf(event?.location ?: "") }
        val allDay = remember { mutableStateOf(event?.isAllDay ?: false) }
        val date = remember { mutableStateOf(start.toLocalDate()) }
        val datePick = remember { mutableStateOf<Pair<LocalDate, (LocalDate) -> Unit>?>(null) }
        val startText = remember { mutableStateOf(start.format(hhmm)) }
        val endText = remember { mutableStateOf(end.format(hhmm)) }
        val repeatType = remember { mutableStateOf(event?.repeatType ?: RepeatType.NONE) }
        val repeatEnd = remember { mutableStateOf(event?.parseEndRepeatDate()) }
        val countdown = remember { mutableStateOf(event?.countdownEnabled ?: true) }
        val reminder = remember { mutableIntStateOf(event?.remindMinutesBefore ?: 15) }
        val eventNote = remember { mutableStateOf(event?.note ?: "") }
        Scaffold(
            topBar = {
                EventDetailContent(reminder, eventMode, name, color, credit, note, title, startText, endText, date, allDay, location,
                    eventColor, repeatType, repeatEnd, eventNote, countdown, sessions, Lambda0<Unit> { onBack() },
                    Lambda1<Any?, Any?> { onSaveCourse(it as Course) }, Lambda1<Any?, Any?> { onSaveCalendar(it as CalendarEvent) },
                    event, course, state, zone).invoke(currentComposer, 0)
            },
            containerColor = pageBackgroundColor(),
        ) { padding ->
            AddEditScreenContent(course, event, sessions, eventMode, name, color, credit, note, state, timePick, weeksEdit, weekNote,
                title, eventColor, location, allDay, date, datePick, startText, endText, repeatType, repeatEnd, countdown, reminder,
                eventNote)(padding, currentComposer, 0)
        }
        timePick.value?.let { (initial, onPicked) ->
            showTimePickerDialog(initial, "选择时间", { timePick.value = null }) { onPicked(it); timePick.value = null }
        }
        datePick.value?.let { (initial, onPicked) ->
            showDatePickerDialog(initial, "选择日期", { datePick.value = null }) { onPicked(it); datePick.value = null }
        }
        weeksEdit.value?.let { index ->
            val session = sessions[index]
            // Keyed on the row index, so opening the dialog for another session starts from that
            // session's weeks. Edits stay in this copy, which the confirm button receives along
            // with the session list.
            val weeks = remember(index) { mutableStateOf(session.weeks.values) }
            // The week dialog for one session. Dismissing sets weeksEdit to null, which removes
            // the dialog on the next composition.
            AlertDialog(
                onDismissRequest = { weeksEdit.value = null },
                confirmButton = { CourseSessionDialog(index, weeks, weeksEdit as State<Any>, sessions as SnapshotStateList<Any>, session)(currentComposer, 0) },
                dismissButton = { ActionButtonContent4(weeksEdit as MutableState<Any?>)(currentComposer, 0) },
                title = ScheduleEditComposables.WEEK_SELECTION_LABEL,
                text = { ActionButtonsContent(state.activeTable.maxWeeks, weeks)(currentComposer, 0) },
            )
        }
        weekNote.value?.let { request ->
            val session = sessions[request.sessionIndex]
            // Keyed on the request, so each new request reseeds the week and the note from its
            // initial values, while recompositions for the same request keep what the user has
            // typed or chosen.
            val week = remember(request) { mutableIntStateOf(request.initialWeek) }
            val text = remember(request) { mutableStateOf(request.initialNote) }
            // Confirm gets the live week and text together with the request and the session list.
            // The chooser lists only that session's sorted weeks.
            AlertDialog(
                onDismissRequest = { weekNote.value = null },
                confirmButton = { SessionActionContent(week, text, weekNote, sessions, session, request)(currentComposer, 0) },
                dismissButton = { BannerButtonContent(weekNote)(currentComposer, 0) },
                title = ScheduleEditComposables.EDIT_PER_WEEK_NOTE_TITLE,
                text = { WeekdaySelector(session.weeks.sortedWeeks as List<String>, week, text, session)(currentComposer, 0) },
            )
        }
    }
    (content as (Composer, Int) -> Unit)(composer, 1)
}
