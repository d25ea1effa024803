/*
 * Keeps the main screen's state and carries out the actions the screens call. Repository flows,
 * preference flows and three local MutableStateFlows are combined into four bundles.
 * UiStateCombiner merges the bundles into one eagerly started StateFlow, which begins as a
 * not-ready placeholder. Imported files and web pages are parsed by format and staged in
 * pendingImportState as a preview instead of being saved at once. Most other actions hand off to
 * helper objects that receive this view model, which is why its fields and state flows are
 * internal.
 */
package com.dalralio.funclass.ui

import android.content.Context
import android.content.Intent
import com.dalralio.funclass.ui.screens.ParsedScheduleIntent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalralio.funclass.core.database.preferences.AppPreferencesRepository
import com.dalralio.funclass.core.database.repository.ScheduleRepository
import com.dalralio.funclass.core.model.CalendarEvent
import com.dalralio.funclass.core.model.CalendarCompletion as CalendarEventCompletion
import com.dalralio.funclass.core.model.Course
import com.dalralio.funclass.core.model.HolidayAdjustment as HolidaySchedule
import com.dalralio.funclass.core.model.HolidayAdjustment
import com.dalralio.funclass.core.model.ScheduleAppearance
import com.dalralio.funclass.core.model.TimeSlot
import com.dalralio.funclass.core.model.ReminderSettings
import com.dalralio.funclass.core.model.ScheduleTable
import com.dalralio.funclass.core.model.TimeScheme
import com.dalralio.funclass.core.model.TimeSchemeGeneratorConfig
import com.dalralio.funclass.core.parser.parseCsv
import com.dalralio.funclass.core.parser.IcsParser
import com.dalralio.funclass.core.parser.ParsedScheduleResult
import com.dalralio.funclass.core.parser.ScheduleParser
import com.dalralio.funclass.core.parser.WakeupScheduleCodec
import com.dalralio.funclass.core.sync.ShareCodeRepository
import com.dalralio.funclass.reminder.ReminderScheduler
import com.dalralio.funclass.widget.WidgetRefresher
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import app.schedule.TimeSchemes
import java.time.DayOfWeek
import java.time.temporal.TemporalAdjusters

/**
 * The injected context, repositories and scheduler are internal so that the helper actions in this
 * package can reach them through the instance they are given.
 */
