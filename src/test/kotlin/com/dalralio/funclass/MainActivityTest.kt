/*
 * Drives the whole app through MainActivity under Robolectric and checks it through both the
 * Compose tree and the view model's state. AppDriver is built with prompted = false, so the
 * first-launch notification prompt is still unanswered when a test starts. Each test launches the
 * activity itself and then alternates UI actions with app.await polls, because state changes reach
 * the view model from the main looper and Room's threads rather than at once.
 */
package com.dalralio.funclass

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.onAllNodesWithText
import app.schedule.TimeSchemes
import com.dalralio.funclass.core.model.Course
import com.dalralio.funclass.core.model.CourseSession
import com.dalralio.funclass.core.model.ScheduleTable
import com.dalralio.funclass.core.model.WeekSet
import com.dalralio.funclass.core.parser.WakeupScheduleCodec
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    /**
     * Order 0 makes the driver the outer rule: its before() clears DataStore ahead of the compose
     * rule's setup, and its after() closes the scenario and WorkManager last.
     */
    @get:Rule(order = 0)
    val app = AppDriver(prompted = false)

    @get:Rule(order = 1)
    val rule = createEmptyComposeRule()

    @Test
    fun j1FirstLaunchMakesTheDefaultTableAndTheBottomBarSwitchesRoutes() {
        app.launch()
        rule.onNodeWithText("第1周").assertExists()
        assertEquals("本学期课表", app.state.activeTable.name)
        // The default table has 12 nodes, and its scheme must hold 12 timed slots with no title;
        // slots that carry a title, such as breaks, are left out of the count.
        assertEquals(12, runBlocking { app.repository.getTables() }.single().maxNodes)
        assertEquals(12, app.state.activeTimeScheme.slots.count { it.startTime.isNotEmpty() && it.title.isEmpty() })
        // The first launch asks for the notification permission once.
        app.await("prompt") { rule.onAllNodesWithText("暂不开启").fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("暂不开启").performClick()
        app.await("prompted flag") { app.state.hasPromptedNotificationPermission }
        rule.onNodeWithText("立即授权").assertDoesNotExist()

        // Each bottom-bar click is checked by a text that only that route shows, and the round
        // ends back on the schedule at week 1.
        rule.onNodeWithText("日程").performClick()
        rule.onNodeWithText("今日安排").assertExists()
        rule.onNodeWithText("导入导出").performClick()
        rule.onNodeWithText("教务网页导入").assertExists()
        rule.onNodeWithText("设置").performClick()
        rule.onNodeWithText("多课表与学期").assertExists()
        rule.onNodeWithText("课表").performClick()
        rule.onNodeWithText("第1周").assertExists()
    }

    @Test
    fun j2AFileOpenedWithTheAppIsImportedOnConfirmAndDroppedOnCancel() {
        // The file is written by the same codec the app reads, so this test relies on
        // WakeupScheduleCodec's encode and parse agreeing.
        val table = ScheduleTable(name = "导入课表", termStartDate = "2026-09-01")
        val course = Course(name = "线性代数", sessions = listOf(CourseSession(dayOfWeek = 2, startNode = 1, weeks = WeekSet(setOf(1, 2)))))
        val file = File.createTempFile("导入课表", ".funclass").apply {
            writeText(WakeupScheduleCodec.encodeSchedule(table, TimeSchemes.buildStandardScheme(0L), listOf(course)))
        }
        // An ACTION_VIEW intent with the file's URI is how a file opened with the app arrives;
        // launch() keeps the action and data and only sets the class.
        app.launch(Intent(Intent.ACTION_VIEW, Uri.fromFile(file)))
        app.await("pending import") { app.state.pendingImport != null }
        rule.onNodeWithText("取消").performClick()
        app.await("dropped import") { app.state.pendingImport == null }
        // After cancel, only the default table may exist.
        assertEquals(1, runBlocking { app.repository.getTables() }.size)
        // A rotation keeps the handled file from being offered again.
        app.recreate()
        // The two-second wait gives the recreated activity time to re-offer the launch intent's
        // file if it were going to, before the null check; a shorter wait could pass too early.
        val settled = System.currentTimeMillis() + 2_000
        app.await("recreated") { System.currentTimeMillis() > settled }
        assertEquals(null, app.state.pendingImport)

        // The second round skips the intent and hands the file's name and text to the view model
        // directly.
        app.viewModel.importFile(file.name, file.readText())
        app.await("pending import") { app.state.pendingImport != null }
        rule.onNodeWithText("导入课表").performTextReplacement("新课表")
        // The preview shows Monday 2026-08-31 for the file's Tuesday 2026-09-01. Picking Saturday
        // 15 August must give Monday 2026-08-10; the day cell is matched by substring because its
        // text holds more than the date.
        rule.onNodeWithText("2026-08-31").performClick()
        rule.onNodeWithText("August 15, 2026", substring = true).performClick()
        rule.onNodeWithText("确定").performClick()
        app.await("term start") { app.state.pendingImport?.preview?.termStartDate == "2026-08-10" }
        rule.onNodeWithText("确认导入").performClick()
        app.await("imported table") { app.state.allTables.any { it.name == "新课表" } }
        // Checks against the repository, not only the state, that the renamed table holds the one
        // course and the picked start date.
        val imported = runBlocking { app.repository.getTables() }.single { it.name == "新课表" }
        assertEquals(listOf("线性代数"), runBlocking { app.repository.getCourses(imported.id) }.map { it.name })
        assertEquals("2026-08-10", imported.termStartDate)
    }
}
