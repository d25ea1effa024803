package com.dalralio.funclass.ui.screens

import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import com.dalralio.funclass.AppDriver
import com.dalralio.funclass.core.model.CalendarEvent
import com.dalralio.funclass.core.model.RepeatType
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

    /**
     * J7: 新增课程 on the schedule opens the course form; a session's weekday, odd weeks, room and teacher
     * are saved and the route goes back; 修改详情 in the course's detail sheet opens it again to edit.
     */
    @Test
    fun courseEditorAddsACourseAndEditsItFromItsDetailSheet() {
        app.launch()
        rule.onNodeWithContentDescription("新增课程").performClick()
        rule.onNodeWithText("课程名称 *").performTextInput("高等数学")
        rule.onNodeWithText("周三").performScrollTo().performClick()
        rule.onNodeWithText("上课周次", substring = true).performScrollTo().performClick()
        rule.onNodeWithText("单周").performClick()
        rule.onNodeWithText("确定").performClick()
        rule.onNodeWithText("教室").performScrollTo().performTextInput("教A-101")
        rule.onNodeWithText("教师").performScrollTo().performTextInput("张老师")
        rule.onNodeWithText("保存").performClick()
        val tableId = app.state.activeTable.id
        app.await("saved course") { runBlocking { app.repository.getCourses(tableId) }.isNotEmpty() }
        val session = runBlocking { app.repository.getCourses(tableId) }.single().sessions.single()
        assertEquals(listOf(3, 1, 2), listOf(session.dayOfWeek, session.startNode, session.nodeCount))
        assertEquals((1..app.state.activeTable.maxWeeks step 2).toSet(), session.weeks.values)
        assertEquals(listOf("教A-101", "张老师"), listOf(session.room, session.teacher))
        // Back on the schedule: the course's card opens its detail sheet, and 修改详情 the editor.
        rule.onNodeWithContentDescription("新增课程").assertExists()
        rule.onAllNodesWithText("高等数学")[0].performClick()
        rule.onNodeWithText("修改详情").performClick()
        rule.onNodeWithText("编辑课程").assertExists()
        rule.onNodeWithText("教A-101").performScrollTo().performTextClearance()
        rule.onNodeWithText("教室").performTextInput("理B-202")
        // A note for this week only, through the per-week note dialog (once the 已保存 snackbar over the button is gone).
        rule.mainClock.advanceTimeBy(5_000)
        val week = app.state.selectedWeek
        rule.onNodeWithText("添加单周备注").performScrollTo().performClick()
        rule.onNodeWithText("第 $week 周独立备注").performTextInput("期中考试")
        rule.onNodeWithText("确定").performClick()
        rule.onNodeWithText("保存").performClick()
        app.await("edited course") { runBlocking { app.repository.getCourses(tableId) }.single().sessions.single().room == "理B-202" }
        assertEquals(mapOf(week to "期中考试"), runBlocking { app.repository.getCourses(tableId) }.single().sessions.single().weekNotes)
    }

    /** J8: the agenda's add button opens the event form; its repeat and reminder are saved. */
    @Test
    fun eventEditorSavesTheEventWithItsRepeatAndReminder() {
        app.launch()
        rule.onNodeWithText("日程").performClick()
        // The add button is the agenda's only button without a label.
        rule.onNode(SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button)).performClick()
        rule.onNodeWithText("日程 / 待办标题 *").performTextInput("开会")
        rule.onNodeWithText("每周").performScrollTo().performClick()
        rule.onNodeWithText("提前30分").performScrollTo().performClick()
        rule.onNodeWithText("保存").performClick()
        app.await("saved event") { runBlocking { app.repository.getCalendarEvents() }.isNotEmpty() }
        val event = runBlocking { app.repository.getCalendarEvents() }.single()
        assertEquals(listOf("开会", RepeatType.WEEKLY, 30), listOf(event.title, event.repeatType, event.remindMinutesBefore))
        assertEquals(event.startDateTime(ZoneId.systemDefault()).toLocalDate().toString(), event.effectiveDate)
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

    /** J9: an event that ends after midnight, saved again from its editor, still ends on the next day. */
    @Test
    fun eventEditorKeepsAnEndAfterMidnightOnTheNextDay() {
        val start = LocalDate.now().atTime(23, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
        app.launch().viewModel.saveCalendarEvent(
            CalendarEvent(title = "夜跑", startEpochMillis = start, endEpochMillis = start + 5_400_000L, effectiveDate = LocalDate.now().toString()),
        )
        app.await("event") { app.state.calendarEvents.isNotEmpty() }
        val saved = runBlocking { app.repository.getCalendarEvents() }.single().updatedAt
        rule.onNodeWithText("日程").performClick()
        rule.onNodeWithText("全部日程(1)").performClick()
        rule.onNodeWithText("夜跑").performClick()
        rule.onNodeWithText("保存").performClick()
        app.await("saved again") { runBlocking { app.repository.getCalendarEvents() }.single().updatedAt != saved }
        assertEquals(start + 5_400_000L, runBlocking { app.repository.getCalendarEvents() }.single().endEpochMillis)
    }
}
