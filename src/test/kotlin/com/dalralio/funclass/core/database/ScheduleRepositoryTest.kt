/*
 * Exercises the data layer built directly on an in-memory Room database: a ScheduleRepository
 * wired to the DAOs and to a UserPreferences over the app's DataStore. AppDriver serves only as a
 * rule here; it clears DataStore and marks the notification prompt as answered before each test,
 * but never launches the activity. Each test starts from an empty database, so its first
 * resolveActiveTableId call creates the default table. Some steps go straight to a DAO to insert
 * rows or soft-delete them.
 */
package com.dalralio.funclass.core.database

import com.dalralio.funclass.AppDriver

import androidx.room.Room
import app.schedule.ResolvedDaySchedule
import app.schedule.entity.CalendarCompletionEntity
import app.schedule.entity.CalendarEventEntity
import com.dalralio.funclass.core.database.preferences.UserPreferences
import com.dalralio.funclass.core.database.repository.ScheduleRepository
import com.dalralio.funclass.core.model.Course
import com.dalralio.funclass.core.model.CourseSession
import com.dalralio.funclass.core.model.HolidayAdjustType
import com.dalralio.funclass.core.model.HolidayAdjustment
import com.dalralio.funclass.core.model.ScheduleTable
import com.dalralio.funclass.core.model.TimeSchemeGeneratorConfig
import com.dalralio.funclass.core.model.TimeSlot
import com.dalralio.funclass.core.model.TimeSlotType
import com.dalralio.funclass.core.model.WeekSet
import com.dalralio.funclass.core.model.buildWeekSchedule
import com.dalralio.funclass.core.sync.ShareCodeRepository
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The data layer as the app builds it: Room's FunClassDatabase_Impl, the DAOs, the repository, DataStore. */
@RunWith(RobolectricTestRunner::class)
class ScheduleRepositoryTest {
    /**
     * UserPreferences reads the same process-wide DataStore that the driver clears, so the active
     * table id starts unset in every test.
     */
    @get:Rule
    val driver = AppDriver() // a fresh DataStore

    private lateinit var db: FunClassDatabase
    private lateinit var prefs: UserPreferences
    private lateinit var repo: ScheduleRepository

    @Before
    fun setUp() {
        val context = RuntimeEnvironment.getApplication()
        // Built fresh for each test and closed in tearDown, so tables and ids never carry over
        // between tests.
        db = Room.inMemoryDatabaseBuilder(context, FunClassDatabase::class.java).build()
        // ignoreUnknownKeys lets stored JSON that has extra fields still decode.
        prefs = UserPreferences(context, Json { ignoreUnknownKeys = true })
        repo = ScheduleRepository(db.noteDao(), db.courseDao(), db.eventDao(), db.holidayAdjustmentDao(),
            db.calendarDao(), db.reminderDao(), prefs)
    }

    @After
    fun tearDown() = db.close()

    /**
     * Saves a 高数 course worth 2.5 credits with one session at node 1 on the given weekday and
     * weeks; several tests read these values back.
     */
    private suspend fun courseOn(tableId: Long, day: Int, weeks: Set<Int>) = repo.saveCourse(Course(tableId = tableId,
        name = "高数", credit = 2.5f, sessions = listOf(CourseSession(dayOfWeek = day, startNode = 1, weeks = WeekSet(weeks)))))

    @Test
    fun j1FirstUseCreatesDefaultTableAndTwelveNodeScheme() = runBlocking {
        // On an empty database, asking for the active table creates the default one and stores its
        // id. ensureDefaultTable then returns that same id instead of adding a second table.
        val id = repo.resolveActiveTableId()
        val table = repo.findTable(id)!!
        assertEquals("本学期课表", table.name)
        assertEquals(id, prefs.activeTableId.first())
        assertEquals(12, repo.findScheme(table.timeSchemeId)!!.sortedRegularSlots.size)
        assertEquals(id, repo.ensureDefaultTable())
        assertEquals(1, repo.getAllTables().size)
    }

    @Test
    fun j7CourseSavesAndLoadsWithSessions() = runBlocking {
        val tableId = repo.resolveActiveTableId()
        courseOn(tableId, 2, setOf(1, 3, 5))
        val course = repo.getCourses(tableId).single()
        assertEquals(2.5f, course.credit)
        assertEquals(setOf(1, 3, 5), course.sessions.single().weeks.weeks)
        assertEquals(course, repo.findCourse(course.id))
        assertEquals(listOf(course), repo.observeCourses(tableId).first())
        // A DAO soft delete with timestamp 1 is enough for getCourses to drop the course.
        db.eventDao().softDeleteCourseAt(course.id, 1L)
        assertTrue(repo.getCourses(tableId).isEmpty())
    }

