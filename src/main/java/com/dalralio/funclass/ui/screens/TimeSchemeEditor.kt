/*
 * Edits the active table's time scheme: the generator settings (node counts per period, lesson and
 * break minutes, period start times, lunch option), the per-node slots and the custom breaks.
 * TimeSchemeEditor seeds remembered states from the scheme and its generator config, derives the
 * node total and splits the slots into regular nodes and breaks. It then hands the same state
 * objects to the top bar and list content, so an edit made in either is what reaches onAction.
 * BreakDialog opens while showDialog is true, and a time picker opens while picker holds a
 * request; the file-level names put these functions in the ScheduleScreensKt facade.
 */
@file:JvmMultifileClass
@file:JvmName("ScheduleScreensKt")
@file:Suppress("UNCHECKED_CAST")

package com.dalralio.funclass.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.dalralio.funclass.core.model.TimeScheme
import com.dalralio.funclass.core.model.TimeSlot
import com.dalralio.funclass.core.model.TimeSlotType
import com.dalralio.funclass.ui.MainUiState
import com.dalralio.funclass.ui.components.showTimePickerDialog

/**
 * Route sub/time: the active table's time scheme with its generator fields (kept per table), the
 * per-node times and the custom breaks; [onAction] gets the scheme and the config to store.
 */
@Composable
fun TimeSchemeEditor(state: MainUiState, onAction: (Any?, Any?) -> Unit, onBack: () -> Any?) {
    // Both come from state on every recomposition; the remember keys below compare against them,
    // so a different scheme or config object discards the local edits.
    val scheme = state.activeTimeScheme
    val config = state.activeTimeSchemeGeneratorConfig
    val name = remember(scheme) { mutableStateOf(scheme.name) }
    // A snapshot state list copy, so adding or removing a slot recomposes the screen without
    // touching the scheme until it is saved.
    val slots = remember(scheme) { mutableStateListOf<Any?>().apply { addAll(scheme.slots) } }
    // The three counts are keyed on config, not scheme, so they reset only when the stored
    // generator settings change.
    val morning = remember(config) { mutableIntStateOf(config.morningNodes) }
    val afternoon = remember(config) { mutableIntStateOf(config.afternoonNodes) }
    val evening = remember(config) { mutableIntStateOf(config.eveningNodes) }
    // Minute fields are kept as text so half-typed input such as an empty field can sit in the
    // box; they are parsed only where they are used.
    val lesson = remember(config) { mutableStateOf<Any?>(config.courseMinutes.toString()) }
    val shortBreak = remember(config) { mutableStateOf<Any?>(config.smallBreakMinutes.toString()) }
    val longBreak = remember(config) { mutableStateOf<Any?>(config.bigBreakMinutes.toString()) }
    val morningStart = remember(config) { mutableStateOf<Any?>(config.morningStartTime) }
    val afternoonStart = remember(config) { mutableStateOf<Any?>(config.afternoonStartTime) }
    val eveningStart = remember(config) { mutableStateOf<Any?>(config.eveningStartTime) }
    val includeLunch = remember(config) { mutableStateOf<Any?>(config.includeLunchBreak) }
    // Null when no picker is open; the code below reads it as a Triple of title, initial time and
    // the callback that receives the picked time, and clears it on dismiss or after a pick.
    val picker = remember { mutableStateOf<Any?>(null) }
    // editing holds the break being edited (null when adding); showDialog is compared with true,
    // so only a Boolean true opens the dialog.
    val editing = remember { mutableStateOf<Any?>(null) }
    val showDialog = remember { mutableStateOf<Any?>(false) }
    // Example: 4 morning, 4 afternoon and 2 evening nodes give 10, the total the break dialog's
    // insert-position field is labelled with.
    val total = morning.intValue + afternoon.intValue + evening.intValue
    // filterIsInstance drops any entry that is not a TimeSlot, so the list's Any? typing cannot
    // reach the filters below.
    val all = slots.filterIsInstance<TimeSlot>()
    val breaks = all.filter { it.slotType == TimeSlotType.CUSTOM_BREAK }
    // Regular nodes are ordered by nodeIndex for display; breaks keep their order in the list.
    val regular = all.filter { it.slotType == TimeSlotType.REGULAR }.sortedBy { it.nodeIndex }
    Scaffold(
        topBar = composableSlot(
            TimeSchemeScreenContent(
                onBack, slots, config, lesson, shortBreak, longBreak, morning, morningStart, afternoon,
                afternoonStart, evening, eveningStart, includeLunch, scheme, onAction, name,
            ),
        ),
        content = composableSlot(
            ScheduleListContent5(
                total, morning, afternoon, evening, name, lesson, shortBreak, longBreak, morningStart, afternoonStart,
                eveningStart, includeLunch, picker, editing, showDialog, slots, onAction, scheme, config, state, breaks, regular,
            ),
        ),
    )
    // The dialog gets editing cast to TimeSlot?, so a null value shows the add form and a slot
    // shows the edit form.
    if (showDialog.value == true) BreakDialog(editing.value as TimeSlot?, total, morning, includeLunch, picker, editing, showDialog, slots, scheme)
    (picker.value as Triple<String, String, (String) -> Any?>?)?.let { (title, initial, onPick) ->
        showTimePickerDialog(initial, title, { picker.value = null }) { onPick(it); picker.value = null }
    }
}