@HiltViewModel
class MainViewModel @Inject constructor(
    @ApplicationContext internal val appContext: Context,
    internal val repository: ScheduleRepository,
    internal val prefs: AppPreferencesRepository,
    internal val shareCodeRepository: ShareCodeRepository,
    @JvmField internal val reminderScheduler: ReminderScheduler,
) : ViewModel() {
    /**
     * The active table and scheme are nullable because the repository flows declare them that way;
     * UiStateCombiner decides what stands in for a null.
     */
    data class CoreBundle(
        val activeTable: ScheduleTable?,
        val activeScheme: TimeScheme?,
        val allTables: List<ScheduleTable>,
        val allSchemes: List<TimeScheme>,
        val courses: List<Course>,
        val holidays: List<HolidaySchedule>,
    )

    /**
     * weekOverride is null unless selectWeek has set a week; jumpToCurrentWeek sets it back to
     * null.
     */
    data class CalendarBundle(
        val events: List<CalendarEvent>,
        val completions: List<CalendarEventCompletion>,
        val weekOverride: Int?,
    )

    /**
     * snackbar mirrors messageState: showMessage sets it and consumeSnackbar clears it.
     */
    data class MetaBundle(
        val reminder: ReminderSettings,
        val showHelperDescriptions: Boolean,
        val snackbar: String?,
    )

    data class ExtrasBundle(
        val genConfigs: Map<Long, TimeSchemeGeneratorConfig>,
        val notifPrompted: Boolean,
        val pendingImport: PendingScheduleImport?,
    )

    /**
     * This holds the manually chosen week, or null when the user has not picked one.
     */
    internal val weekOverrideState = MutableStateFlow<Int?>(null)
    /**
     * Only the latest message is held. A second showMessage before the first is consumed replaces
     * it. Because a StateFlow drops equal values, setting the same text twice in a row emits only
     * once.
     */
    internal val messageState = MutableStateFlow<String?>(null)
    /**
     * This holds the import waiting for confirmation. publishParsedSchedule replaces whatever was
     * staged before.
     */
    internal val pendingImportState = MutableStateFlow<PendingScheduleImport?>(null)

    /**
     * The outer combine emits whenever the active-table preference or the table list changes.
     * flatMapLatest then cancels the previous inner combine and re-collects the active table,
     * scheme, schemes, courses and holidays for the new selection. The id itself is discarded;
     * only the table list is passed on.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    private val coreBundleFlow = combine(
        prefs.activeTableId,
        repository.observeTables(),
    ) { activeTableId, tables ->
        activeTableId to tables
    }.flatMapLatest { (_, tables) ->
        combine(
            repository.activeTable,
            repository.activeTimeScheme,
            repository.observeTimeSchemes(),
            repository.observeCourses(),
            repository.observeHolidays(),
        ) { activeTable, activeScheme, schemes, courses, holidays ->
            CoreBundle(
                activeTable = activeTable,
                activeScheme = activeScheme,
                allTables = tables,
                allSchemes = schemes,
                courses = courses,
                holidays = holidays,
            )
        }
    }

    /**
     * combine emits nothing until events, completions and the week override have each produced a
     * value. The override is a StateFlow, so it always has one.
     */
    private val calendarBundleFlow = combine(
        repository.observeAllCalendarEvents(),
        repository.observeCalendarCompletions(),
        weekOverrideState,
    ) { events, completions, weekOverride ->
        CalendarBundle(
            events = events,
            completions = completions,
            weekOverride = weekOverride,
        )
    }

    private val metaBundleFlow = combine(
        prefs.reminderSettings,
        prefs.showHelperDescriptions,
        messageState,
    ) { reminder, helper, snackbar ->
        MetaBundle(
            reminder = reminder,
            showHelperDescriptions = helper,
            snackbar = snackbar,
        )
    }

    private val extrasFlow = combine(
        prefs.generatorConfigs,
        prefs.hasRequestedNotifications,
        pendingImportState,
    ) { configs, prompted, pending ->
        ExtrasBundle(
            genConfigs = configs,
            notifPrompted = prompted,
            pendingImport = pending,
        )
    }

    /**
     * The outer combine emits only after all four bundles have emitted at least once, so the
     * isReady = false placeholder is shown until then. With Eagerly, collection starts at
     * construction and lasts as long as viewModelScope. Because of this, uiState.value reads
     * inside the import and share code see current data even when no screen is collecting.
     */
    val uiState: StateFlow<MainUiState> = combine(
        coreBundleFlow,
        calendarBundleFlow,
        metaBundleFlow,
        extrasFlow,
    ) { core, cal, meta, extras ->
        UiStateCombiner()(core, cal, meta, extras)
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Eagerly,
        initialValue = MainUiState(
            isReady = false,
            activeTable = ScheduleTable(),
            activeTimeScheme = TimeSchemes.buildStandardScheme(1L),
            activeTimeSchemeGeneratorConfig = TimeSchemeGeneratorConfig(),
            reminderSettings = ReminderSettings(),
            allTables = emptyList(),
            allTimeSchemes = emptyList(),
            courses = emptyList(),
            calendarEvents = emptyList(),
            calendarCompletions = emptyList(),
            holidayAdjustments = emptyList(),
            selectedWeek = 1,
            currentAcademicWeek = 1,
            snackbarMessage = null,
            hasPromptedNotificationPermission = false,
            showHelperDescriptions = true,
            pendingImport = null,
        ),
    )

    /**
     * ensureDefaultTable runs to completion before the initial load, so that load runs after a
     * default table has been ensured.
     */
    init {
        viewModelScope.launch {
            repository.ensureDefaultTable()
            initialLoadCoroutine(this@MainViewModel)
        }
    }

    // 提醒与小组件刷新各自独立，失败不影响另一项
    internal suspend fun refreshReminderAndWidget() {
        runCatching { reminderScheduler.refreshReminders() }
        runCatching { WidgetRefresher.refreshAll(appContext) }
    }

    /**
     * The repository returns how many holiday entries it imported. Reminders and widgets are
     * refreshed before the message reporting the year and count is shown.
     */
    fun applyChinaHolidayPresets(year: Int) {
        viewModelScope.launch {
            val count = repository.importHolidays(year)
            refreshReminderAndWidget()
            showMessage("已导入 $year 年中国法定节假日调休（共 $count 条）")
        }
    }

    fun requestRefresh() {
        viewModelScope.launch {
            refreshReminderAndWidget()
        }
    }

    fun showMessage(msg: String) {
        messageState.value = msg
    }

    /**
     * Detection order matters. A file is treated as ICS if its name ends in .ics or its text
     * contains both VCALENDAR and VEVENT begin markers, ignoring case. For example, notes.txt
     * containing both markers is parsed as ICS, and so is a .funclass file whose text holds them.
     * Extensions are matched on the lowercased name.
     */
    fun scheduleImportFromExistingFile(fileName: String, content: String) {
        val lower = fileName.lowercase()
        val isIcs = lower.endsWith(".ics") ||
            (content.contains("BEGIN:VCALENDAR", ignoreCase = true) && content.contains("BEGIN:VEVENT", ignoreCase = true))
        // Only the parsing is wrapped. Any parser exception becomes a snackbar message with the
        // exception's text, while exceptions thrown by publishParsedSchedule in onSuccess are not
        // caught here.
        runCatching {
            when {
                isIcs ->
                    IcsParser.parseIcsCalendar(
                        rawText = content,
                        fallbackTableName = fileName.substringBeforeLast('.').ifBlank { "ICS 导入课表" },
                        scheme = uiState.value.activeTimeScheme,
                    )
                // Both the .funclass and .wakeup_schedule extensions go through the same codec.
                lower.endsWith(".funclass") || lower.endsWith(".wakeup_schedule") -> WakeupScheduleCodec.parseSchedule(content)
                // 五行非空且以 { 开头的文本同样按 wakeup_schedule 格式解析
                content.lines().filter { it.isNotBlank() }.size == 5 && content.trimStart().startsWith("{") ->
                    WakeupScheduleCodec.parseSchedule(content)
                // .tsv files also go to parseCsv. The table name is the file name without its last
                // extension, so spring.tsv gives spring. Anything not matched above goes to
                // ScheduleParser with no second argument.
                lower.endsWith(".csv") || lower.endsWith(".tsv") ->
                    parseCsv(content, fileName.substringBeforeLast('.'))
                else -> ScheduleParser.parseSchedule(content, null)
            }
        }.fold(
            onSuccess = { parsed ->
                publishParsedSchedule(
                    parsed = parsed,
                    sourceLabel = when {
                        // The label is chosen by the name, not by the branch that parsed the file.
                        // A five-line brace text named data.txt is decoded by the codec but still
                        // gets the generic web/file label.
                        isIcs -> "ICS 日历文件"
                        fileName.endsWith(".funclass", ignoreCase = true) -> "FunClass 课表文件"
                        fileName.endsWith(".wakeup_schedule", ignoreCase = true) -> "兼容课表文件 (.wakeup_schedule)"
                        fileName.endsWith(".csv", ignoreCase = true) || fileName.endsWith(".tsv", ignoreCase = true) -> "CSV 表格文件"
                        else -> "课表网页/文件"
                    },
                    rawIcsContent = if (isIcs) content else null,
                    rawFileName = fileName,
                )
            },
            onFailure = { e ->
                showMessage("导入解析失败：${e.message}")
            },
        )
    }

    /**
     * A result with no courses stages nothing. It shows the parser's first warning, or a default
     * text if there are no warnings.
     */
    fun publishParsedSchedule(parsed: ParsedScheduleResult, sourceLabel: String, rawIcsContent: String? = null, rawFileName: String = "") {
        if (parsed.courses.isEmpty()) {
            showMessage(parsed.warnings.firstOrNull() ?: "未解析到任何课程")
            return
        }
        // previousOrSame snaps a date back to its Monday: a Wednesday start moves back two days,
        // and a Monday stays as it is.
        val currentWeekStart = uiState.value.activeTable.startDate.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY))
        // A parseable term start date from the file is snapped to its Monday the same way.
        // Otherwise the current table's week start is used.
        val targetWeekMonday = ScheduleTable.parseLocalDate(parsed.termStartDate)?.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY)) ?: currentWeekStart
        // The preview carries the snapped Monday as an ISO yyyy-MM-dd string, so it agrees with
        // termStartDate. A blank parsed table name is replaced with a default name.
        pendingImportState.value = PendingScheduleImport(
            sourceLabel = sourceLabel,
            tableName = parsed.tableName.ifBlank { "导入课表" },
            termStartDate = targetWeekMonday,
            preview = parsed.copy(termStartDate = targetWeekMonday.toString()),
            rawIcsContent = rawIcsContent,
            rawFileName = rawFileName,
        )
    }

    // The actions the screens call; each body sits in its helper file of this package.
    internal val busyState = MutableStateFlow<Int?>(null)

    /**
     * This is the same flow object as pendingImportState, not a copy, so a write through either
     * one is seen by both.
     */
    internal val parsedSchedule get() = pendingImportState

    internal suspend fun refreshSystemSurfaces() = refreshReminderAndWidget()

    /**
     * The table id is read from uiState.value when the call is made, so the share is made for
     * whichever table is active at that moment.
     */
    internal suspend fun generateShareOutput() = shareCodeRepository.generateShareForTable(uiState.value.activeTable.id)

    /**
     * Each call builds a new handler over this view model and invokes it with the arguments; none
     * of these handlers is reused between calls.
     */
    fun saveCourse(course: Course) = CourseClickHandler(this)(course)

    fun saveCalendarEvent(event: CalendarEvent) = CalendarEventClickHandler(this)(event)

    fun deleteCourse(courseId: Long) = SelectEventHandler(this)(courseId)

    fun deleteCalendarEvent(eventId: Long) = ScheduleDayHandler(this)(eventId)

    fun toggleCalendarCompletion(eventId: Long, key: String, completed: Boolean) = UpdateCourseHandler(this)(eventId, key, completed)

    fun updateSessionWeekNote(courseId: Long, sessionId: Long, week: Int, note: String) = UpdateCourseSlotHandler(this)(courseId, sessionId, week, note)

    /**
     * Work launched in viewModelScope is cancelled together with the view model.
     */
    fun saveCustomBreak(oldSlot: TimeSlot?, newSlot: TimeSlot) {
        viewModelScope.launch { SaveCustomBreakCoroutine(this@MainViewModel, oldSlot, newSlot) }
    }

    fun deleteCustomBreak(slot: TimeSlot) {
        viewModelScope.launch { DeleteCustomBreakSuspend(this@MainViewModel, slot) }
    }

    fun selectWeek(week: Int) {
        weekOverrideState.value = week
    }

    fun jumpToCurrentWeek() {
        weekOverrideState.value = null
    }

    fun switchTable(tableId: Long) = SwitchTableRef(this)(tableId)

    fun saveTable(table: ScheduleTable) = SaveTableRef(this)(table)

    fun deleteTable(tableId: Long) = DeleteTableRef(this)(tableId)

    /**
     * The scheme and its optional generator config are passed together in one coroutine.
     */
    fun saveManualTimeScheme(scheme: TimeScheme, config: TimeSchemeGeneratorConfig?) {
        viewModelScope.launch { saveTimeSchemeCoroutine(scheme, config) }
    }

    fun updateAppearance(appearance: ScheduleAppearance) = AppearanceUpdateRef(this)(appearance)

    fun clearHolidayPresets(year: Int) {
        viewModelScope.launch { ClearHolidayPresetsCoroutine.run(this@MainViewModel, year) }
    }

    fun saveHolidayAdjustment(adjustment: HolidayAdjustment) {
        viewModelScope.launch { saveHolidayAdjustment(this@MainViewModel, adjustment) }
    }

    fun deleteHolidayAdjustment(id: Long) {
        viewModelScope.launch { DeleteHolidayAdjustmentSuspend(this@MainViewModel, id) }
    }

    fun batchShiftWeeks(weekOffset: Int) {
        viewModelScope.launch { BatchShiftWeeksCoroutine.run(this@MainViewModel, weekOffset) }
    }

    fun batchSwapDays(dayA: Int, dayB: Int) {
        viewModelScope.launch { BatchSwapDaysCoroutine.run(this@MainViewModel, dayA, dayB) }
    }

    /**
     * Like the other Ref helpers, this one is built per call and run synchronously from the
     * caller's side.
     */
    fun updateReminderSettings(settings: ReminderSettings) = UpdateReminderSettingsRef(this)(settings)

    fun setShowHelperDescriptions(show: Boolean) {
        viewModelScope.launch { setShowHelperDescriptionsCoroutine(show) }
    }

    /**
     * importFile and importFromRawFileContent are aliases that both end in
     * scheduleImportFromExistingFile.
     */
    fun importFile(fileName: String, content: String) = scheduleImportFromExistingFile(fileName, content)

    fun importFromRawFileContent(fileName: String, content: String) = importFile(fileName, content)

    fun importShareCode(code: String) {
        // The helper object is itself the coroutine block, built with this view model and the
        // code.
        viewModelScope.launch(block = ImportShareCodeCoroutine(this, code))
    }

    fun importFromShareCode(code: String) = importShareCode(code)

    fun generateShareCode(onResult: (ShareCodeRepository.GeneratedShareOutput) -> Unit) {
        viewModelScope.launch(block = GenerateShareCodeCoroutine(onResult, this))
    }

    /**
     * Any exception during export is turned into null, so callers must treat null as a failed
     * export.
     */
    fun exportWakeupScheduleString(): String? = runCatching { WakeupScheduleTextFunction(this)() }.getOrNull()

    fun exportCsvString(): String? = runCatching { CourseCsvExporter(this)() }.getOrNull()

    fun exportIcsString(): String? = runCatching { ICalendarExporter(this)() }.getOrNull()

    fun updatePendingImportTableName(name: String) = UpdatePendingImportTableName(this)(name)

    fun confirmPendingImport() = ConfirmImportAction(this)()

    fun importParsedSchedule(parsed: ParsedScheduleResult) {
        viewModelScope.launch(block = ImportParsedScheduleCoroutine(parsed, this))
    }

    fun dismissPendingImport() = DismissPendingImportAction(this)()

    fun markNotificationPermissionPrompted() {
        viewModelScope.launch(block = MarkNotificationPromptedCoroutine(this))
    }

    fun onNotificationPermissionResult(granted: Boolean) {
        viewModelScope.launch { NotificationPermissionResultCoroutine(this@MainViewModel, granted) }
    }

    /**
     * Clearing the message after it is shown lets the same text be shown again later, since a
     * StateFlow would not re-emit an equal value.
     */
    fun consumeSnackbar() {
        messageState.value = null
    }

    /** The file a VIEW intent brought: staged as a pending import; the intent is then consumed. */
    fun handleIntent(file: Pair<String, String>): Boolean {
        // first is the file name and second is its text. The result is true even when parsing
        // fails, because failures are reported through the snackbar and not through this return
        // value.
        importFile(file.first, file.second)
        return true
    }

    /** The web import's parsed page (WebViewScreen) is staged as a pending import. */
    fun handleIntent(intent: Intent?) {
        // Intents of any other type, and null, are ignored. Web imports never carry raw ICS text
        // or a file name.
        if (intent is ParsedScheduleIntent) publishParsedSchedule(intent.parsed, "教务网页导入")
    }
}
