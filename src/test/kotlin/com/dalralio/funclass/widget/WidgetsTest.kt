package com.dalralio.funclass.widget

import com.dalralio.funclass.AppDriver

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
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
import androidx.work.testing.WorkManagerTestInitHelper
import app.mapping.json
import app.schedule.entity.HolidayAdjustmentEntity
import app.schedule.entity.WidgetBindingEntity
import com.dalralio.funclass.core.model.Course
import com.dalralio.funclass.core.model.CourseSession
import com.dalralio.funclass.core.model.HolidayAdjustType
import com.dalralio.funclass.core.model.ScheduleTable
import com.dalralio.funclass.core.model.WidgetStyleConfig
import com.dalralio.funclass.core.model.WidgetType
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.LocalDate

/** J26-J28: each widget as the launcher updates it, read from the view its receiver's update hosts. */
@RunWith(RobolectricTestRunner::class)
class WidgetsTest {
    @get:Rule(order = 0)
    val driver = AppDriver() // a fresh DataStore

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()
    private val app get() = driver.app
    private val today = LocalDate.now()
    private val monday = today.minusDays(today.dayOfWeek.value - 1L)

    /** Glance runs each widget's session as unique work. */
    @Before
    fun setUp() {
        WorkManagerTestInitHelper.initializeTestWorkManager(app)
    }

    /** A table whose week 1 is this week, "高数" in A101 on [courseDay]s, a day off ("元旦") on [offDate]. */
    private fun table(courseDay: Int, offDate: LocalDate? = null) = runBlocking {
        val repo = driver.repository
        val tableId = repo.resolveActiveTableId()
        repo.saveTable(repo.findTable(tableId)!!.copy(termStartDate = monday.toString()))
        repo.saveCourse(Course(tableId = tableId, name = "高数", colorHex = "#5B8FF9",
            sessions = listOf(CourseSession(dayOfWeek = courseDay, startNode = 1, room = "A101", teacher = "王老师"))))
        if (offDate != null) repo.holidayAdjustmentDao.insert(HolidayAdjustmentEntity(0L, tableId,
            offDate.toString(), HolidayAdjustType.OFF.code, "", "元旦", false))
    }

