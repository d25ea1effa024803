package com.dalralio.funclass.ui.screens

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.performTextInput
import com.dalralio.funclass.AppDriver
import com.dalralio.funclass.core.model.Course
import com.dalralio.funclass.core.model.CourseSession
import com.dalralio.funclass.core.model.HolidayAdjustType
import com.dalralio.funclass.core.model.HolidayAdjustment
import com.dalralio.funclass.core.model.TimeSlotType
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "h720dp")
class ScheduleScreenTest {
    @get:Rule(order = 0)
    val app = AppDriver()

    @get:Rule(order = 1)
    val rule = createEmptyComposeRule()

    /** Starts the app on a table holding 高数 today at nodes 1-2. */
    private fun startWithCourse(day: Int = LocalDate.now().dayOfWeek.value) {
        runBlocking {
            val tableId = app.repository.ensureDefaultTable()
            app.repository.saveCourse(Course(tableId = tableId, name = "高数",
                sessions = listOf(CourseSession(dayOfWeek = day, startNode = 1, room = "A101"))))
        }
        app.launch().await("courses") { app.state.courses.isNotEmpty() }
    }

    /** J3: this week's page shows the course card and the week title. */
    @Test
    fun weekGridShowsTheCourseOfThisWeek() {
        startWithCourse()
        rule.onAllNodesWithText("高数").onFirst().assertExists()
        rule.onNodeWithText("第${app.state.selectedWeek}周").assertExists()
        // Picked 第5周, then 本周: the grid lands back on this week from a far week.
        val thisWeek = app.state.currentAcademicWeek
        rule.onNodeWithText("第${thisWeek}周").performClick()
        rule.onNodeWithText("第${thisWeek + 4}周").performClick()
        app.await("week picked") { app.state.selectedWeek == thisWeek + 4 }
        rule.onNodeWithText("本周").performClick()
        app.await("back on this week") { app.state.selectedWeek == thisWeek }
        rule.waitForIdle()
        assertEquals(thisWeek, app.state.selectedWeek)
        rule.onNodeWithText("本周").assertDoesNotExist()
    }

    /** J4: the detail sheet's note editor saves the week's note on the session. */
    @Test
    fun detailSheetSavesTheWeekNote() {
        startWithCourse()
        rule.onAllNodesWithText("高数").onFirst().performClick()
        rule.onNodeWithText("编辑备注").performClick()
        rule.onNodeWithText("添加备注，如：实验、课设等").performTextInput("实验")
        rule.onNodeWithText("保存备注").performClick()
        val week = app.state.selectedWeek
        app.await("week note") { app.state.courses.single().sessions.single().weekNotes[week] == "实验" }
    }

    /** J6: tapping the lunch break pill and deleting it removes the break from the time scheme. */
    @Test
    fun breakPillDeletesTheCustomBreak() {
        startWithCourse()
        assertTrue(app.state.activeTimeScheme.slots.any { it.slotType == TimeSlotType.CUSTOM_BREAK })
        rule.onAllNodesWithText("午休", substring = true).onFirst().performClick()
        rule.onNodeWithText("删除该休息").performClick()
        app.await("break deleted") { app.state.activeTimeScheme.slots.none { it.slotType == TimeSlotType.CUSTOM_BREAK } }
        assertEquals(12, app.state.activeTimeScheme.slots.size)
    }

    /** J5: a card held and dragged one column right and two rows down moves its session there; on the last rows it fits the day. */
    @Test
    fun draggedCardMovesTheSession() {
        startWithCourse(day = 1)
        rule.onAllNodesWithText("高数").onFirst().performTouchInput {
            down(center)
            advanceEventTime(1000)
            moveBy(Offset(width.toFloat(), height.toFloat()))
            up()
        }
        app.await("moved") { app.state.courses.single().sessions.single().let { it.dayOfWeek == 2 && it.startNode == 3 } }
        rule.onNodeWithText("编辑备注").assertDoesNotExist()
        // Dropped on the last row, the two-node card still fits the 12-node day.
        rule.onAllNodesWithText("高数").onFirst().performTouchInput {
            down(center)
            advanceEventTime(1000)
            moveBy(Offset(0f, height * 6f))
            up()
        }
        app.await("moved down") { app.state.courses.single().sessions.single().startNode == 11 }
    }

    /** A holiday OFF rule on today marks today's header with 休. */
    @Test
    fun holidayOffShowsTheBadge() {
        startWithCourse()
        app.viewModel.saveHolidayAdjustment(HolidayAdjustment(tableId = app.state.activeTable.id,
            targetDate = LocalDate.now().toString(), adjustType = HolidayAdjustType.OFF))
        app.await("holiday") { app.state.holidayAdjustments.isNotEmpty() }
        rule.onNodeWithText("休").assertExists()
    }
}
