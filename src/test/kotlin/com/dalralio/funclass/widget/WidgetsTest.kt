package com.dalralio.funclass.widget

import com.dalralio.funclass.AppDriver

import android.app.Activity
import android.app.Application
import android.appwidget.AppWidgetManager
import android.content.Intent
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performSemanticsAction
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.dalralio.funclass.DaggerAppComponent
import com.dalralio.funclass.FunClassApplication
import org.junit.Rule
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.glance.appwidget.testing.unit.runGlanceAppWidgetUnitTest
import androidx.glance.layout.Column
import androidx.glance.testing.unit.hasTextEqualTo
import androidx.room.Room
import app.mapping.json
import app.schedule.entity.HolidayAdjustmentEntity
import app.schedule.entity.WidgetBindingEntity
import com.dalralio.funclass.core.database.FunClassDatabase
import com.dalralio.funclass.core.database.preferences.AppPreferencesRepository
import com.dalralio.funclass.core.database.repository.ScheduleRepository
import com.dalralio.funclass.core.model.Course
import com.dalralio.funclass.core.model.CourseSession
import com.dalralio.funclass.core.model.HolidayAdjustType
import com.dalralio.funclass.core.model.WidgetStyleConfig
import com.dalralio.funclass.core.model.WidgetType
import dagger.hilt.internal.GeneratedComponent
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.time.LocalDate

/** The application's component stand-in: WidgetSnapshotLoader reaches the repository through it. */
class WidgetTestApp : Application(), GeneratedComponent, WidgetEntryPoint {
    val db by lazy { Room.inMemoryDatabaseBuilder(this, FunClassDatabase::class.java).build() }
    private val prefs by lazy { AppPreferencesRepository(this, Json { ignoreUnknownKeys = true }) }
    private val repo by lazy {
        ScheduleRepository(db.noteDao(), db.courseDao(), db.eventDao(), db.holidayAdjustmentDao(),
            db.calendarDao(), db.reminderDao(), prefs)
    }

    override fun getRepository() = repo
    override fun getPreferences() = prefs
}

/** J26-J28: each widget's content drawn from WidgetSnapshotLoader's snapshot of a stored table. */
@RunWith(RobolectricTestRunner::class)
@Config(application = WidgetTestApp::class)
class WidgetsTest {
    private val app get() = RuntimeEnvironment.getApplication() as WidgetTestApp
    private val today = LocalDate.now()
    private val monday = today.minusDays(today.dayOfWeek.value - 1L)

    /** A table whose week 1 is this week, "高数" in A101 on [courseDay]s, a day off ("元旦") on [offDate]. */
    private fun snapshot(courseDay: Int?, offDate: LocalDate?, style: WidgetStyleConfig? = null) = runBlocking {
        val repo = app.repository
        val tableId = repo.resolveActiveTableId()
        repo.saveTable(repo.findTable(tableId)!!.copy(termStartDate = monday.toString()))
        if (courseDay != null) repo.saveCourse(Course(tableId = tableId, name = "高数", colorHex = "#5B8FF9",
            sessions = listOf(CourseSession(dayOfWeek = courseDay, startNode = 1, room = "A101", teacher = "王老师"))))
        if (offDate != null) app.db.holidayAdjustmentDao().insert(HolidayAdjustmentEntity(0L, tableId,
            offDate.toString(), HolidayAdjustType.OFF.code, "", "元旦", false))
        if (style != null) repo.widgetBindingDao.upsert(WidgetBindingEntity(7, WidgetType.TODAY_TOMORROW.code, tableId,
            json.encodeToString(WidgetStyleConfig.serializer(), style)))
        WidgetSnapshotLoader.loadSnapshot(app, 7)
    }

    private fun shows(vararg texts: String, content: @Composable () -> Unit) = runGlanceAppWidgetUnitTest {
        provideComposable(content)
        texts.forEach { onNode(hasTextEqualTo(it)).assertExists() }
    }

