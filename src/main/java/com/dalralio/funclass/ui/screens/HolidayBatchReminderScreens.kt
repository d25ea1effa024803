/*
 * Defines the holiday, batch, reminder and about settings screens, with the small adapters they
 * hand to their slots. Each screen keeps its choices in remembered Compose state and passes that
 * state down to content builders, so the builders read and write the holders the screen owns.
 * Nothing is stored until a callback such as onSave or onBatchShiftWeeks is called. The about
 * screen loads its texts on the IO dispatcher. The reminder screen reads the permission states
 * once, then adds and removes a lifecycle observer together with the lifecycle owner.
 */
@file:Suppress("UNCHECKED_CAST")

package com.dalralio.funclass.ui.screens

import android.content.Context
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.TextButton
import androidx.compose.runtime.DisposableEffect
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.dalralio.funclass.core.model.HolidayAdjustment
import com.dalralio.funclass.core.model.ReminderSettings
import com.dalralio.funclass.core.model.ScheduleAppearance
import com.dalralio.funclass.reminder.ReminderNotifier
import com.dalralio.funclass.ui.MainUiState
import com.dalralio.funclass.ui.components.showDatePickerDialog
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.PrimaryTabRow
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.dalralio.funclass.ui.theme.appCardColors
import com.dalralio.funclass.ui.theme.typographyScheme
import java.time.LocalDate
import java.util.concurrent.ExecutorService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Settings sub-screens of the holidays, batch, reminders and about routes (the screens that the
// route wrappers and the compiled restart lambdas call), assembled from their compiled pieces.

/** b3.a_2 form of a back action, for the compiled top bars. */
private class BackAction(private val onBack: () -> Unit) : b3.a_2<Unit> {
    /**
     * c() just runs onBack, so the top bar's back action and this screen's onBack are the same
     * call.
     */
    override fun c(): Any? = onBack()
}

/** One text of the license list: the bundled file name and its content. */
class LicenseEntry(val name: String, val text: String)

/** About and licenses: the app card, the two tabs (third-party notices, project license) and the
 * selected tab's text, read from the bundled assets off the main thread. */
@Composable
fun LicenseScreen(onBack: () -> Unit) {
    val context = LocalContext.current
    var texts by remember { mutableStateOf<Pair<String, String>?>(null) }
    /**
     * Keyed on context, so the load runs once for each context. The loading runs on Dispatchers.IO
     * and only the result is assigned back, so texts stays null until both texts have arrived.
     */
    LaunchedEffect(context) { texts = withContext(Dispatchers.IO) { loadLicenseTexts(context) } }
    val selectedTab = remember { mutableIntStateOf(0) }
    /**
     * Only the selected tab's text is listed, as a single entry; before the load finishes the list
     * is empty and no cards appear.
     */
    val entries = texts?.let { (notices, license) ->
        if (selectedTab.intValue == 0) listOf(LicenseEntry("THIRD_PARTY_NOTICES.md", notices)) else listOf(LicenseEntry("LICENSE", license))
    }.orEmpty()
    /**
     * Both slots are built here and cast to the slot types. The content builder gets the tab
     * state, so switching tabs changes which entry appears.
     */
    Scaffold(
        topBar = ScaffoldContentLambda(BackAction(onBack)) as @Composable () -> Unit,
        content = ScheduleListContent4(entries, selectedTab) as @Composable (PaddingValues) -> Unit,
    )
}

/**
 * Lets callers that hold a Composer run the composable version through callComposable; the changed
 * value is not passed on.
 */
fun LicenseScreen(changed: Int, composer: Composer, onBack: () -> Unit) = callComposable(composer) { LicenseScreen(onBack) }

/** The two license tabs. */
@Composable
fun LicenseTabs(selectedTab: MutableIntState) {
    // Tab 0 is the third-party notices and tab 1 the project license, matching the index test in
    // LicenseScreen.
    PrimaryTabRow(selectedTabIndex = selectedTab.intValue) {
        Tab(selected = selectedTab.intValue == 0, onClick = { selectedTab.intValue = 0 }, text = AboutScreenLambdas.thirdPartyTitle)
        Tab(selected = selectedTab.intValue == 1, onClick = { selectedTab.intValue = 1 }, text = AboutScreenLambdas.projectLicenseText)
    }
}

/** One license text in a card. */
@Composable
fun LicenseItem(license: LicenseEntry) {
    // A full-width card with the text in bodySmall, since license files are long.
    Card(modifier = Modifier.fillMaxWidth(), colors = appCardColors()) {
        Text(license.text, modifier = Modifier.padding(14.dp), style = MaterialTheme.typography.bodySmall)
    }
}

/** Requests that ScreenCallback kinds 1 and 2 answer (package S holds the same shapes as
 * DatePickRequest / TimePickRequest, not in the build yet). */
class DatePickerRequest(val title: String, val initialDate: LocalDate, val onPicked: (LocalDate) -> Unit)
/**
 * Holds a title, a starting value and the callback that a picker calls with the chosen string.
 */
class OptionPickerRequest(val title: String, val initialValue: String, val onPicked: (String) -> Unit)

/** ScreenCallback's effect result: shuts the executor down when the effect leaves. */
class ExecutorDisposable(scope: DisposableEffectScope, private val executor: ExecutorService, state: MutableState<*>) : DisposableEffectResult {
    /**
     * shutdown stops the executor from taking new tasks but lets tasks already submitted finish;
     * it does not wait for them to end.
     */
    override fun dispose() = executor.shutdown()
}

/** Week-shift buttons: kind 0 moves every course one week earlier, 1 one week later. */
class ShiftButtonClick(private val kind: Int, private val onShift: (Int) -> Unit) : () -> Unit {
    /**
     * Kind 0 shifts by -1. Any other kind, not only 1, shifts by +1.
     */
    override fun invoke() = onShift(if (kind == 0) -1 else 1)
}

/** Weekday names of the swap card (1 = 周一 … 7 = 周日). */
object ItemAtIndexLabel {
    /**
     * Indexes the seven characters at day - 1, so 3 gives 周三. A value of 0, 8 or a negative number
     * gives an empty label instead of throwing.
     */
    fun indexLabel(day: Int): String = if (day in 1..7) "周" + "一二三四五六日"[day - 1] else ""
}

/** Chip rows of the swap card: one chip per weekday, the selected one held in [selected]. */
internal class WeekdayAChipRow(private val selected: MutableIntState) : (FlowRowScope, Composer, Int) -> Unit {
    /**
     * Draws seven chips for days 1 to 7. Tapping one writes its day into selected, and only the
     * matching chip shows as selected.
     */
    override fun invoke(scope: FlowRowScope, composer: Composer, changed: Int) = callComposable(composer) {
        for (day in 1..7) {
            FilterChip(selected = selected.intValue == day, onClick = { selected.intValue = day }, label = { Text(ItemAtIndexLabel.indexLabel(day)) })
        }
    }
}

/**
 * The second row uses the same class with its own state, so the two rows pick independently.
 */
internal typealias WeekdayBChipRow = WeekdayAChipRow

/** Batch tools: shift every course by whole weeks, or swap the courses of two weekdays. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun WeekShiftPanel(
    showHelperDescriptions: Boolean,
    onBatchShiftWeeks: (Int) -> Unit,
    onBatchSwapDays: (Int, Int) -> Unit,
    onBack: () -> Unit,
) {
    // The two rows start on different days, 1 and 2, so a swap is ready without picking both.
    val weekdayA = remember { mutableIntStateOf(1) }
    val weekdayB = remember { mutableIntStateOf(2) }
    // The content builder gets both callbacks and both weekday states; shifting and swapping
    // happen only through those callbacks.
    Scaffold(
        topBar = {
            TopAppBar(
                title = { BatchRescheduleLabel(currentComposer, 0) },
                navigationIcon = { IconButton(onClick = onBack) { ContentIcon(currentComposer, 0) } },
                colors = typographyScheme(),
            )
        },
        content = SwapPanelContent(showHelperDescriptions, onBatchShiftWeeks, onBatchSwapDays, weekdayA, weekdayB) as @Composable (PaddingValues) -> Unit,
    )
}

/** Holiday rules: the note, the preset buttons (清除预设 clears the year last imported here), the
 * stored rules with delete, and the add dialog (停课 / 补课 with dates and a note). */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AdjustmentsScreen(
    state: MainUiState,
    onApplyHolidayPresets: (Int) -> Unit,
    onClearHolidayPresets: (Int) -> Unit,
    onSave: (HolidayAdjustment) -> Unit,
    onDelete: (Long) -> Unit,
    onBack: () -> Unit,
) {
    // Kept so that 清除预设 clears the year of the last applied preset; it keeps its starting value
    // until a preset is applied.
    val presetYear = remember { mutableIntStateOf(2026) }
    val dialogVisible = remember { mutableStateOf(false) }
    Scaffold(
        topBar = {
            TopAppBar(
                title = ScreenComposableLambdas.composableLambda39 as @Composable () -> Unit,
                navigationIcon = { IconButton(onClick = onBack, content = ScreenComposableLambdas.composableLambda40 as @Composable () -> Unit) },
                actions = { IconButton(onClick = { dialogVisible.value = true }, content = ScreenComposableLambdas.composableLambda41 as @Composable () -> Unit) },
                colors = typographyScheme(),
            )
        },
    ) { padding ->
        val adjustments = state.holidayAdjustments
        LazyColumn(Modifier.fillMaxSize().padding(padding).padding(16.dp), verticalArrangement = Arrangement.spacedBy(10.dp)) {
            item { ScreenComposableLambdas.composableLambda42(this, currentComposer, 0) }
            // The year is stored before the presets are applied, so a later clear targets the same
            // year.
            item { LazySessionItemContent({ presetYear.intValue = it; onApplyHolidayPresets(it) }, { onClearHolidayPresets(presetYear.intValue) })(this, currentComposer, 0) }
            // Rows are built by index from the list read in this composition, and each row builder
            // gets the whole list together with onDelete.
            items(adjustments.size) { HolidayAdjustmentItem(adjustments, onDelete)(this, it, currentComposer, 0) }
        }
    }
    // The dialog's fields are remembered inside this branch, so closing the dialog drops them. The
    // next open starts again with shift off, today's dates and an empty note.
    if (dialogVisible.value) {
        val isShift = remember { mutableStateOf(false) }
        val targetDate = remember { mutableStateOf(LocalDate.now()) }
        // null means no picker is open; "source" edits sourceDate, and any other value edits
        // targetDate.
        val picking = remember { mutableStateOf<String?>(null) }
        val sourceDate = remember { mutableStateOf(LocalDate.now()) }
        val note = remember { mutableStateOf("") }
        // Confirm gets every field plus dialogVisible, so saving can build the adjustment and
        // close the dialog.
        AlertDialog(
            onDismissRequest = { dialogVisible.value = false },
            confirmButton = { TextButton(SaveActionCallback(onSave, targetDate, isShift, sourceDate, note, dialogVisible)) { ScreenComposableLambdas.composableLambda47(this, currentComposer, 0) } },
            dismissButton = { TextButton({ dialogVisible.value = false }) { ScreenComposableLambdas.composableLambda48(this, currentComposer, 0) } },
            title = ScreenComposableLambdas.composableLambda49 as @Composable () -> Unit,
            text = DatePickerSection(isShift, targetDate, picking, sourceDate, note) as @Composable () -> Unit,
        )
        val field = if (picking.value == "source") sourceDate else targetDate
        // The title is chosen by the identity of the selected holder: 补上哪一天的课 for the source date,
        // 生效日期 otherwise. A pick writes the date and clears picking, which closes the picker.
        if (picking.value != null) showDatePickerDialog(field.value, if (field === sourceDate) "补上哪一天的课" else "生效日期", { picking.value = null }) { field.value = it; picking.value = null }
    }
}

/** A permission check in ReminderStateObserver's reader form. */
private class Check(private val read: () -> Any?) : functions.a_2<Any?> {
    /**
     * Wraps a check callback so the observer can call it through c() and get its current answer.
     */
    override fun c() = read()
}

/** Reminders: switches, minutes, the live-capsule card and the permission card; the permission
 * states are read again on every resume. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PermissionsScreen(
    uiState: MainUiState,
    onCheckExactAlarm: () -> Any?,
    onCheckBatteryOptimization: () -> Any?,
    onCheckDoNotDisturb: () -> Any?,
    onUpdateReminderSettings: (ReminderSettings) -> Any?,
    onMessage: (String) -> Any?,
    onBack: () -> Any?,
) {
    val context = LocalContext.current
    // These starting values are read once, on first composition.
    val canPost = remember { mutableStateOf(ReminderNotifier.hasPostPermission(context)) }
    val promoted = remember { mutableStateOf(ReminderNotifier.isPromotedNotificationAllowed(context)) }
    // The three check results are cast to Boolean, so each check must return a Boolean or this
    // throws.
    val exactAlarm = remember { mutableStateOf(onCheckExactAlarm() as Boolean) }
    val battery = remember { mutableStateOf(onCheckBatteryOptimization() as Boolean) }
    val doNotDisturb = remember { mutableStateOf(onCheckDoNotDisturb() as Boolean) }
    val message = remember { mutableStateOf<String?>(null) }
    // The permission result is written straight into canPost.
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { canPost.value = it }
    val owner = LocalLifecycleOwner.current
    // Keyed on the lifecycle owner: when the owner changes, the observer is removed from the old
    // lifecycle before a new one is added to the new lifecycle.
    DisposableEffect(owner) {
        // The observer gets the three checks and the five states, the same holders that the
        // content reads.
        val observer = ReminderStateObserver(
            context, Check(onCheckExactAlarm), Check(onCheckBatteryOptimization), Check(onCheckDoNotDisturb),
            canPost, promoted, exactAlarm, battery, doNotDisturb,
        )
        owner.lifecycle.addObserver(observer)
        onDispose { owner.lifecycle.removeObserver(observer) }
    }
    // The content receives every state and callback; onUpdateReminderSettings and onMessage are
    // wrapped so their results are discarded.
    Scaffold(
        topBar = {
            TopAppBar(
                title = ScreenComposableLambdas.composableLambda57 as @Composable () -> Unit,
                navigationIcon = { IconButton(onClick = { onBack() }, content = ScreenComposableLambdas.composableLambda58 as @Composable () -> Unit) },
                colors = typographyScheme(),
            )
        },
    ) { padding ->
        ReminderSettingsContent(
            padding, uiState.reminderSettings, { onUpdateReminderSettings(it) }, uiState, promoted, launcher, context,
            canPost, { onMessage(it) }, message, exactAlarm, battery, doNotDisturb,
        )
    }
}

/** ReminderAction's theme import (variant 0): [importTheme] as a coroutine block. */
internal class ThemeImportJob(
    private val context: Context,
    private val uri: String,
    private val onApplied: (ScheduleAppearance) -> Unit,
    private val loading: MutableState<Boolean>,
    private val palette: MutableState<List<String>>,
    private val appearance: MutableState<ScheduleAppearance>,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Runs importTheme in whatever scope launches it; the continuation argument is not kept.
     */
    override suspend fun invoke(scope: CoroutineScope) = importTheme(context, uri, onApplied, loading, palette, appearance)
}