    @Test
    fun j8J9EventSavesAndCompletionToggles() = runBlocking {
        // The event row is upserted straight through the DAO, and the returned id ties the
        // completion rows below to it.
        val id = db.calendarDao().upsert(CalendarEventEntity(0L, "s1", "考试", "A101", "#7262FD", false, 1_000L, 2_000L,
            0, "2026-03-02", "", "", 0, 15, false, 15, 1L, false))
        assertEquals("考试", repo.getAllSchedules().single().title)
        assertEquals(id, repo.observeAllCalendarEvents().first().single().id)
        // Completions are keyed by event id and occurrence date, so deleteCompletion with the same
        // pair removes this one.
        repo.calendarCompletionDao.insertCompletion(CalendarCompletionEntity(0L, id, 5L, "2026-03-02"))
        assertEquals("2026-03-02", repo.getCompletions().single().occurrenceDate)
        assertEquals(5L, repo.observeCalendarCompletions().first().single().completedAt)
        repo.calendarCompletionDao.deleteCompletion(id, "2026-03-02")
        assertTrue(repo.getCompletions().isEmpty())
        // This last DAO call removes the event itself, so getAllSchedules ends empty.
        repo.calendarCompletionDao.deleteEventsBetween(id, 9L)
        assertTrue(repo.getAllSchedules().isEmpty())
    }

    @Test
    fun j18TableRules() = runBlocking {
        val first = repo.resolveActiveTableId()
        assertEquals(first, prefs.activeTableId.first())
        // Soft-deleting the only table leaves it listed: getAllTables still returns its id.
        repo.softDeleteTable(first)
        assertEquals(listOf(first), repo.getAllTables().map { it.id })
        val second = repo.saveTable(ScheduleTable(name = "第二", timeSchemeId = repo.findTable(first)!!.timeSchemeId))
        repo.saveTable(repo.findTable(second)!!.copy(name = "改名"))
        assertEquals("改名", repo.findTable(second)!!.name)
        prefs.setActiveTableId(second)
        assertEquals(second, repo.activeTable.first()!!.id)
        // Deleting the active second table moves the active id back to the first table and hides
        // the second from observeTables.
        repo.softDeleteTable(second)
        assertEquals(first, prefs.activeTableId.first())
        assertEquals(listOf(first), repo.observeTables().first().map { it.id })
    }

    @Test
    fun j19SchemeSavesWithCustomBreak() = runBlocking {
        val table = repo.findTable(repo.resolveActiveTableId())!!
        val scheme = repo.findScheme(table.timeSchemeId)!!
        // The default scheme already holds a 午休 custom break, so adding 晚饭 gives two. Neither
        // counts among the 12 regular slots.
        val slots = scheme.slots + TimeSlot(slotType = TimeSlotType.CUSTOM_BREAK, nodeIndex = 8, title = "晚饭",
            startTime = "17:40", endTime = "19:00")
        val id = repo.saveScheme(scheme.copy(name = "自定义", slots = slots))
        val saved = repo.findScheme(id)!!
        assertEquals("自定义", saved.name)
        assertEquals(listOf("午休", "晚饭"), saved.slots.filter { it.slotType == TimeSlotType.CUSTOM_BREAK }.map { it.title })
        // The active table's scheme still reports 12 regular slots after the save.
        assertEquals(12, repo.activeTimeScheme.first()!!.sortedRegularSlots.size)
    }

    @Test
    fun j21HolidayPresetsAndShiftRuleInWeek() = runBlocking {
        val tableId = repo.resolveActiveTableId()
        val table = repo.findTable(tableId)!!.copy(termStartDate = "2026-04-27")
        repo.saveTable(table)
        // importHolidays for 2026 is expected to report 28 added adjustments.
        assertEquals(28, repo.importHolidays(2026))
        courseOn(tableId, 2, (1..16).toSet())
        // Sunday of week 1 takes Tuesday's (2026-04-28) classes.
        db.holidayAdjustmentDao().insert(app.schedule.entity.HolidayAdjustmentEntity(0L, tableId, "2026-05-03",
            HolidayAdjustType.SHIFT.code, "2026-04-28", "补课", false))
        val holidays = repo.getHolidays(tableId)
        assertEquals(HolidayAdjustType.SHIFT, holidays.single { it.targetDate == "2026-05-03" && it.tableId == tableId }.adjustType)
        // The term starts on Monday 2026-04-27, so week 1 runs to Sunday 2026-05-03; the shifted
        // Sunday and its source Tuesday both fall in it.
        val week = buildWeekSchedule(repo.findTable(tableId)!!, repo.findScheme(table.timeSchemeId)!!, 1,
            repo.getCourses(tableId), emptyList(), emptyList(), holidays)
        val days = week.days.map { it as ResolvedDaySchedule }
        assertTrue(days.single { it.date.toString() == "2026-05-03" }.courses.single().isShiftedFromHoliday)
        assertEquals(1, days.single { it.date.toString() == "2026-04-28" }.courses.size)
        // After the pattern delete, only the row inserted by hand above is left for this table.
        repo.holidayAdjustmentDao.deleteByPattern("2026-%")
        assertEquals(listOf("2026-05-03"), repo.getHolidays(tableId).map { it.targetDate })
    }

