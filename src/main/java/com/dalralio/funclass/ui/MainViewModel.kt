package com.dalralio.funclass.ui

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalralio.funclass.core.database.preferences.AppPreferencesRepository
import com.dalralio.funclass.core.database.repository.ScheduleRepository
import com.dalralio.funclass.core.model.CalendarEvent
import com.dalralio.funclass.core.model.CalendarEventCompletion
import com.dalralio.funclass.core.model.Course
import com.dalralio.funclass.core.model.HolidaySchedule
import com.dalralio.funclass.core.model.ReminderSettings
import com.dalralio.funclass.core.model.ScheduleTable
import com.dalralio.funclass.core.model.TimeScheme
import com.dalralio.funclass.core.model.TimeSchemeGeneratorConfig
import com.dalralio.funclass.core.parser.CsvTimetableParser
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

@HiltViewModel
class MainViewModel @Inject constructor(
    @ApplicationContext private val appContext: Context,
    private val repository: ScheduleRepository,
    private val prefs: AppPreferencesRepository,
    private val shareCodeRepository: ShareCodeRepository,
    private val reminderScheduler: ReminderScheduler,
) : ViewModel() {
    /**
     * Each bundle groups related flows so that no combine call takes more than five sources.
     */
    data class CoreBundle(
        val activeTable: ScheduleTable?,
        val activeScheme: TimeScheme?,
        val allTables: List<ScheduleTable>,
        val allSchemes: List<TimeScheme>,
        val courses: List<Course>,
        val holidays: List<HolidaySchedule>,
    )

    data class CalendarBundle(
        val events: List<CalendarEvent>,
        val completions: List<CalendarEventCompletion>,
        val weekOverride: Int?,
    )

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

    private val weekOverrideState = MutableStateFlow<Int?>(null)
    private val messageState = MutableStateFlow<String?>(null)
    private val pendingImportState = MutableStateFlow<PendingScheduleImport?>(null)

    /**
     * Each change of the active table id or the table list cancels the inner combine and starts it
     * again. Only the table list is passed through.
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
     * Emits nothing until all four bundles have produced a value. Until then, readers see
     * initialValue with isReady = false.
     */
    val uiState: StateFlow<MainUiState> = combine(
        coreBundleFlow,
        calendarBundleFlow,
        metaBundleFlow,
        extrasFlow,
    ) { core, cal, meta, extras ->
        val activeScheme = core.activeScheme ?: TimeSchemes.buildStandardScheme(tableId = core.activeTable?.id ?: 1L)
        MainUiState(
            isReady = true,
            activeTable = core.activeTable ?: ScheduleTable(),
            tables = core.allTables,
            activeTimeScheme = activeScheme,
            timeSchemes = core.allSchemes,
            activeTimeSchemeGeneratorConfig = TimeSchemeGeneratorConfig.fromScheme(activeScheme),
            courses = core.courses,
            holidays = core.holidays,
            reminderSettings = meta.reminder,
            calendarEvents = cal.events,
            plannerCompletions = cal.completions,
            showHelperDescriptions = meta.showHelperDescriptions,
            snackbarMessage = meta.snackbar,
            weekOverride = cal.weekOverride,
            timeSchemeGeneratorConfigs = extras.genConfigs,
            pendingImport = extras.pendingImport,
            hasRequestedNotifications = extras.notifPrompted,
        )
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Eagerly,
        initialValue = MainUiState(
            isReady = false,
            activeTable = ScheduleTable(),
            activeTimeScheme = TimeSchemes.buildStandardScheme(tableId = 1L),
            activeTimeSchemeGeneratorConfig = TimeSchemeGeneratorConfig(),
            reminderSettings = ReminderSettings(),
        ),
    )

    init {
        viewModelScope.launch {
            // Runs in the background, so uiState may show defaults before the default table
            // exists.
            repository.ensureDefaultTable()
        }
    }

    // 提醒与小组件刷新各自独立，失败不影响另一项
    private suspend fun refreshReminderAndWidget() {
        runCatching { reminderScheduler.refreshReminders() }
        runCatching { WidgetRefresher.refreshAll(appContext) }
    }

    fun applyChinaHolidayPresets(year: Int) {
        viewModelScope.launch {
            // count is the number of holiday entries the repository reports as imported. The
            // message is posted only after reminders and widgets are refreshed.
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
        // StateFlow ignores a value equal to the current one, so posting the same text twice emits
        // it only once.
        messageState.value = msg
    }

    fun scheduleImportFromExistingFile(fileName: String, content: String) {
        val lower = fileName.lowercase()
        // A file counts as ICS by its extension, or by containing both calendar markers in any
        // case. This check wins over every later extension branch.
        val isIcs = lower.endsWith(".ics") ||
            (content.contains("BEGIN:VCALENDAR", ignoreCase = true) && content.contains("BEGIN:VEVENT", ignoreCase = true))
        // Branch order matters, and any exception from a parser becomes a failure message instead
        // of propagating.
        runCatching {
            when {
                isIcs ->
                    IcsParser.parseIcsCalendar(
                        icsContent = content,
                        tableName = fileName.substringBeforeLast('.').ifBlank { "ICS 导入课表" },
                        timeScheme = uiState.value.activeTimeScheme,
                    )
                lower.endsWith(".funclass") || lower.endsWith(".wakeup_schedule") -> WakeupScheduleCodec.parseSchedule(content)
                // 五行非空且以 { 开头的文本同样按 wakeup_schedule 格式解析
                content.lines().filter { it.isNotBlank() }.size == 5 && content.trimStart().startsWith("{") ->
                    WakeupScheduleCodec.parseSchedule(content)
                lower.endsWith(".csv") || lower.endsWith(".tsv") ->
                    CsvTimetableParser.parseCsv(content, fileName.substringBeforeLast('.'))
                else -> ScheduleParser.parseSchedule(content, null)
            }
        }.fold(
            onSuccess = { parsed ->
                publishParsedSchedule(
                    parsed = parsed,
                    sourceLabel = when {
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

    fun publishParsedSchedule(parsed: ParsedScheduleResult, sourceLabel: String, rawIcsContent: String? = null, rawFileName: String = "") {
        // With no courses, nothing is staged. The first parser warning is shown if there is one.
        if (parsed.courses.isEmpty()) {
            showMessage(parsed.warnings.firstOrNull() ?: "未解析到任何课程")
            return
        }
        // This is the Monday on or before the active table's start date. A Wednesday start gives
        // the Monday two days earlier, and a Monday stays as it is.
        val currentWeekStart = uiState.value.activeTable.startDate.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY))
        // A parseable term start date from the file is used unchanged. Otherwise the current
        // table's week start is used.
        val targetWeekMonday = ScheduleTable.parseLocalDate(parsed.termStartDate) ?: currentWeekStart
        // The import is only staged here and reaches the UI through uiState.pendingImport.
        pendingImportState.value = PendingScheduleImport(
            sourceLabel = sourceLabel,
            tableName = parsed.tableName.ifBlank { "导入课表" },
            termStartDate = targetWeekMonday,
            preview = parsed.copy(termStartDate = targetWeekMonday.toString()),
            rawIcsContent = rawIcsContent,
            rawFileNameForIcsText = rawFileName,
        )
    }
}