    /** TodayGlanceWidget's content. */
    @Composable
    private fun todayWidget(state: WidgetSnapshot) = Column {
        WidgetDayColumn("今天 ${state.today.date.format(dateFormatter)}", state.today, state.style, Color.Black)
    }

    @Test
    fun j26TodayShowsTodaysCoursesWithTimes() {
        val state = snapshot(today.dayOfWeek.value, null)
        val course = state.today.courses.single()
        shows("今天 ${today.format(dateFormatter)}", "高数",
            "${course.startTime.format(timeFormatter)}-${course.endTime.format(timeFormatter)}") { todayWidget(state) }
    }

    @Test
    fun j26TodayWithoutCoursesShowsNone() {
        val state = snapshot(null, null)
        shows("无课程") { todayWidget(state) }
    }

    @Test
    fun j27TodayAndTomorrowWithHolidayNoticeAndEmptyState() {
        val state = snapshot(today.dayOfWeek.value, today.plusDays(1))
        val course = state.today.courses.single()
        shows("今天", "明天", "高数", "${course.startTime.format(timeFormatter)}-${course.endTime.format(timeFormatter)} · A101",
            "🎉 元旦，今日无常规课程", "今天没有安排，好好休息吧", content = WidgetMediumContent(state) as @Composable () -> Unit)
    }

    @Test
    fun j27DrawsWithTheWidgetsStoredStyle() {
        val state = snapshot(today.dayOfWeek.value, null, WidgetStyleConfig(showLocation = false, showTeacher = true))
        val course = state.today.courses.single()
        shows("${course.startTime.format(timeFormatter)}-${course.endTime.format(timeFormatter)} · 王老师",
            content = WidgetMediumContent(state) as @Composable () -> Unit)
    }

    @Test
    fun j28WeekGridShowsHeaderWeekdaysDayOffAndCards() {
        val state = snapshot(1, monday.plusDays(2))
        assertEquals(1, state.week.weekNumber)
        shows("本学期课表 · 第1周", "周一", "周二", "周三", "周日", "休", "高数", "A101") { WidgetContent2(state) }
    }
}

/** J29: the configuration screen as the launcher opens it; 保存并应用小组件 stores the binding and returns RESULT_OK. */
@RunWith(RobolectricTestRunner::class)
class WidgetConfigScreenTest {
    @get:Rule(order = 0)
    val driver = AppDriver() // a fresh DataStore

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    @Test
    fun savesTheChosenTableAndStyleAndReturnsOk() {
        val app = ApplicationProvider.getApplicationContext<FunClassApplication>()
        val repo = (app.generatedComponent() as DaggerAppComponent.SingletonCImpl).providesScheduleRepository()
        val tableId = runBlocking { repo.resolveActiveTableId() }
        val intent = Intent(app, WidgetConfigActivity::class.java).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 7)
        ActivityScenario.launchActivityForResult<WidgetConfigActivity>(intent).use { scenario ->
            // Compose's own idling runs the screen's loading effect; the driver's await pumps Room's answer through.
            driver.await("tables") { compose.waitForIdle(); compose.onAllNodesWithText("本学期课表").fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText("本学期课表").performClick()
            compose.onNode(SemanticsMatcher.keyIsDefined(SemanticsActions.SetProgress))
                .performSemanticsAction(SemanticsActions.SetProgress) { it(0.5f) }
            compose.onAllNodes(isToggleable())[1].performScrollTo().performClick() // 显示任课教师
            compose.onNodeWithText("保存并应用小组件").performScrollTo().performClick()
            var finishing = false
            driver.await { scenario.onActivity { finishing = it.isFinishing }; finishing }
            assertEquals(Activity.RESULT_OK, scenario.result.resultCode)
            assertEquals(7, scenario.result.resultData.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0))
        }
        val binding = runBlocking { repo.getWidgetBinding(7) }!!
        assertEquals(tableId, binding.tableId)
        assertEquals(WidgetStyleConfig(backgroundAlpha = 0.5f, showTeacher = true), binding.styleConfig)
    }
}