    /**
     * The launcher places widget [id] of [receiver] and sends it APPWIDGET_UPDATE; the texts the hosted view shows.
     * Each test places its own id: Glance keeps its sessions per id for the whole process.
     */
    private fun hostedTexts(receiver: Class<*>, id: Int): List<String> {
        val provider = ComponentName(app, receiver)
        val widgets = shadowOf(AppWidgetManager.getInstance(app))
        widgets.addInstalledProvider(AppWidgetProviderInfo().apply { this.provider = provider })
        widgets.bindAppWidgetId(id, provider)
        // Each update is applied anew, as into a launcher's host view: Robolectric's reapply drops the lists' items.
        widgets.alwaysRecreateViewsDuringUpdate = true
        // The update goes to the named provider only; Robolectric would hand it to every receiver of the action.
        shadowOf(app).registeredReceivers.map { it.broadcastReceiver }.filter { it.javaClass != receiver }
            .forEach(app::unregisterReceiver)
        app.sendBroadcast(Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(provider)
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(id)))
        return shownTexts(id) { it.isNotEmpty() }
    }

    /** The texts widget [id]'s hosted view shows once [ready] holds for them. */
    private fun shownTexts(id: Int, ready: (List<String>) -> Boolean): List<String> {
        var texts = emptyList<String>()
        driver.await("the widget") {
            // Laid out as the launcher does, so the lists' rows are made.
            texts = texts(shadowOf(AppWidgetManager.getInstance(app)).getViewFor(id)
                ?.apply { measure(400, 400); layout(0, 0, 400, 400) })
            ready(texts)
        }
        return texts
    }

    private fun texts(view: View?): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun j26TodayShowsTodaysCoursesWithTimes() {
        table(today.dayOfWeek.value)
        assertEquals(listOf("今天 ${today.format(dateFormatter)}", "高数", "08:00-09:40"),
            hostedTexts(TodayGlanceWidgetReceiver::class.java, 26))
    }

    @Test
    fun j27TodayAndTomorrowWithDayOffNoticeInTheWidgetsStoredStyle() {
        table(today.dayOfWeek.value, today.plusDays(1))
        runBlocking { driver.repository.widgetBindingDao.upsert(WidgetBindingEntity(27, WidgetType.TODAY_TOMORROW.code, 0L,
            json.encodeToString(WidgetStyleConfig.serializer(), WidgetStyleConfig(showTeacher = true)))) }
        val texts = hostedTexts(TodayTomorrowGlanceWidgetReceiver::class.java, 27)
        assertTrue(texts.toString(), texts.containsAll(listOf("今天", "高数", "08:00-09:40 · A101 · 王老师", "明天",
            "🎉 元旦，今日无常规课程", "今天没有安排，好好休息吧")))
    }

    @Test
    fun j28WeekGridShowsHeaderWeekdaysDayOffAndCards() {
        table(1, monday.plusDays(2))
        val texts = hostedTexts(WeekGridGlanceWidgetReceiver::class.java, 28)
        assertTrue(texts.toString(), texts.containsAll(listOf("本学期课表 · 第1周", "周一", "周日", "休", "高数", "A101")))
    }

    /**
     * J29: the launcher places a today/tomorrow widget and opens its configuration screen; 保存并应用小组件 stores the
     * chosen table and style, returns RESULT_OK, and the running widget draws that table in that style.
     */
    @Test
    fun j29ConfigurationStoresTheBindingAndTheRunningWidgetDrawsIt() {
        table(today.dayOfWeek.value)
        val minorId = runBlocking {
            val scheme = driver.repository.findTable(driver.repository.resolveActiveTableId())!!.timeSchemeId
            val id = driver.repository.saveTable(ScheduleTable(name = "辅修课表", timeSchemeId = scheme,
                termStartDate = monday.toString()))
            driver.repository.saveCourse(Course(tableId = id, name = "辅修经济学", colorHex = "#5AD8A6", sessions =
                listOf(CourseSession(dayOfWeek = today.dayOfWeek.value, startNode = 3, room = "B202", teacher = "周老师"))))
            id
        }
        assertTrue(hostedTexts(TodayTomorrowGlanceWidgetReceiver::class.java, 29).contains("高数"))
        val intent = Intent(app, WidgetConfigActivity::class.java).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 29)
        ActivityScenario.launchActivityForResult<WidgetConfigActivity>(intent).use { scenario ->
            // Compose's own idling runs the screen's loading effect; the driver's await pumps Room's answer through.
            driver.await("tables") { compose.waitForIdle(); compose.onAllNodesWithText("辅修课表").fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText("辅修课表").performClick()
            compose.onNode(SemanticsMatcher.keyIsDefined(SemanticsActions.SetProgress))
                .performSemanticsAction(SemanticsActions.SetProgress) { it(0.5f) }
            compose.onAllNodes(isToggleable())[1].performScrollTo().performClick() // 显示任课教师
            compose.onNodeWithText("保存并应用小组件").performScrollTo().performClick()
            var finishing = false
            driver.await { scenario.onActivity { finishing = it.isFinishing }; finishing }
            assertEquals(Activity.RESULT_OK, scenario.result.resultCode)
            assertEquals(29, scenario.result.resultData.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0))
        }
        val binding = runBlocking { driver.repository.getWidgetBinding(29) }!!
        assertEquals(minorId, binding.tableId)
        assertEquals(WidgetStyleConfig(backgroundAlpha = 0.5f, showTeacher = true), binding.styleConfig)
        val texts = shownTexts(29) { "辅修经济学" in it }
        assertTrue(texts.toString(), "10:00-11:40 · B202 · 周老师" in texts && "高数" !in texts)
    }
}