/** The custom-break dialog: name, the node it follows, start and end; [slot] null adds one. */
@Composable
private fun BreakDialog(
    slot: TimeSlot?, total: Int, morning: MutableIntState, includeLunch: MutableState<Any?>, picker: MutableState<Any?>,
    editing: MutableState<Any?>, showDialog: MutableState<Any?>, slots: MutableList<Any?>, scheme: TimeScheme,
) {
    // A new break defaults to following the last morning node, e.g. 4 morning nodes give "4";
    // keyed on slot so switching slots reloads the fields.
    val after = remember(slot) { mutableStateOf((slot?.nodeIndex ?: morning.intValue).toString()) }
    val title = remember(slot) { mutableStateOf(slot?.title ?: "午休") }
    // New breaks start as 12:00 to 14:00 until a time is picked.
    val start = remember(slot) { mutableStateOf(slot?.startTime ?: "12:00") }
    val end = remember(slot) { mutableStateOf(slot?.endTime ?: "14:00") }
    AlertDialog(
        onDismissRequest = { showDialog.value = false },
        confirmButton = {
            TimeSlotEditorContent(
                total, morning, cast(after), title, start, end, cast(includeLunch), cast(showDialog), cast(editing), cast(slots), scheme, slot,
            )()
        },
        dismissButton = { TextButton({ showDialog.value = false }, content = ScreenComposableLambdas.CancelButtonLambda) },
        title = composableSlot<@Composable () -> Unit>(TimeSlotDialogTitle(slot)),
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                // The name is written straight to its state; the insert position goes through
                // StateSetter instead.
                OutlinedTextField(title.value, { title.value = it }, label = ScreenComposableLambdas.SlotNameLabelLambda, singleLine = true)
                OutlinedTextField(after.value, StateSetter(24, after), label = composableSlot<@Composable () -> Unit>(InsertPositionLabel(total)), singleLine = true)
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    // Both buttons take equal weight and split the row; each handler gets its own
                    // field's state and the shared picker state.
                    OutlinedButton(ScheduleEventHandler(cast(start), picker, 9), Modifier.weight(1f), content = composableSlot(StartButtonLabel(start)))
                    OutlinedButton(ScheduleEventHandler(cast(end), picker, 10), Modifier.weight(1f), content = composableSlot(EndButtonLabel(end)))
                }
            }
        },
    )
}

/** A period row of the generator card: name, − count +, and the first node's start time. */
@Composable
fun SectionHeader(
    title: String, count: Int, startTime: String, canDecrease: Boolean, canIncrease: Boolean,
    onDecrease: () -> Unit, onIncrease: () -> Unit, onStartTimeClick: () -> Unit,
) {
    // The title keeps a fixed 40 dp so the count controls line up across periods, and the
    // start-time button fills what remains.
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Text(title, Modifier.width(40.dp), fontWeight = FontWeight.Bold)
        IconButton(onDecrease, enabled = canDecrease, content = ScreenComposableLambdas.RemoveIconLambda)
        Text("$count 节")
        IconButton(onIncrease, enabled = canIncrease, content = composableSlot(ScreenComposableLambdas.composableLambda33))
        OutlinedButton(onStartTimeClick, Modifier.weight(1f)) { Text("开始 $startTime") }
    }
}

/**
 * A non-composable overload taking a Composer; its own JvmName keeps its JVM signature apart from
 * the composable version, which the Compose compiler also gives Composer and Int parameters.
 */
@JvmName("sectionHeader")
fun SectionHeader(
    title: String, count: Int, startTime: String, canDecrease: Boolean, canIncrease: Boolean,
    onDecrease: () -> Unit, onIncrease: () -> Unit, onStartTimeClick: () -> Unit, composer: Composer, changed: Int,
) = callComposable(composer) { SectionHeader(title, count, startTime, canDecrease, canIncrease, onDecrease, onIncrease, onStartTimeClick) }

/**
 * Unchecked: with erasure the cast is not tested here, so a wrong type fails later where the value
 * is used as a concrete type.
 */
private fun <T> cast(value: Any?): T = value as T

typealias StateValueSetter = StateSetter

/** The time screen's button contents under the holder name its list pieces use. */
internal object ScreensComposableSingletons {
    /**
     * Getters, so each access returns the current value from ScreenComposableLambdas.
     */
    val sessionTimesActionButtonContent get() = ScreenComposableLambdas.UnifiedLengthButtonLambda
    val selectTimeSlotButtonContent get() = ScreenComposableLambdas.composableLambda26
    val removeTimeSlotButtonContent get() = ScreenComposableLambdas.composableLambda27
}

/** items() key: [keyOf] applied to the item at the index. */
internal class IndexedItemMapper2(private val keyOf: (Any?) -> Any?, private val items: List<*>) : (Int) -> Any {
    /**
     * Index must be within items; the `!!` throws a NullPointerException when keyOf returns null
     * for an item.
     */
    override fun invoke(index: Int): Any = keyOf(items[index])!!
}
