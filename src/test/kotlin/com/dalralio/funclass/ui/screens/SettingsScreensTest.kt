package com.dalralio.funclass.ui.screens

import android.Manifest
import android.app.NotificationManager
import android.os.Looper
import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import com.dalralio.funclass.AppDriver
import com.dalralio.funclass.core.model.Course
import com.dalralio.funclass.core.model.CourseSession
import com.dalralio.funclass.core.model.HolidayAdjustType
import com.dalralio.funclass.core.model.TimeSlotType
import com.dalralio.funclass.core.model.ReminderSettings
import com.dalralio.funclass.core.model.WeekSet
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The settings list and its sub-routes, reached from the app's bottom bar. */
@RunWith(RobolectricTestRunner::class)
class SettingsScreensTest {
    @get:Rule(order = 0)
    val app = AppDriver()

    @get:Rule(order = 1)
    val rule = createEmptyComposeRule()

    private val repository get() = app.repository
    private val rules get() = app.state.holidayAdjustments
    private fun storedScheme() = runBlocking { repository.getScheme(app.state.activeTable.timeSchemeId)!! }

    private fun openSettings() {
        if (!app.launched) app.launch()
        rule.onNodeWithText("设置").performClick()
    }

    private fun open(entry: String) {
        openSettings()
        rule.onNode(hasScrollAction()).performScrollToNode(hasText(entry))
        rule.onNodeWithText(entry).performClick()
    }

    /** J17: each entry opens its sub-route and back returns to the list; the helper switch is stored. */
    @Test
    fun everyEntryOpensItsRouteAndBackReturns() {
        openSettings()
        val titles = listOf("多课表与学期" to "课表管理", "作息时间与午休" to "作息时间", "外观定制" to "清新配色与主题",
            "节假日调休" to "导入 2026 法定调休", "批量调课" to "全表课程周次平移", "上课提醒" to "提醒与静音", "关于与开源许可" to "FunClass v2.0")
        for ((entry, title) in titles) {
            rule.onNode(hasScrollAction()).performScrollToNode(hasText(entry))
            rule.onNodeWithText(entry).performClick()
            rule.onAllNodesWithText(title, substring = true)[0].assertExists()
            app.back()
            rule.onNodeWithText(entry).assertExists()
        }
        rule.onNode(hasScrollAction()).performScrollToNode(hasText("显示页面辅助说明"))
        rule.onNode(isToggleable()).performClick()
        app.await("helper flag") { !app.state.showHelperDescriptions }
    }

    /** J18: a new table is saved and becomes the active one; a tap on the other card switches back; a table is deleted but never the last. */
    @Test
    fun createsATableSwitchesToItAndKeepsTheLastOne() {
        open("多课表与学期")
        // With one table its card offers no delete button.
        rule.onNodeWithContentDescription("删除").assertDoesNotExist()
        rule.onNodeWithContentDescription("新建课表").performClick()
        rule.onNodeWithText("课表名称").performTextClearance()
        rule.onNodeWithText("课表名称").performTextInput("第二课表")
        rule.onNodeWithText("保存").performClick()
        app.await("two tables") { runBlocking { repository.getTables() }.size == 2 }
        val created = runBlocking { repository.getTables() }.single { it.name == "第二课表" }
        assertEquals(listOf(20, 12), listOf(created.maxWeeks, created.maxNodes))
        val first = runBlocking { repository.getTables() }.single { it.id != created.id }.id
        app.await("active table") { app.state.allTables.size == 2 && app.state.activeTable.id == created.id }
        rule.onNodeWithText("本学期课表", substring = true).performClick()
        app.await("switched back") { app.state.activeTable.id == first }
        rule.onAllNodesWithContentDescription("删除")[1].performClick()
        app.await("one table") { app.state.allTables.size == 1 && runBlocking { repository.getTables() }.size == 1 }
        rule.onNodeWithContentDescription("删除").assertDoesNotExist()
    }

    /** J19: a custom break is added and saved; 一键生成并保存 regenerates the nodes and keeps the config under the table id. */
    @Test
    @Config(qualifiers = "w480dp-h1400dp")
    fun timeSchemeAddsACustomBreakThenGeneratesAndSaves() {
        open("作息时间与午休")
        rule.onNodeWithText("+ 添加时段").performClick()
        // With the dialog open compose does not idle under Robolectric: frames are stepped by hand.
        rule.mainClock.autoAdvance = false
        val frames = { repeat(5) { rule.mainClock.advanceTimeByFrame(); shadowOf(Looper.getMainLooper()).idle() } }
        frames()
        rule.onNode(hasSetTextAction() and hasText("午休")).performTextReplacement("晚休")
        frames()
        rule.onNode(hasSetTextAction() and hasText("插入在第几节之后", substring = true)).performTextReplacement("8")
        frames()
        rule.onNodeWithText("添加").performClick()
        frames()
        rule.mainClock.autoAdvance = true
        rule.onNodeWithText("晚休（第 8 节后）").assertExists()
        rule.onAllNodesWithText("保存")[0].performClick()
        app.await("break saved") { storedScheme().slots.any { it.slotType == TimeSlotType.CUSTOM_BREAK && it.title == "晚休" && it.nodeIndex == 8 } }

        rule.onNodeWithText("单节/分").performTextClearance()
        rule.onNodeWithText("单节/分").performTextInput("40")
        rule.onNodeWithText("一键生成并保存").performClick()
        val tableId = app.state.activeTable.id
        val config = { runBlocking { app.component.provideUserPreferences().generatorConfigs.first() }[tableId] }
        app.await("generated") { storedScheme().findRegularSlot(1)?.endTime == "08:40" && config()?.courseMinutes == 40 }
        assertTrue(storedScheme().slots.any { it.title == "晚休" })
    }

