/*
 * Connects the app's DAOs and preferences to its model types. Suspend reads turn stored rows into
 * models, and writes turn models back into entities and stamp updatedAt. Flow members let screens
 * observe the data. The active table id is kept in AppPreferencesRepository: resolveActiveTableId,
 * deleteTable and importTable keep it pointing at an existing table, and activeTable falls back to
 * the first table if it does not. activeTimeScheme, observeCourses() and observeHolidays() are
 * built on activeTable with flatMapLatest, so they switch source whenever the active table
 * changes. Bulk edits go through saveCourse, and a block of one-line members forwards other names
 * to the same operations.
 */
package com.dalralio.funclass.core.database.repository

import com.dalralio.funclass.core.database.dao.CalendarDao
import com.dalralio.funclass.core.database.dao.CourseDao
import com.dalralio.funclass.core.database.dao.HolidayAdjustmentDao
import com.dalralio.funclass.core.database.dao.ReminderDao
import com.dalralio.funclass.core.database.dao.ScheduleTableDao
import com.dalralio.funclass.core.database.dao.TimeSlotDao
import com.dalralio.funclass.core.database.preferences.AppPreferencesRepository
import com.dalralio.funclass.core.model.CalendarCompletion
import com.dalralio.funclass.core.model.Course
import com.dalralio.funclass.core.model.HolidayAdjustment
import com.dalralio.funclass.core.model.ScheduleAppearance
import com.dalralio.funclass.core.model.ScheduleTable
import com.dalralio.funclass.core.model.TimeScheme
import com.dalralio.funclass.core.model.WeekSet
import app.schedule.entity.CourseEntity
import app.schedule.entity.CourseSessionEntity
import app.schedule.entity.HolidayAdjustmentEntity
import app.schedule.entity.TimeSlotEntity
import app.mapping.json
import app.mapping.toCalendarEvent
import app.mapping.toCourse
import app.mapping.toHolidayAdjustment
import app.mapping.toScheduleTable
import app.mapping.toScheduleTableEntity
import app.mapping.toTimeScheme
import app.mapping.toTimeSchemeEntity
import app.mapping.toWidgetBinding
import app.schedule.TimeSchemes
import app.schedule.HolidayAdjustmentsKt.createOffAdjustment
import app.schedule.HolidayAdjustmentsKt.createShiftAdjustment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.temporal.TemporalAdjusters

/**
 * courseDao, holidayAdjustmentDao and calendarCompletionDao are public, so callers can use those
 * DAOs directly as well as through the methods here.
 */
