package com.dalralio.funclass.ui.screens

import android.content.ComponentName
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import com.dalralio.funclass.DaggerAppComponent
import com.dalralio.funclass.FunClassApplication
import com.dalralio.funclass.core.model.CalendarEvent
import com.dalralio.funclass.ui.MainViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.LocalDate
import java.time.ZoneId

@RunWith(RobolectricTestRunner::class)
class EditorAndCalendarTest {
    /** The compose rule starts a ComponentActivity, which the app manifest does not declare. */
    @get:Rule(order = 0)
    val activity = object : ExternalResource() {
        override fun before() {
            val context = ApplicationProvider.getApplicationContext<android.content.Context>()
            shadowOf(context.packageManager).addActivityIfNotPresent(ComponentName(context, ComponentActivity::class.java))
        }
    }

    @get:Rule(order = 1)
    val rule = createComposeRule()

    private val component get() =
        ApplicationProvider.getApplicationContext<FunClassApplication>().generatedComponent() as DaggerAppComponent.SingletonCImpl
    private val repository get() = component.providesScheduleRepository()
    private val viewModel: MainViewModel by lazy { DaggerAppComponent.ViewModelCImpl.SwitchingProvider<MainViewModel>(component).get() }

    /** Runs the main looper until cond holds: the view model's flows deliver on it. */
    private fun await(cond: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!cond()) {
            check(System.currentTimeMillis() < end) { "timed out; state: " + viewModel.uiState.value.copy(activeTimeScheme = viewModel.uiState.value.activeTimeScheme) }
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    private fun editor(isEvent: Boolean) = rule.setContent {
        val state by viewModel.uiState.collectAsState()
        EditItemScreen(state, isEvent, null, null, 2, 3, viewModel::saveCourse, viewModel::saveCalendarEvent, {})
    }

    @Test
    fun courseEditorSavesANewCourseWithItsSession() {
        await { viewModel.uiState.value.isReady }
        editor(isEvent = false)
        rule.onNodeWithText("课程名").performTextInput("高等数学")
        rule.onNodeWithText("保存").performClick()
        val tableId = viewModel.uiState.value.activeTable.id
        await { runBlocking { repository.getCourses(tableId) }.isNotEmpty() }
        val course = runBlocking { repository.getCourses(tableId) }.single()
        assertEquals("高等数学", course.name)
        val session = course.sessions.single()
        assertEquals(listOf(2, 3, 2), listOf(session.dayOfWeek, session.startNode, session.nodeCount))
        assertEquals((1..16).toSet(), session.weeks.values)
    }

    @Test
    fun eventEditorSavesTheEventWithItsDates() {
        await { viewModel.uiState.value.isReady }
        editor(isEvent = true)
        rule.onNodeWithText("标题").performTextInput("开会")
        rule.onNodeWithText("保存").performClick()
        await { runBlocking { repository.getCalendarEvents() }.isNotEmpty() }
        val event = runBlocking { repository.getCalendarEvents() }.single()
        assertEquals("开会", event.title)
        // The effective date is the event's own date, and no repeat end is stored as empty text.
        assertEquals(event.startDateTime(ZoneId.systemDefault()).toLocalDate().toString(), event.effectiveDate)
        assertEquals("", event.endRepeatDate)
        assertEquals(3_600_000L, event.endEpochMillis - event.startEpochMillis)
    }

    @Test
    fun agendaListsTodaysEventAndTicksItDone() {
        val today = LocalDate.now()
        val start = today.atTime(10, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
        viewModel.saveCalendarEvent(
            CalendarEvent(title = "交作业", startEpochMillis = start, endEpochMillis = start + 3_600_000L, effectiveDate = today.toString()),
        )
        val routes = mutableListOf<String>()
        rule.setContent {
            val state by viewModel.uiState.collectAsState()
            CalendarScreen(
                uiState = state,
                onBack = {},
                onNavigate = { route: String -> routes += route },
                onDeleteEvent = viewModel::deleteCalendarEvent,
                onToggleCompletion = viewModel::toggleCalendarCompletion,
            )
        }
        await { viewModel.uiState.value.calendarEvents.isNotEmpty() }
        rule.onNodeWithText("交作业").assertExists()
        rule.onNodeWithText("全部日程(1)").assertExists()
        rule.onNode(isToggleable()).performClick()
        await { runBlocking { repository.getCalendarCompletions() }.isNotEmpty() }
        assertEquals(today.toString(), runBlocking { repository.getCalendarCompletions() }.single().occurrenceDate)
        // Tab 全部日程 lists the event too, and a tap on its card opens the event editor.
        rule.onNodeWithText("全部日程(1)").performClick()
        rule.onNodeWithText("交作业").performClick()
        val id = viewModel.uiState.value.calendarEvents.single().id
        assertEquals(listOf("add_edit?cal=true&courseId=-1&calId=$id&day=-1&node=-1"), routes)
    }
}