    /** The seeded scheme has a 午休 after node 4; deleting a break named 午休 also turns off 自动包含午休. */
    @Test
    @Config(qualifiers = "w480dp-h1400dp")
    fun removingTheLunchBreakTurnsOffItsGeneration() {
        open("作息时间与午休")
        rule.onNode(isToggleable()).assertIsOn()
        rule.onNodeWithContentDescription("删除时段").performClick()
        rule.onNodeWithText("午休（第 4 节后）").assertDoesNotExist()
        rule.onNode(isToggleable()).assertIsOff()
    }

    /** J20: a classic preset chosen on the appearance screen is stored on the table with dynamic colour off. */
    @Test
    fun classicPresetIsStoredWithDynamicColourOff() {
        open("外观定制")
        rule.onNodeWithText("深海蓝").performScrollTo().performClick()
        val tableId = app.state.activeTable.id
        app.await("preset") { runBlocking { repository.getTable(tableId) }?.appearance?.themePreset == "ocean" }
        assertFalse(runBlocking { repository.getTable(tableId) }!!.appearance.useDynamicColor)
        // Each line-count row writes the field it shows.
        rule.onAllNodesWithText("5行")[1].performScrollTo().performClick()
        app.await("location lines") { app.state.activeTable.appearance.locationMaxLines == 5 }
        rule.onAllNodesWithText("2行")[0].performScrollTo().performClick()
        app.await("name lines") { app.state.activeTable.appearance.courseNameMaxLines == 2 }
        assertEquals(5, runBlocking { repository.getTable(tableId) }!!.appearance.locationMaxLines)
    }

    /** J21: a custom 停课 rule is added and deleted; the 2026 preset stores its rules. */
    @Test
    fun adjustmentsScreenAddsDeletesAndImportsRules() {
        open("节假日调休")
        rule.onNodeWithContentDescription("新增调休").performClick()
        rule.onNodeWithText("放假停课").assertExists()
        rule.onNodeWithText("保存").performClick()
        app.await("one rule") { rules.size == 1 }
        assertEquals(HolidayAdjustType.OFF, rules.single().adjustType)
        rule.onNodeWithContentDescription("撤销").performClick()
        app.await("no rule") { rules.isEmpty() }
        rule.onNodeWithText("导入 2026 法定调休").performClick()
        app.await("presets") { rules.isNotEmpty() }
        assertTrue(rules.all { it.isPreset && it.targetDate.startsWith("2026-") })
    }

    /** J22: one week later moves every session's weeks by one; 对调 moves Monday's session to Tuesday. */
    @Test
    @Config(qualifiers = "w480dp-h1400dp")
    fun weekShiftPanelShiftsTheStoredWeeks() {
        app.launch()
        val tableId = app.state.activeTable.id
        runBlocking {
            repository.saveCourse(Course(tableId = tableId, name = "高数", colorHex = "#5B8FF9",
                sessions = listOf(CourseSession(dayOfWeek = 1, startNode = 1, weeks = WeekSet(setOf(1, 2))))))
        }
        open("批量调课")
        rule.onNodeWithText("整体顺延 1 周").performClick()
        val session = { runBlocking { repository.getCourses(tableId) }.single().sessions.single() }
        app.await("shifted weeks") { session().weeks.weeks == setOf(2, 3) }
        rule.onNodeWithText("对调 周一 与 周二").performClick()
        app.await("swapped days") { session().dayOfWeek == 2 }
    }

    /** J23: the first switch (live capsule) and a minutes chip write the stored reminder settings; 发送测试胶囊 posts the sample. */
    @Test
    @Config(qualifiers = "w480dp-h1400dp") // the chips stay clear of the snackbar the first change shows
    fun remindersScreenUpdatesTheStoredReminderSettings() {
        shadowOf(app.app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        open("上课提醒")
        rule.onAllNodes(isToggleable())[0].performScrollTo().performClick()
        app.await("capsule off") { !app.state.reminderSettings.fluidCloudEnabled }
        assertEquals(ReminderSettings(fluidCloudEnabled = false), app.state.reminderSettings)
        rule.onNodeWithText("30分钟").performScrollTo().performClick()
        app.await("30 minutes") { app.state.reminderSettings.courseMinutesBefore == 30 }
        assertEquals(ReminderSettings(fluidCloudEnabled = false, courseMinutesBefore = 30), app.state.reminderSettings)
        rule.onNodeWithText("发送测试胶囊", useUnmergedTree = true).performScrollTo().performClick()
        val notifications = { shadowOf(app.app.getSystemService(NotificationManager::class.java)).allNotifications }
        app.await("sample notification") { notifications().isNotEmpty() }
    }

    /** J24: the about screen shows the bundled third-party notices, then the LICENSE tab. */
    @Test
    fun licenseScreenShowsTheBundledTexts() {
        open("关于与开源许可")
        val notices = app.app.assets.open("THIRD_PARTY_NOTICES.md").bufferedReader().readText()
        app.await("notices") { rule.onAllNodesWithText(notices).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("本项目协议 (MIT)").performClick()
        val license = app.app.assets.open("LICENSE").bufferedReader().readText()
        rule.onNodeWithText(license).assertExists()
        rule.onNodeWithContentDescription("返回").performClick()
        rule.onNodeWithText("关于与开源许可").assertExists()
    }
}
