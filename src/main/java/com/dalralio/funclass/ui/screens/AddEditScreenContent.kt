/*
 * Renders the add/edit form for one schedule entry as a single column whose fields read from, and
 * are wired to, the MutableState holders passed into AddEditScreenContent. invoke picks one of two
 * forms from allDay.value. When it is false, the form shows a course name, a location, two fields
 * side by side and one card per entry in sessions. When it is true, it shows an event title, two
 * date fields, two toggles, date and time cards, repeat chips and reminder options. Each change
 * callback is built once, stored through the composer and reused on later passes. The entry-type
 * buttons appear only when course and event are both null.
 */
package com.dalralio.funclass.ui.screens

import androidx.compose.foundation.layout.*
import androidx.compose.material3.*
import androidx.compose.ui.*
import androidx.compose.runtime.*
import androidx.compose.foundation.layout.FillElement
import androidx.compose.material3.El
import androidx.compose.material3.Lg
import androidx.compose.material3.Qj
import androidx.compose.material3.ca
import androidx.compose.material3.he
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.dalralio.funclass.core.model.CalendarEvent
import com.dalralio.funclass.core.model.Course
import com.dalralio.funclass.core.model.CourseSession
import com.dalralio.funclass.core.model.RepeatType
import com.dalralio.funclass.ui.MainUiState
import com.dalralio.funclass.ui.components.StateResetAction as StateAction
import com.dalralio.funclass.ui.components.showValueCard
import com.dalralio.funclass.ui.theme.surfaceColors
import outline.ComposerOutline as ComposerOutlines
import app.icons.CalendarIcons
import icons.ClockIcons
import java.time.format.DateTimeFormatter

/**
 * Holds every piece of form state as a caller-owned holder. course and event are only tested for
 * null here. The other properties are read through .value while composing, or handed to callback
 * objects and child content, so the caller and this form share the same holders. Implementing
 * Function3 lets an instance be passed wherever a three-argument content lambda taking padding, a
 * composer and a changed mask is expected.
 */
