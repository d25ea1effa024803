package com.dalralio.funclass.ui.screens

import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import com.dalralio.funclass.AppDriver
import com.dalralio.funclass.core.model.CalendarEvent
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.LocalDate
import java.time.ZoneId

@RunWith(RobolectricTestRunner::class)
class EditorAndCalendarTest {
    @get:Rule(order = 0)
    val app = AppDriver()

    @get:Rule(order = 1)
    val rule = createEmptyComposeRule()

    /** J7: the schedule's 新增课程 opens the course editor; 保存 stores the course with its session. */
    @Test
    fun courseEditorSavesANewCourseWithItsSession() {
        app.launch()
        rule.onNodeWithContentDescription("新增课程").performClick()
        rule.onNodeWithText("课程名").performTextInput("高等数学")
        rule.onNodeWithText("保存").performClick()
        val tableId = app.state.activeTable.id
        app.await("saved course") { runBlocking { app.repository.getCourses(tableId) }.isNotEmpty() }
        val course = runBlocking { app.repository.getCourses(tableId) }.single()
        assertEquals("高等数学", course.name)
        val session = course.sessions.single()
        assertEquals(listOf(1, 1, 2), listOf(session.dayOfWeek, session.startNode, session.nodeCount))
        assertEquals((1..16).toSet(), session.weeks.values)
    }

    /** J8: the agenda's add button opens the event editor; 保存 stores the event with its dates. */
    @Test
    fun eventEditorSavesTheEventWithItsDates() {
        app.launch()
        rule.onNodeWithText("日程").performClick()
        // The add button is the agenda's only button without a label.
        rule.onNode(SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button)).performClick()
        rule.onNodeWithText("标题").performTextInput("开会")
        rule.onNodeWithText("保存").performClick()
        app.await("saved event") { runBlocking { app.repository.getCalendarEvents() }.isNotEmpty() }
        val event = runBlocking { app.repository.getCalendarEvents() }.single()
        assertEquals("开会", event.title)
        // The effective date is the event's own date, and no repeat end is stored as empty text.
        assertEquals(event.startDateTime(ZoneId.systemDefault()).toLocalDate().toString(), event.effectiveDate)
        assertEquals("", event.endRepeatDate)
        // Both times lie on that date, the end one hour after the default start.
        assertEquals(event.startDateTime(ZoneId.systemDefault()).toLocalTime(), event.endDateTime(ZoneId.systemDefault()).minusHours(1).toLocalTime())
    }

    /** J9: today's event shows in the agenda, ticks done, its card opens the event editor, and delete removes it. */
    @Test
    fun agendaListsTodaysEventAndTicksItDone() {
        val today = LocalDate.now()
        val start = today.atTime(10, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
        app.launch().viewModel.saveCalendarEvent(
            CalendarEvent(title = "交作业", startEpochMillis = start, endEpochMillis = start + 3_600_000L, effectiveDate = today.toString()),
        )
        app.await("event") { app.state.calendarEvents.isNotEmpty() }
        rule.onNodeWithText("日程").performClick()
        rule.onNodeWithText("交作业").assertExists()
        rule.onNodeWithText("全部日程(1)").assertExists()
        rule.onNode(isToggleable()).performClick()
        app.await("completion") { runBlocking { app.repository.getCalendarCompletions() }.isNotEmpty() }
        assertEquals(today.toString(), runBlocking { app.repository.getCalendarCompletions() }.single().occurrenceDate)
        // Tab 全部日程 lists the event too, and a tap on its card opens the event editor.
        rule.onNodeWithText("全部日程(1)").performClick()
        rule.onNodeWithText("交作业").performClick()
        rule.onNodeWithText("编辑日程").assertExists()
        // Back on the agenda, the card's delete button soft-deletes the event.
        app.back()
        rule.onNodeWithContentDescription("删除").performClick()
        app.await("event deleted") { app.state.calendarEvents.isEmpty() }
        assertTrue(runBlocking { app.repository.getCalendarEvents() }.isEmpty())
    }
}