    @Test
    fun j22ShiftWeeksAndSwapDays() = runBlocking {
        val tableId = repo.resolveActiveTableId()
        courseOn(tableId, 1, setOf(1, 2, 16))
        // Shifting by 2 with 16 must turn weeks 1, 2, 16 into 3, 4: the week that would pass 16 is
        // dropped. One course is reported as changed.
        assertEquals(1, repo.shiftWeeks(tableId, 2, 16))
        assertEquals(setOf(3, 4), repo.getCourses(tableId).single().sessions.single().weeks.weeks)
        // swapWeeks with 1 and 3 is expected to move the Monday session to day 3, with one course
        // changed.
        assertEquals(1, repo.swapWeeks(tableId, 1, 3))
        assertEquals(3, repo.getCourses(tableId).single().sessions.single().dayOfWeek)
    }

    @Test
    fun importIntoPreservedTableLinksTheImportedScheme() = runBlocking {
        val tableId = repo.resolveActiveTableId()
        val oldScheme = repo.findTable(tableId)!!.timeSchemeId
        val course = Course(name = "英语", sessions = listOf(CourseSession(dayOfWeek = 5, startNode = 3)))
        val scheme = repo.findScheme(oldScheme)!!.copy(syncId = "imported", name = "导入作息")
        // Importing into the existing table with a scheme keeps the table id but links it to a
        // newly stored scheme with the imported name, replacing the course list.
        assertEquals(tableId, repo.importSchedule("x", null, listOf(course), scheme, "2026-03-02", 18, 12, false, tableId))
        val table = repo.findTable(tableId)!!
        assertNotEquals(oldScheme, table.timeSchemeId)
        assertEquals("导入作息", repo.findScheme(table.timeSchemeId)!!.name)
        assertEquals("英语", repo.getCourses(tableId).single().name)
        // With no scheme and a null table id, the import creates a new table that becomes active
        // and reuses the previous table's scheme; the unparsable start date "bad" does not make it
        // throw.
        val newId = repo.importSchedule("新表", "学校", listOf(course), null, "bad", 18, 12, false, null)
        assertEquals(newId, prefs.activeTableId.first())
        assertEquals(table.timeSchemeId, repo.findTable(newId)!!.timeSchemeId)
    }

    @Test
    fun generatorConfigIsKeyedByTable() = runBlocking {
        // Configs are kept in one map keyed by table id; 7 and 8 have no table behind them, and
        // none is needed.
        prefs.saveGeneratorConfig(7L, TimeSchemeGeneratorConfig(morningNodes = 5))
        prefs.saveGeneratorConfig(8L, TimeSchemeGeneratorConfig(morningNodes = 3))
        val configs = prefs.generatorConfigs.first()
        assertEquals(5, configs.getValue(7L).morningNodes)
        assertNotEquals(configs[7L], configs[8L])
    }

    @Test
    fun j12J11ShareCodeRoundTripGivesBackTheCourses() = runBlocking {
        val tableId = repo.resolveActiveTableId()
        courseOn(tableId, 3, setOf(1, 2, 3, 4))
        // The share is built from the repository and parsed back from its full share text, and the
        // course's name, day, node and weeks must survive.
        val share = ShareCodeRepository(repo).generateShareForTable(tableId)
        assertTrue(share.portableToken.startsWith("FUNCLASS1:"))
        val parsed = ShareCodeRepository.parseShareInput(share.shareText)
        val session = parsed.courses.single().sessions.single()
        assertEquals("高数", parsed.courses.single().name)
        assertEquals(listOf(3, 1, setOf(1, 2, 3, 4)), listOf(session.dayOfWeek, session.startNode, session.weeks.weeks))
        // Dropping the last 12 characters of the token must make parsing throw with the
        // truncated-token message.
        val cut = assertThrows(IllegalStateException::class.java) { ShareCodeRepository.parseShareInput(share.portableToken.dropLast(12)) }
        assertEquals("离线口令不完整或已被截断，请重新复制完整口令", cut.message)
    }
}