internal class AddEditScreenContent(
    val course: Course?,
    val event: CalendarEvent?,
    val sessions: SnapshotStateList<CourseSession>,
    val allDay: MutableState<Boolean>,
    val title: MutableState<String>,
    val location: MutableState<String>,
    val notes: MutableState<String>,
    val remark: MutableState<String>,
    val scheduleViewModel: MainUiState,
    val startTime: MutableState<Pair<String, (String) -> Unit>?>,
    val endTime: MutableState<Int?>,
    val timeOfDay: MutableState<WeekNoteEditRequest?>,
    val eventTitle: MutableState<String>,
    val startDate: MutableState<String>,
    val endDate: MutableState<String>,
    val repeatEnabled: MutableState<Boolean>,
    val date: MutableState<java.time.LocalDate>,
    val dateSelection: MutableState<Pair<java.time.LocalDate, (java.time.LocalDate) -> Unit>?>,
    val startTimeText: MutableState<String>,
    val endTimeText: MutableState<String>,
    val repeatType: MutableState<RepeatType>,
    val repeatEndDate: MutableState<java.time.LocalDate?>,
    val reminderEnabled: MutableState<Boolean>,
    val repeatOptions: androidx.compose.runtime.z1_2,
    val reminderNote: MutableState<String>
) : Function3<androidx.compose.foundation.layout.L2_2, androidx.compose.runtime.x_2, Int, Unit> {

    /**
     * Runs one composition pass. It derives dirty from changed, then either takes the composer.e()
     * branch or emits the whole column. Inside the column it chooses the course or event form from
     * allDay.value, then appends the trailing 24f element.
     */
    override fun invoke(
        padding: androidx.compose.foundation.layout.L2_2,
        composer: androidx.compose.runtime.x_2,
        changed: Int
    ) {
        // When the 6 bits of changed are clear, composer.K(padding) picks whether 4 or 2 is ORed
        // in; otherwise changed is kept as is. Example: changed = 0 and K returns false gives
        // dirty = 2; changed = 4 skips the call and stays 4.
        val dirty = if ((changed and 6) == 0) changed or (if (composer.K(padding)) 4 else 2) else changed
        // The column is emitted unless the 0x13 bits of dirty equal exactly 18 and composer.D() is
        // true. Example: changed = 16 with K false gives dirty = 18, and 18 and 0x13 = 18, so only
        // D() decides. With dirty = 2, 2 and 0x13 = 2, so the column is always built.
        if ((dirty and 0x13) == 18 && composer.D()) {
            composer.e()
        } else {
            val modifier = androidx.compose.ui.u_2.a_2.d
            // The column's modifier starts from s3_2.c, takes the padding argument, then the 16f
            // value, and is finally combined with the object from Y2_2.b(composer). The padding
            // handed to invoke therefore reaches only this outer column, not the inner rows.
            val scrollableModifier = androidx.compose.foundation.Y2_2.c(
                androidx.compose.foundation.layout.I2_2.h(
                    androidx.compose.foundation.layout.I2_2.e(androidx.compose.foundation.layout.s3_2.c, padding),
                    16f, 0.0f, 2
                ),
                androidx.compose.foundation.Y2_2.b(composer)
            )
            val defaultArrangement = androidx.compose.foundation.layout.k_2.a
            val spacing = 12f
            // columnPolicy is built from k_2.g(spacing) with spacing = 12f. The same spacing value
            // is reused for the two-field notes row and as the end value passed to I2_2.i around
            // the two toggle labels. Changing it moves all three together.
            val columnPolicy = androidx.compose.foundation.layout.P_2.a(
                androidx.compose.foundation.layout.k_2.g(spacing),
                androidx.compose.ui.d_2.a_2.m, composer, 6
            )
            // Every layout block in this method follows the same sequence: build the policy, take
            // the hash from composer.E() and the locals from composer.t(), derive the modifier,
            // then call either composer.s(createNode) or composer.u(). After that it applies the
            // measure policy, the local map, the key hash if needed and the modifier through i4.b,
            // in that order. New rows should copy the whole sequence, including the closing
            // composer.I().
            val columnHash = composer.E()
            val columnLocals = composer.t()
            val columnModifier = androidx.compose.ui.m_2.d(composer, scrollableModifier)
            val createNode = androidx.compose.ui.node.l_2.a_2.b
            if (composer.J() == null) {
                androidx.compose.runtime.s_2.b()
            }
            composer.C()
            if (composer.q()) {
                composer.s(createNode)
            } else {
                composer.u()
            }
            val setMeasurePolicy = androidx.compose.ui.node.l_2.a_2.f_4
            androidx.compose.runtime.i4.b(composer, setMeasurePolicy, columnPolicy)
            val setLocalMap = androidx.compose.ui.node.l_2.a_2.e_4
            androidx.compose.runtime.i4.b(composer, setLocalMap, columnLocals)
            val setKeyHash = androidx.compose.ui.node.l_2.a_2.g
            // The key hash is applied only when composer.q() is true or composer.h() returns
            // something other than columnHash. On later passes with an unchanged hash, this step
            // is skipped.
            if (composer.q() || composer.h() != columnHash) {
                ComposerOutlines.applyKeyHash(columnHash, composer, columnHash, setKeyHash)
            }
            val setModifier = androidx.compose.ui.node.l_2.a_2.d_4
            androidx.compose.runtime.i4.b(composer, setModifier, columnModifier)

            // The entry type can only be switched while creating a new entry
            composer.L(150658686)
            // Both course and event being null is the only case in which EntryTypeButtons is
            // shown. It receives allDay, the same holder that picks the course or event form
            // below, so the buttons and the form choice stay in step.
            if (course == null && event == null) {
                Lg.b(
                    androidx.compose.foundation.layout.s3_2.a, 0.0f,
                    androidx.compose.runtime.internal.u_2.c(-136623485, EntryTypeButtons(allDay), composer),
                    composer, 390
                )
            }
            // Each composer.L(key) is closed by composer.A() even when its guarded block is
            // skipped, so the opening and closing calls stay balanced on every path. Keep them
            // paired when adding or removing conditional content.
            composer.A()
            val eventMode = allDay.value
            val centerAlignment = androidx.compose.ui.d_2.a_2.k
            val rowScope = androidx.compose.foundation.layout.b3_2.a
            val topAlignment = androidx.compose.ui.d_2.a_2.j
            // empty is the marker compared against the value composer.h() returns in every
            // callback block below. A match means no callback is stored yet for that slot.
            val empty = androidx.compose.runtime.x_2.a_2.a
            // allDay.value false selects the course form; true selects the event form. Only one
            // branch is emitted per pass, so state belonging to the hidden form keeps its value
            // but is not shown.
            if (!eventMode) {
                // Course form
                composer.L(376647921)
                val titleText = title.value
                val fillWidth: FillElement = androidx.compose.foundation.layout.s3_2.a
                composer.L(150686164)
                // If composer.h() returns the empty marker, a StateUpdater bound to title is
                // created and passed to composer.B. Otherwise the object returned is cast and
                // reused. Every later field repeats this pattern with its own key and its own
                // holder.
                var titleUpdater: Any? = composer.h()
                if (titleUpdater === empty) {
                    titleUpdater = StateUpdater(0, title)
                    composer.B(titleUpdater)
                }
                val onTitleChange = titleUpdater as (String) -> Unit
                composer.A()
                he.b(
                    titleText, onTitleChange, fillWidth, false, null, ScheduleEditComposables.COURSE_NAME_LABEL, null, null,
                    null, null, true, 0, 0, null, null, composer, 1573296, 12582912, 8257464
                )
                val locationText = location.value
                composer.L(150694197)
                var locationUpdater: Any? = composer.h()
                if (locationUpdater === empty) {
                    locationUpdater = StateUpdater(11, location)
                    composer.B(locationUpdater)
                }
                val onLocationChange = locationUpdater as (String) -> Unit
                composer.A()
                // Location uses TextInputField instead of he.b. It receives the current text and
                // the StateUpdater built over location.
                TextInputField(locationText, onLocationChange, composer, 48)

                // This row holds two fields side by side. notesModifier passes 1.0f and
                // remarkModifier passes 2.0f to rowScope.a, so their sizing inside the row differs
                // by that ratio argument.
                val notesRowPolicy = androidx.compose.foundation.layout.X2_2.a(
                    androidx.compose.foundation.layout.k_2.g(spacing), topAlignment, composer, 6
                )
                val notesRowHash = composer.E()
                val notesRowLocals = composer.t()
                val notesRowModifier = androidx.compose.ui.m_2.d(composer, modifier)
                if (composer.J() == null) {
                    androidx.compose.runtime.s_2.b()
                }
                composer.C()
                if (composer.q()) {
                    composer.s(createNode)
                } else {
                    composer.u()
                }
                androidx.compose.runtime.i4.b(composer, setMeasurePolicy, notesRowPolicy)
                androidx.compose.runtime.i4.b(composer, setLocalMap, notesRowLocals)
                if (composer.q() || composer.h() != notesRowHash) {
                    ComposerOutlines.applyKeyHash(notesRowHash, composer, notesRowHash, setKeyHash)
                }
                androidx.compose.runtime.i4.b(composer, setModifier, notesRowModifier)
                val notesText = notes.value
                val notesKeyboard = androidx.compose.foundation.text.q2_2(9, 0, 123)
                val notesModifier = rowScope.a(modifier, 1.0f, true)
                composer.L(1857650037)
                var notesUpdater: Any? = composer.h()
                if (notesUpdater === empty) {
                    notesUpdater = StateUpdater(12, notes)
                    composer.B(notesUpdater)
                }
                val onNotesChange = notesUpdater as (String) -> Unit
                composer.A()
                he.b(
                    notesText, onNotesChange, notesModifier, false, null, ScheduleEditComposables.CREDIT_LABEL, null,
                    null, notesKeyboard, null, true, 0, 0, null, null, composer, 1572912, 12779520, 8224696
                )
                val remarkText = remark.value
                val remarkModifier = rowScope.a(modifier, 2.0f, true)
                composer.L(1857663315)
                var remarkUpdater: Any? = composer.h()
                if (remarkUpdater === empty) {
                    remarkUpdater = StateUpdater(13, remark)
                    composer.B(remarkUpdater)
                }
                val onRemarkChange = remarkUpdater as (String) -> Unit
                composer.A()
                he.b(
                    remarkText, onRemarkChange, remarkModifier, false, null, ScheduleEditComposables.COURSE_NOTE_LABEL, null,
                    null, null, null, true, 0, 0, null, null, composer, 1572912, 12582912, 8257464
                )
                composer.I()

                // The header row pairs a label with the add button. Because sessions is a
                // SnapshotStateList, reading sessions.size here ties the label to the list.
                // Example: with three sessions the label ends with "(3)", and adding one shows
                // "(4)" on the next pass.
                val headerRowPolicy = androidx.compose.foundation.layout.X2_2.a(
                    androidx.compose.foundation.layout.k_2.g, centerAlignment, composer, 54
                )
                val headerRowHash = composer.E()
                val headerRowLocals = composer.t()
                val headerRowModifier = androidx.compose.ui.m_2.d(composer, fillWidth)
                if (composer.J() == null) {
                    androidx.compose.runtime.s_2.b()
                }
                composer.C()
                if (composer.q()) {
                    composer.s(createNode)
                } else {
                    composer.u()
                }
                androidx.compose.runtime.i4.b(composer, setMeasurePolicy, headerRowPolicy)
                androidx.compose.runtime.i4.b(composer, setLocalMap, headerRowLocals)
                if (composer.q() || composer.h() != headerRowHash) {
                    ComposerOutlines.applyKeyHash(headerRowHash, composer, headerRowHash, setKeyHash)
                }
                androidx.compose.runtime.i4.b(composer, setModifier, headerRowModifier)
                El.b(
                    "上课时间段 (${sessions.size})", null, 0L, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, ca.b(composer).h, composer, 0, 0, 65534
                )
                // Unlike the other callbacks, this SessionListAction is rebuilt when
                // viewModelChanged is true as well as when nothing is stored. It then captures the
                // current scheduleViewModel together with sessions, not the instance from the
                // first pass.
                composer.L(1857682410)
                val viewModelChanged = composer.o(scheduleViewModel)
                var addSessionAction: Any? = composer.h()
                if (viewModelChanged || addSessionAction === empty) {
                    addSessionAction = SessionListAction(0, sessions, scheduleViewModel)
                    composer.B(addSessionAction)
                }
                val onAddSession = addSessionAction as () -> Unit
                composer.A()
                androidx.compose.material3.F1_2.d(
                    onAddSession, null, false, null, null, null, ScheduleEditComposables.ADD_TIME_SLOT_BUTTON,
                    composer, 805306368, 510
                )
                composer.I()

                // One card is emitted per session, in list order. Each card's content gets the
                // session, its index, the whole list, scheduleViewModel, the two resolved time
                // strings and the startTime, endTime and timeOfDay holders. The range from
                // getSlotTimeRange(startNode, nodeCount) supplies the fallback times.
                sessions.forEachIndexed { index, session: CourseSession ->
                    val slotTimes = scheduleViewModel.activeTimeScheme.getSlotTimeRange(session.startNode, session.nodeCount)
                    // Blank custom times fall back to the time table's slot times
                    var sessionStart = session.customStartTime
                    // Start and end are resolved independently, so one side can be custom while
                    // the other comes from the time table. Example: a customStartTime of "  " is
                    // blank, so the slot start is formatted with HH:mm, giving "08:00" for eight
                    // o'clock. A customEndTime of "09:40" is used unchanged.
                    if (sessionStart.isBlank()) {
                        sessionStart = slotTimes.first.format(DateTimeFormatter.ofPattern("HH:mm"))
                    }
                    val rawEnd = session.customEndTime
                    val sessionEnd = if (rawEnd.isBlank()) slotTimes.second.format(DateTimeFormatter.ofPattern("HH:mm"))
                    else rawEnd
                    // surfaceColors(composer) is called inside the loop, so each card asks for its
                    // colors during the same pass it is emitted in.
                    val cardColors = surfaceColors(composer)
                    androidx.compose.material3.W1_2.a(
                        androidx.compose.foundation.layout.s3_2.a, null, cardColors, null, null,
                        androidx.compose.runtime.internal.u_2.c(
                            265909215,
                            scoped<ColumnScope> { it.SessionCardContent(
                                session, index, sessions, scheduleViewModel, sessionStart, sessionEnd,
                                startTime, endTime, timeOfDay
                            ) },
                            composer
                        ),
                        composer, 196614, 26
                    )
                }
                composer.A()
            } else {
                // Calendar event form
                composer.L(391942763)
                // The event form starts with the title field, which uses the same remember-once
                // StateUpdater pattern as the course fields but is bound to eventTitle.
                val eventTitleText = eventTitle.value
                val fillWidth: FillElement = androidx.compose.foundation.layout.s3_2.a
                composer.L(151191122)
                var eventTitleUpdater: Any? = composer.h()
                if (eventTitleUpdater === empty) {
                    eventTitleUpdater = StateUpdater(1, eventTitle)
                    composer.B(eventTitleUpdater)
                }
                val onEventTitleChange = eventTitleUpdater as (String) -> Unit
                composer.A()
                he.b(
                    eventTitleText, onEventTitleChange, fillWidth, false, null, ScheduleEditComposables.SCHEDULE_TITLE_LABEL,
                    null, null, null, null, true, 0, 0, null, null, composer, 1573296, 12582912, 8257464
                )
                // startDate and endDate are plain text holders here. The first is edited through
                // TextInputField and the second through he.b, and each has its own StateUpdater
                // stored under its own key.
                val startDateText = startDate.value
                composer.L(151199154)
                var startDateUpdater: Any? = composer.h()
                if (startDateUpdater === empty) {
                    startDateUpdater = StateUpdater(2, startDate)
                    composer.B(startDateUpdater)
                }
                val onStartDateChange = startDateUpdater as (String) -> Unit
                composer.A()
                TextInputField(startDateText, onStartDateChange, composer, 48)
                val endDateText = endDate.value
                composer.L(151203349)
                var endDateUpdater: Any? = composer.h()
                if (endDateUpdater === empty) {
                    endDateUpdater = StateUpdater(3, endDate)
                    composer.B(endDateUpdater)
                }
                val onEndDateChange = endDateUpdater as (String) -> Unit
                composer.A()
                he.b(
                    endDateText, onEndDateChange, fillWidth, false, null, ScheduleEditComposables.LOCATION_LABEL, null,
                    null, null, null, true, 0, 0, null, null, composer, 1573296, 12582912, 8257464
                )

                val spaceBetween = androidx.compose.foundation.layout.k_2.g
                // This row places a label beside a toggle. The label's modifier chains
                // rowScope.a(modifier, 1.0f, true) with the I2_2.i call carrying spacing, and the
                // toggle follows it.
                val allDayRowPolicy = androidx.compose.foundation.layout.X2_2.a(spaceBetween, centerAlignment, composer, 54)
                val allDayRowHash = composer.E()
                val allDayRowLocals = composer.t()
                val allDayRowModifier = androidx.compose.ui.m_2.d(composer, fillWidth)
                if (composer.J() == null) {
                    androidx.compose.runtime.s_2.b()
                }
                composer.C()
                if (composer.q()) {
                    composer.s(createNode)
                } else {
                    composer.u()
                }
                androidx.compose.runtime.i4.b(composer, setMeasurePolicy, allDayRowPolicy)
                androidx.compose.runtime.i4.b(composer, setLocalMap, allDayRowLocals)
                if (composer.q() || composer.h() != allDayRowHash) {
                    ComposerOutlines.applyKeyHash(allDayRowHash, composer, allDayRowHash, setKeyHash)
                }
                androidx.compose.runtime.i4.b(composer, setModifier, allDayRowModifier)
                El.b(
                    "全天日程",
                    androidx.compose.foundation.layout.I2_2.i(rowScope.a(modifier, 1.0f, true), 0.0f, 0.0f, spacing, 0.0f, 11),
                    0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131068
                )
                // The toggle reads and is wired to repeatEnabled. The same holder is checked again
                // below to decide whether the start and end time cards appear, so flipping it
                // shows or hides that row on the next pass.
                val allDayChecked = repeatEnabled.value
                composer.L(1858170290)
                var allDayUpdater: Any? = composer.h()
                if (allDayUpdater === empty) {
                    allDayUpdater = StateUpdater(4, repeatEnabled)
                    composer.B(allDayUpdater)
                }
                val onAllDayChange = allDayUpdater as (Boolean) -> Unit
                composer.A()
                Qj.a(allDayChecked, onAllDayChange, null, false, null, composer, 48)
                composer.I()

                // LocalDate.toString yields the ISO yyyy-MM-dd form, so the card shows the date in
                // that layout. Its click handler is a PickerLauncher built once over date and
                // dateSelection.
                val dateText = date.value.toString()
                val calendarIcon = CalendarIcons.imageVector()
                composer.L(151231192)
                var datePicker: Any? = composer.h()
                if (datePicker === empty) {
                    datePicker = PickerLauncher(date, dateSelection, 0)
                    composer.B(datePicker)
                }
                val onDateClick = datePicker as () -> Unit
                composer.A()
                showValueCard("日程日期", dateText, calendarIcon, fillWidth, onDateClick, composer, 27654)

                // Start and end times are only shown for events that are not all-day
                composer.L(151237276)
                if (!repeatEnabled.value) {
                    // Both time cards sit in one row, separated by k_2.g(8f). Each displays its
                    // own text holder, startTimeText or endTimeText, and has its own stored
                    // PickerLauncher.
                    val timeRowPolicy = androidx.compose.foundation.layout.X2_2.a(
                        androidx.compose.foundation.layout.k_2.g(8f), topAlignment, composer, 6
                    )
                    val timeRowHash = composer.E()
                    val timeRowLocals = composer.t()
                    val timeRowModifier = androidx.compose.ui.m_2.d(composer, modifier)
                    if (composer.J() == null) {
                        androidx.compose.runtime.s_2.b()
                    }
                    composer.C()
                    if (composer.q()) {
                        composer.s(createNode)
                    } else {
                        composer.u()
                    }
                    androidx.compose.runtime.i4.b(composer, setMeasurePolicy, timeRowPolicy)
                    androidx.compose.runtime.i4.b(composer, setLocalMap, timeRowLocals)
                    if (composer.q() || composer.h() != timeRowHash) {
                        ComposerOutlines.applyKeyHash(timeRowHash, composer, timeRowHash, setKeyHash)
                    }
                    androidx.compose.runtime.i4.b(composer, setModifier, timeRowModifier)
                    val startText = startTimeText.value
                    val startIcon = ClockIcons.imageVector()
                    val startModifier = rowScope.a(modifier, 1.0f, true)
                    composer.L(1858197577)
                    var startPicker: Any? = composer.h()
                    if (startPicker === empty) {
                        startPicker = PickerLauncher(startTimeText, startTime, 1)
                        composer.B(startPicker)
                    }
                    val onStartClick = startPicker as () -> Unit
                    composer.A()
                    showValueCard("开始时间", startText, startIcon, startModifier, onStartClick, composer, 24582)
                    val endText = endTimeText.value
                    val endIcon = ClockIcons.imageVector()
                    val endModifier = rowScope.a(modifier, 1.0f, true)
                    composer.L(1858215333)
                    var endPicker: Any? = composer.h()
                    if (endPicker === empty) {
                        endPicker = PickerLauncher(endTimeText, startTime, 2)
                        composer.B(endPicker)
                    }
                    val onEndClick = endPicker as () -> Unit
                    composer.A()
                    showValueCard("结束时间", endText, endIcon, endModifier, onEndClick, composer, 24582)
                    composer.I()
                }
                composer.A()

                // The repeat section is a heading followed by the chips from RepeatTypeChips.
                // Those chips receive repeatType, which the end-date row below checks.
                El.b(
                    "重复规则", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, ca.b(composer).m, composer, 6, 0, 65534
                )
                val chipSpacing = 6f
                androidx.compose.foundation.layout.m1_2.a(
                    null, androidx.compose.foundation.layout.k_2.g(chipSpacing), null, 0, 0, null,
                    androidx.compose.runtime.internal.u_2.c(1120623763, RepeatTypeChips(repeatType), composer),
                    composer, 1572912, 61
                )
                composer.L(151292802)
                // The end-date row exists only while repeatType.value is something other than
                // RepeatType.NONE. Choosing NONE hides the row but leaves repeatEndDate as it was.
                if (repeatType.value != RepeatType.NONE) {
                    val repeatEndRowPolicy = androidx.compose.foundation.layout.X2_2.a(
                        androidx.compose.foundation.layout.k_2.g(8f), centerAlignment, composer, 54
                    )
                    val repeatEndRowHash = composer.E()
                    val repeatEndRowLocals = composer.t()
                    val repeatEndRowModifier = androidx.compose.ui.m_2.d(composer, modifier)
                    if (composer.J() == null) {
                        androidx.compose.runtime.s_2.b()
                    }
                    composer.C()
                    if (composer.q()) {
                        composer.s(createNode)
                    } else {
                        composer.u()
                    }
                    androidx.compose.runtime.i4.b(composer, setMeasurePolicy, repeatEndRowPolicy)
                    androidx.compose.runtime.i4.b(composer, setLocalMap, repeatEndRowLocals)
                    if (composer.q() || composer.h() != repeatEndRowHash) {
                        ComposerOutlines.applyKeyHash(repeatEndRowHash, composer, repeatEndRowHash, setKeyHash)
                    }
                    androidx.compose.runtime.i4.b(composer, setModifier, repeatEndRowModifier)
                    // A null repeatEndDate shows the fixed fallback label. A set date shows the
                    // ISO form from LocalDate.toString.
                    val repeatEndText = repeatEndDate.value?.toString() ?: "永久重复"
                    val repeatEndIcon = CalendarIcons.imageVector()
                    val repeatEndModifier = rowScope.a(modifier, 1.0f, true)
                    composer.L(1858258718)
                    var repeatEndPicker: Any? = composer.h()
                    if (repeatEndPicker === empty) {
                        // The launcher receives repeatEndDate, date and dateSelection, each cast
                        // to Any. Like the other callbacks, it is stored on first use and reused
                        // afterwards.
                        repeatEndPicker = EndDatePickerLauncher(repeatEndDate as Any, date as Any, dateSelection as Any, 0)
                        composer.B(repeatEndPicker)
                    }
                    val onRepeatEndClick = repeatEndPicker as () -> Unit
                    composer.A()
                    showValueCard(
                        "重复截止日期 (可选)", repeatEndText,
                        repeatEndIcon, repeatEndModifier, onRepeatEndClick, composer, 24582
                    )
                    composer.L(1858269366)
                    // The clear button is shown only while an end date is set. It uses a
                    // StateAction built over repeatEndDate, and once the value is null again the
                    // button disappears on the next pass.
                    if (repeatEndDate.value != null) {
                        composer.L(1858271835)
                        var clearAction: Any? = composer.h()
                        if (clearAction === empty) {
                            clearAction = StateAction(5, repeatEndDate)
                            composer.B(clearAction)
                        }
                        val onClear = clearAction as () -> Unit
                        composer.A()
                        androidx.compose.material3.F1_2.d(
                            onClear, null, false, null, null, null, ScheduleEditComposables.CLEAR_BUTTON,
                            composer, 805306374, 510
                        )
                    }
                    composer.A()
                    composer.I()
                }
                composer.A()

                // The reminder row mirrors the earlier toggle row: a label with the same end
                // spacing, then a toggle whose state and callback are bound to reminderEnabled.
                val reminderRowPolicy = androidx.compose.foundation.layout.X2_2.a(spaceBetween, centerAlignment, composer, 54)
                val reminderRowHash = composer.E()
                val reminderRowLocals = composer.t()
                val reminderRowModifier = androidx.compose.ui.m_2.d(composer, fillWidth)
                if (composer.J() == null) {
                    androidx.compose.runtime.s_2.b()
                }
                composer.C()
                if (composer.q()) {
                    composer.s(createNode)
                } else {
                    composer.u()
                }
                androidx.compose.runtime.i4.b(composer, setMeasurePolicy, reminderRowPolicy)
                androidx.compose.runtime.i4.b(composer, setLocalMap, reminderRowLocals)
                if (composer.q() || composer.h() != reminderRowHash) {
                    ComposerOutlines.applyKeyHash(reminderRowHash, composer, reminderRowHash, setKeyHash)
                }
                androidx.compose.runtime.i4.b(composer, setModifier, reminderRowModifier)
                El.b(
                    "开启倒计时提醒通知",
                    androidx.compose.foundation.layout.I2_2.i(rowScope.a(modifier, 1.0f, true), 0.0f, 0.0f, spacing, 0.0f, 11),
                    0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131068
                )
                val reminderChecked = reminderEnabled.value
                composer.L(1858287989)
                var reminderUpdater: Any? = composer.h()
                if (reminderUpdater === empty) {
                    reminderUpdater = StateUpdater(9, reminderEnabled)
                    composer.B(reminderUpdater)
                }
                val onReminderChange = reminderUpdater as (Boolean) -> Unit
                composer.A()
                Qj.a(reminderChecked, onReminderChange, null, false, null, composer, 48)
                composer.I()
                // The reminder option chips come from ReminderOptionsContent(repeatOptions),
                // invoked with the FlowRowScope receiver. They use the same chipSpacing of 6f as
                // the repeat chips.
                androidx.compose.foundation.layout.m1_2.a(
                    null, androidx.compose.foundation.layout.k_2.g(chipSpacing), null, 0, 0, null,
                    androidx.compose.runtime.internal.u_2.c(-1343152182, scoped<FlowRowScope> { ReminderOptionsContent(repeatOptions)(it) }, composer),
                    composer, 1572912, 61
                )
                val reminderNoteText = reminderNote.value
                composer.L(151359121)
                var reminderNoteUpdater: Any? = composer.h()
                if (reminderNoteUpdater === empty) {
                    reminderNoteUpdater = StateUpdater(10, reminderNote)
                    composer.B(reminderNoteUpdater)
                }
                val onReminderNoteChange = reminderNoteUpdater as (String) -> Unit
                composer.A()
                // The reminder note field passes false and 2 in the positions where the other he.b
                // calls pass true and 0. The text and callback are still reminderNoteText and the
                // stored StateUpdater over reminderNote.
                he.b(
                    reminderNoteText, onReminderNoteChange, fillWidth, false, null, ScheduleEditComposables.NOTE_LABEL,
                    null, null, null, null, false, 0, 2, null, null, composer, 1573296, 805306368, 7864248
                )
                composer.A()
            }
            // This element is appended after whichever form was emitted, so both the course and
            // event layouts end with the same 24f trailing item inside the column.
            androidx.compose.foundation.layout.v3_2.a(composer, androidx.compose.foundation.layout.s3_2.f(modifier, 24f))
            // This call closes the column opened by composer.C() before the first setter. Any new
            // content must be emitted before it.
            composer.I()
        }
    }
}