class ScheduleRepository(
    private val timeSchemeDao: TimeSlotDao,
    private val scheduleTableDao: ScheduleTableDao,
    val courseDao: CourseDao,
    val holidayAdjustmentDao: HolidayAdjustmentDao,
    val calendarCompletionDao: CalendarDao,
    private val reminderDao: ReminderDao,
    private val prefs: AppPreferencesRepository,
) {

    /**
     * Each row is converted one to one by toScheduleTable, and the list keeps the order the DAO
     * returns.
     */
    suspend fun getTables(): List<ScheduleTable> =
        scheduleTableDao.getScheduleTables().map { it.toScheduleTable() }

    /**
     * Returns null when the DAO has no row for tableId; otherwise the row is mapped to the model.
     */
    suspend fun getTable(tableId: Long): ScheduleTable? =
        scheduleTableDao.getScheduleTable(tableId)?.toScheduleTable()

    suspend fun getScheme(schemeId: Long): TimeScheme? =
        timeSchemeDao.getTimeScheme(schemeId)?.toTimeScheme()

    /**
     * The return type is whatever toWidgetBinding produces, or null when no binding is stored for
     * widgetId.
     */
    suspend fun getWidgetBinding(widgetId: Int) =
        reminderDao.getWidgetBinding(widgetId)?.toWidgetBinding()

    suspend fun getCourse(courseId: Long): Course? =
        courseDao.getCourse(courseId)?.toCourse()

    suspend fun getCourses(tableId: Long): List<Course> =
        courseDao.getCourses(tableId).map { it.toCourse() }

    suspend fun getHolidayAdjustments(tableId: Long): List<HolidayAdjustment> =
        holidayAdjustmentDao.getHolidayAdjustments(tableId).map { it.toHolidayAdjustment() }

    suspend fun getCalendarEvents() =
        calendarCompletionDao.getAllCalendarEvents().map { it.toCalendarEvent() }

    /**
     * Completions are copied field by field into the model here, not through a mapping extension
     * like the other reads.
     */
    suspend fun getCalendarCompletions(): List<CalendarCompletion> =
        calendarCompletionDao.getAllCalendarCompletions().map {
            CalendarCompletion(
                id = it.id,
                eventId = it.eventId,
                completedAt = it.completedAt,
                occurrenceDate = it.occurrenceDate,
            )
        }

    /**
     * Inserts the built-in holiday adjustments for [year].
     * Returns the number of adjustments inserted (0 for years without presets).
     */
    suspend fun seedHolidayAdjustments(year: Int): Int {
        // Only the two listed years yield entries. Off entries take a date and a label, and shift
        // entries add a second date. Any other year gives an empty list.
        val adjustments: List<HolidayAdjustment> = when (year) {
            2026 -> listOf(
                createOffAdjustment("2026-01-01", "元旦放假"),
                createOffAdjustment("2026-01-02", "元旦放假"),
                createOffAdjustment("2026-01-03", "元旦放假"),
                createShiftAdjustment("2026-01-04", "2026-01-02", "元旦调休(补周五课)"),
                createOffAdjustment("2026-04-04", "清明放假"),
                createOffAdjustment("2026-04-05", "清明放假"),
                createOffAdjustment("2026-04-06", "清明放假"),
                createOffAdjustment("2026-05-01", "劳动节放假"),
                createOffAdjustment("2026-05-02", "劳动节放假"),
                createOffAdjustment("2026-05-03", "劳动节放假"),
                createOffAdjustment("2026-05-04", "劳动节放假"),
                createOffAdjustment("2026-05-05", "劳动节放假"),
                createShiftAdjustment("2026-05-09", "2026-05-05", "劳动节调休(补周二课)"),
                createOffAdjustment("2026-06-19", "端午节放假"),
                createOffAdjustment("2026-06-20", "端午节放假"),
                createOffAdjustment("2026-06-21", "端午节放假"),
                createOffAdjustment("2026-09-25", "中秋节放假"),
                createOffAdjustment("2026-09-26", "中秋节放假"),
                createOffAdjustment("2026-09-27", "中秋节放假"),
                createOffAdjustment("2026-10-01", "国庆放假"),
                createOffAdjustment("2026-10-02", "国庆放假"),
                createOffAdjustment("2026-10-03", "国庆放假"),
                createOffAdjustment("2026-10-04", "国庆放假"),
                createOffAdjustment("2026-10-05", "国庆放假"),
                createOffAdjustment("2026-10-06", "国庆放假"),
                createOffAdjustment("2026-10-07", "国庆放假"),
                createShiftAdjustment("2026-09-20", "2026-10-05", "国庆调休(补周一课)"),
                createShiftAdjustment("2026-10-10", "2026-10-06", "国庆调休(补周二课)"),
            )
            2027 -> listOf(
                createOffAdjustment("2027-01-01", "元旦放假"),
                createOffAdjustment("2027-04-05", "清明放假"),
                createOffAdjustment("2027-05-01", "劳动节放假"),
                createOffAdjustment("2027-05-02", "劳动节放假"),
                createOffAdjustment("2027-05-03", "劳动节放假"),
                createOffAdjustment("2027-06-09", "端午节放假"),
                createOffAdjustment("2027-09-15", "中秋节放假"),
                createOffAdjustment("2027-10-01", "国庆放假"),
                createOffAdjustment("2027-10-02", "国庆放假"),
                createOffAdjustment("2027-10-03", "国庆放假"),
                createOffAdjustment("2027-10-04", "国庆放假"),
                createOffAdjustment("2027-10-05", "国庆放假"),
                createOffAdjustment("2027-10-06", "国庆放假"),
                createOffAdjustment("2027-10-07", "国庆放假"),
            )
            else -> emptyList()
        }
        // With no presets the DAO is not called at all, and the method returns 0.
        if (adjustments.isNotEmpty()) {
            holidayAdjustmentDao.insertHolidayAdjustments(
                adjustments.map {
                    // Each model is copied into an entity, with adjustType stored as its code, not
                    // as the model value.
                    HolidayAdjustmentEntity(
                        id = it.id,
                        tableId = it.tableId,
                        targetDate = it.targetDate,
                        adjustType = it.adjustType.code,
                        sourceDate = it.sourceDate,
                        label = it.label,
                        isPreset = it.isPreset,
                    )
                },
            )
        }
        // The count is the size of the preset list, not anything reported back by the insert.
        return adjustments.size
    }

    /**
     * Makes sure a time scheme and a table exist, then returns a table id that matches a stored
     * table and brings the preference in line with it.
     */
    suspend fun resolveActiveTableId(): Long {
        val schemes = timeSchemeDao.getTimeSlots()
        // Uses the first scheme the DAO returns. When there is none, it builds the standard scheme
        // with id 0, stores it, and uses the id that replaceTimeScheme returns.
        val schemeId = if (schemes.isNotEmpty()) {
            schemes.first().scheme.id
        } else {
            val scheme = TimeSchemes.buildStandardScheme(0L)
            timeSchemeDao.replaceTimeScheme(
                scheme.toTimeSchemeEntity(),
                scheme.slots.map { slot ->
                    TimeSlotEntity(
                        id = slot.id,
                        schemeId = 0L,
                        slotType = slot.slotType.code,
                        nodeIndex = slot.nodeIndex,
                        startTime = slot.startTime,
                        endTime = slot.endTime,
                        title = slot.title,
                        sortOrder = slot.sortOrder,
                    )
                },
            )
        }
        val tables = scheduleTableDao.getScheduleTables()
        val activeId = prefs.activeTableIdFlow.first()
        // With no tables at all, a default table is created and made active. Its term starts on
        // the Monday of the current week: a Thursday maps to three days earlier, and a Monday maps
        // to itself.
        if (tables.isEmpty()) {
            val today = LocalDate.now()
            val table = ScheduleTable(
                name = "本学期课表",
                timeSchemeId = schemeId,
                termStartDate = today.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY)).toString(),
            )
            val tableId = scheduleTableDao.insertScheduleTable(table.toScheduleTableEntity())
            prefs.setActiveTableId(tableId)
            return tableId
        }
        // Keeps the stored id if a table still has it, and otherwise falls back to the first
        // table. For example, stored id 7 with tables 3 and 5 gives 3.
        val validId = tables.firstOrNull { it.id == activeId }?.id
            ?: tables.first().id
        // The preference is rewritten only when it differs, so later reads of activeTableIdFlow
        // agree with the returned id.
        if (validId != activeId) prefs.setActiveTableId(validId)
        return validId
    }

    /**
     * The slots are passed with the scheme's own id (0 for a new scheme); replaceTimeScheme gives them
     * the saved id. The updatedAt stamp is refreshed on every save.
     */
    suspend fun saveScheme(scheme: TimeScheme): Long {
        val latest = scheme.copy(updatedAt = System.currentTimeMillis())
        return timeSchemeDao.replaceTimeScheme(
            latest.toTimeSchemeEntity(),
            latest.slots.map { slot ->
                TimeSlotEntity(
                    id = slot.id,
                    schemeId = latest.id,
                    slotType = slot.slotType.code,
                    nodeIndex = slot.nodeIndex,
                    startTime = slot.startTime,
                    endTime = slot.endTime,
                    title = slot.title,
                    sortOrder = slot.sortOrder,
                )
            },
        )
    }

    /**
     * An id of 0 means a new row: the DAO's insert result becomes the id. Any other id is updated
     * in place, and that same id is returned.
     */
    suspend fun saveTable(table: ScheduleTable): Long {
        val latest = table.copy(updatedAt = System.currentTimeMillis())
        return if (latest.id == 0L) {
            scheduleTableDao.insertScheduleTable(latest.toScheduleTableEntity())
        } else {
            scheduleTableDao.updateScheduleTable(latest.toScheduleTableEntity())
            latest.id
        }
    }

    suspend fun deleteTable(tableId: Long) {
        val tables = scheduleTableDao.getScheduleTables()
        // The count is taken before anything is marked, so deleting is refused while one or no
        // tables exist and at least one always remains.
        if (tables.size <= 1) return
        // The table is only flagged as deleted with the current time; its row is not removed here.
        scheduleTableDao.markScheduleTableDeleted(tableId, System.currentTimeMillis())
        // The replacement is the first other table from the list read before the delete.
        val replacement = tables.firstOrNull { it.id != tableId } ?: return
        val activeId = prefs.activeTableIdFlow.first()
        // The active preference moves only when the deleted table was the active one.
        if (activeId == tableId) {
            prefs.setActiveTableId(replacement.id)
        }
    }

    /**
     * Course and sessions are written together through one DAO call, all stamped with the same
     * time.
     */
    suspend fun saveCourse(course: Course) {
        val now = System.currentTimeMillis()
        val normalized = course.copy(updatedAt = now)
        // Every session is forced onto the course's tableId, so a session can never point at a
        // different table from its course.
        val sessions = normalized.sessions.map { it.copy(tableId = normalized.tableId, updatedAt = now) }
        val base = CourseEntity(
            id = normalized.id,
            syncId = normalized.syncId,
            tableId = normalized.tableId,
            name = normalized.name,
            colorHex = normalized.colorHex,
            credit = normalized.credit,
            note = normalized.note,
            updatedAt = normalized.updatedAt,
            isDeleted = normalized.isDeleted,
        )
        // Each session's courseId is taken from the course id as passed in.
        val schedule = sessions.map { session ->
            CourseSessionEntity(
                id = session.id,
                syncId = session.syncId,
                courseId = normalized.id,
                tableId = normalized.tableId,
                dayOfWeek = session.dayOfWeek,
                startNode = session.startNode,
                nodeCount = session.nodeCount,
                weeksMask = session.weeks.toRangeString(),
                useCustomTime = session.useCustomTime,
                customStartTime = session.customStartTime,
                customEndTime = session.customEndTime,
                room = session.room,
                teacher = session.teacher,
                sessionNote = session.sessionNote,
                weekNotesJson = json.encodeToString(
                    MapSerializer(Int.serializer(), String.serializer()),
                    session.weekNotes,
                ),
                label = session.label,
                updatedAt = session.updatedAt,
                isDeleted = session.isDeleted,
            )
        }
        courseDao.upsertCourseWithSessions(base, schedule)
    }

    /**
     * Imports parsed courses, either into a new table or into the table given by
     * preserveExistingTable, and makes the result the active table.
     */
    suspend fun importTable(
        tableName: String,
        schoolName: String?,
        tableComputed: List<Course>,
        scheme: TimeScheme?,
        weekStartDate: String,
        totalWeeks: Int,
        totalNodes: Int,
        sundayFirst: Boolean,
        preserveExistingTable: Long?,
    ): Long {
        // An imported scheme is saved with id 0, so it is stored as a new scheme and no existing
        // one is overwritten.
        val replacementSchemeId = if (scheme != null) {
            saveScheme(scheme.copy(id = 0L))
        } else {
            // Preserve existing scheme where possible
            val active = prefs.activeTableIdFlow.first()
            // Falls back to the active table's scheme. If that table is missing, it uses the first
            // scheme the DAO returns.
            val existingTable = scheduleTableDao.getScheduleTable(active)
            existingTable?.timeSchemeId ?: timeSchemeDao.getTimeSlots().first().scheme.id
        }

        // A null or non-positive id means a new table is created. Otherwise courses are added to
        // that existing table, which only takes the imported scheme, if any.
        val tableId = if (preserveExistingTable == null || preserveExistingTable <= 0L) {
            // Uses weekStartDate when parseTermStartDate accepts it. Otherwise the term starts on
            // the current week's Monday.
            val parsedOrNow = ScheduleTable.parseTermStartDate(weekStartDate)?.toString()
                ?: LocalDate.now().with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY)).toString()
            // A blank name becomes the default label, and a null school name becomes an empty
            // string.
            saveTable(
                ScheduleTable(
                    name = tableName.ifBlank { "导入课表" },
                    schoolName = schoolName.orEmpty(),
                    timeSchemeId = replacementSchemeId,
                    termStartDate = parsedOrNow,
                    maxWeeks = totalWeeks,
                    maxNodes = totalNodes,
                    sundayFirst = sundayFirst,
                ),
            )
        } else {
            // An existing table is switched to the imported scheme only when one was given and the
            // table is found.
            if (scheme != null) getTable(preserveExistingTable)?.let { saveTable(it.copy(timeSchemeId = replacementSchemeId)) }
            preserveExistingTable
        }

        // Course and session ids are reset to 0 and both are bound to the target table, so every
        // imported course goes in as new rows.
        for (course in tableComputed) {
            saveCourse(
                course.copy(
                    id = 0L,
                    tableId = tableId,
                    sessions = course.sessions.map { it.copy(id = 0L, courseId = 0L, tableId = tableId) },
                ),
            )
        }

        // The imported table becomes active even when it already existed.
        prefs.setActiveTableId(tableId)
        return tableId
    }

    suspend fun updateAppearance(tableId: Long, appearance: ScheduleAppearance) {
        // A missing table is ignored. Going through saveTable also refreshes updatedAt.
        val table = scheduleTableDao.getScheduleTable(tableId) ?: return
        saveTable(table.toScheduleTable().copy(appearance = appearance))
    }

    /**
     * Shifts all course weeks for the given table by [delta].
     * Weeks that fall outside 1..[totalWeeks] are discarded, and sessions left without weeks are removed.
     * Returns the number of sessions that were actually changed.
     */
    suspend fun shiftWeeks(tableId: Long, delta: Int, totalWeeks: Int): Int {
        // A zero shift returns at once without touching any course.
        if (delta == 0) return 0
        var changed = 0
        // For example, weeks {1, 2, 16} with delta 2 and totalWeeks 16 become {3, 4}, because week
        // 18 is outside the range.
        for (course in getCourses(tableId)) {
            val updatedSessions = course.sessions.map { session ->
                val shifted = session.weeks.weeks
                    .map { it + delta }
                    .filter { it in 1..totalWeeks }
                    .toSet()
                // A session counts as changed when its set of weeks differs after shifting and
                // filtering, including when every week falls out of range.
                if (shifted != session.weeks.weeks) changed++
                session.copy(weeks = WeekSet(shifted))
            }
            // Sessions left with no weeks are filtered out of the list passed to saveCourse.
            // saveCourse is called for every course, so unchanged courses also get a new
            // updatedAt.
            saveCourse(course.copy(sessions = updatedSessions.filter { it.weeks.weeks.isNotEmpty() }))
        }
        return changed
    }

    /**
     * Exchanges the day of all sessions on [dayA] with those on [dayB].
     * Returns the number of sessions changed.
     */
    suspend fun swapDays(tableId: Long, dayA: Int, dayB: Int): Int {
        // Swapping a day with itself returns 0 and writes nothing.
        if (dayA == dayB) return 0
        var changed = 0
        // For example, dayA 1 and dayB 3 move a day-1 session to 3 and a day-3 session to 1, and
        // both are counted.
        for (course in getCourses(tableId)) {
            var anyChanged = false
            // A when with two branches gives each session at most one move. Two separate passes
            // would send day-A sessions to B and then back to A.
            val updatedSessions = course.sessions.map { session ->
                when (session.dayOfWeek) {
                    dayA -> {
                        anyChanged = true
                        changed++
                        session.copy(dayOfWeek = dayB)
                    }
                    dayB -> {
                        anyChanged = true
                        changed++
                        session.copy(dayOfWeek = dayA)
                    }
                    else -> session
                }
            }
            // Only courses that have at least one session on either day are saved again.
            if (anyChanged) saveCourse(course.copy(sessions = updatedSessions))
        }
        return changed
    }

    /**
     * The same DAO instance as calendarCompletionDao, exposed under a second name.
     */
    val calendarEventDao: CalendarDao get() = calendarCompletionDao

    /**
     * Exposes the private reminderDao under a second name.
     */
    val widgetBindingDao: ReminderDao get() = reminderDao

    // The names callers use for the members above.
    suspend fun ensureDefaultTable(): Long = resolveActiveTableId()

    /**
     * Same behaviour as resolveActiveTableId, including creating a default scheme and table when
     * they are missing.
     */
    suspend fun resolveCurrentTableId(): Long = resolveActiveTableId()

    /**
     * Also a forward to resolveActiveTableId, so it can write the preference and insert rows.
     */
    suspend fun getDefaultTableId(): Long = resolveActiveTableId()

    /**
     * Returns the number of presets seeded for the year.
     */
    suspend fun importHolidays(year: Int): Int = seedHolidayAdjustments(year)

    /**
     * Passes every argument to importTable in the same order.
     */
    suspend fun importSchedule(
        tableName: String,
        schoolName: String?,
        tableComputed: List<Course>,
        scheme: TimeScheme?,
        weekStartDate: String,
        totalWeeks: Int,
        totalNodes: Int,
        sundayFirst: Boolean,
        preserveExistingTable: Long?,
    ): Long = importTable(tableName, schoolName, tableComputed, scheme, weekStartDate, totalWeeks, totalNodes, sundayFirst, preserveExistingTable)

    /**
     * Passes its arguments unchanged to swapDays.
     */
    suspend fun swapWeeks(tableId: Long, dayA: Int, dayB: Int): Int = swapDays(tableId, dayA, dayB)

    /**
     * Forwards to deleteTable, which only marks the table as deleted.
     */
    suspend fun softDeleteTable(tableId: Long) = deleteTable(tableId)

    /**
     * These find members return null where the get member they call does.
     */
    suspend fun findTable(tableId: Long): ScheduleTable? = getTable(tableId)

    suspend fun findScheme(schemeId: Long): TimeScheme? = getScheme(schemeId)

    suspend fun findCourse(courseId: Long): Course? = getCourse(courseId)

    /**
     * Returns the widget binding for widgetId from getWidgetBinding.
     */
    suspend fun findAppearance(widgetId: Int) = getWidgetBinding(widgetId)

    /**
     * Forwards to getTables.
     */
    suspend fun getAllTables(): List<ScheduleTable> = getTables()

    /**
     * Returns the calendar events from getCalendarEvents.
     */
    suspend fun getAllSchedules() = getCalendarEvents()

    /**
     * Forwards to getHolidayAdjustments for the given table.
     */
    suspend fun getHolidays(tableId: Long): List<HolidayAdjustment> = getHolidayAdjustments(tableId)

    /**
     * Forwards to getCalendarCompletions.
     */
    suspend fun getCompletions(): List<CalendarCompletion> = getCalendarCompletions()

    // Flows the screens observe.
    fun observeTables(): Flow<List<ScheduleTable>> = ScheduleTablesFlow(scheduleTableDao.observeScheduleTables())

    /** The active table: the stored id, or the first table when that id is gone. */
    val activeTable: Flow<ScheduleTable?> = combine(prefs.activeTableIdFlow, observeTables()) { id, tables ->
        tables.firstOrNull { it.id == id } ?: tables.firstOrNull()
    }

    /**
     * flatMapLatest drops the previous scheme flow each time the active table changes. With no
     * tables it emits null.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val activeTimeScheme: Flow<TimeScheme?> = activeTable.flatMapLatest { table ->
        if (table == null) flowOf(null) else observeScheme(table.timeSchemeId)
    }

    /**
     * Wraps the DAO's time-slot flow in TimeSchemeFlow2.
     */
    fun observeTimeSchemes(): Flow<List<TimeScheme>> = TimeSchemeFlow2(timeSchemeDao.observeTimeSlots())

    /**
     * The getter calls observeTimeSchemes on each access, so every read gets a new flow.
     */
    val schemes: Flow<List<TimeScheme>> get() = observeTimeSchemes()

    /**
     * Observes the time slots of a single scheme, selected by schemeId.
     */
    fun observeScheme(schemeId: Long): Flow<TimeScheme?> = TimeSchemeFlow(timeSchemeDao.observeTimeSlotsByScheme(schemeId))

    /**
     * Observes the courses of the given table only, whatever table is active.
     */
    fun observeCourses(tableId: Long): Flow<List<Course>> = CoursesFlow(courseDao.observeCourses(tableId))

    /**
     * Follows the active table, switching to its courses when it changes, and emits an empty list
     * when no table exists.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    fun observeCourses(): Flow<List<Course>> = activeTable.flatMapLatest { table ->
        if (table == null) flowOf(emptyList()) else observeCourses(table.id)
    }

    /**
     * Observes holiday adjustments for an explicit table id, independent of the active table.
     */
    fun holidayAdjustments(tableId: Long): Flow<List<HolidayAdjustment>> =
        HolidayAdjustmentsFlow(holidayAdjustmentDao.observeHolidayAdjustments(tableId))

    /**
     * Follows the active table like observeCourses(), with an empty list when there are no tables.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    fun observeHolidays(): Flow<List<HolidayAdjustment>> = activeTable.flatMapLatest { table ->
        if (table == null) flowOf(emptyList()) else holidayAdjustments(table.id)
    }

    /**
     * Observes every calendar event through CalendarEventsFlow, with no filter by table.
     */
    fun observeAllCalendarEvents() = CalendarEventsFlow(calendarCompletionDao.observeAllCalendarEvents())

    /**
     * Observes every stored completion through CalendarCompletionsFlow.
     */
    fun observeCalendarCompletions(): Flow<List<CalendarCompletion>> =
        CalendarCompletionsFlow(calendarCompletionDao.observeCalendarCompletions())
}
