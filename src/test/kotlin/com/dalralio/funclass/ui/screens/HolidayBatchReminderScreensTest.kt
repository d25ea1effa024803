package com.dalralio.funclass.ui.screens

import android.content.ComponentName
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ApplicationProvider
import com.dalralio.funclass.DaggerAppComponent
import com.dalralio.funclass.FunClassApplication
import com.dalralio.funclass.core.model.Course
import com.dalralio.funclass.core.model.CourseSession
import com.dalralio.funclass.core.model.HolidayAdjustType
import com.dalralio.funclass.core.model.ReminderSettings
import com.dalralio.funclass.core.model.WeekSet
import com.dalralio.funclass.ui.MainViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = FunClassApplication::class)
class HolidayBatchReminderScreensTest {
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

    private val app get() = ApplicationProvider.getApplicationContext<FunClassApplication>()
    private val component get() = app.generatedComponent() as DaggerAppComponent.SingletonCImpl
    private val repository get() = component.scheduleRepositoryProvider.get()

    private fun viewModel() = MainViewModel(app, repository, component.userPreferencesProvider.get(),
        component.webDavSyncManagerProvider.get(), component.reminderManagerProvider.get())

    private fun weeks(tableId: Long) = runBlocking { repository.getCourses(tableId) }.single().sessions.single().weeks.weeks

    /** Lets the view model's main-thread coroutines and the database threads run until [done]. */
    private fun idleUntil(done: () -> Boolean) {
        repeat(50) {
            if (done()) return
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /** J24: the about screen shows the app card and the bundled third-party notices, then the LICENSE tab. */
    @Test
    fun licenseScreenShowsTheBundledTexts() {
        var back = 0
        rule.setContent { LicenseScreen(onBack = { back++ }) }
        rule.onNodeWithText("FunClass v2.0").assertExists()
        val notices = app.assets.open("THIRD_PARTY_NOTICES.md").bufferedReader().readText()
        rule.waitUntil(5_000) { rule.onAllNodesWithText(notices).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("本项目协议 (MIT)").performClick()
        val license = app.assets.open("LICENSE").bufferedReader().readText()
        rule.onNodeWithText(license).assertExists()
        rule.onNodeWithContentDescription("返回").performClick()
        assertEquals(1, back)
    }

    /** J22: one week later moves every session's weeks by one in the repository. */
    @Test
    fun weekShiftPanelShiftsTheStoredWeeks() {
        val vm = viewModel()
        val tableId = runBlocking { repository.resolveActiveTableId() }
        runBlocking {
            repository.saveCourse(Course(tableId = tableId, name = "高数", colorHex = "#5B8FF9",
                sessions = listOf(CourseSession(dayOfWeek = 1, startNode = 1, weeks = WeekSet(setOf(1, 2))))))
        }
        rule.setContent { WeekShiftPanel(true, vm::batchShiftWeeks, vm::batchSwapDays, {}) }
        rule.onNodeWithText("批量调课").assertExists()
        rule.onNodeWithText("对调 周一 与 周二").assertExists()
        idleUntil { vm.uiState.value.activeTable.id == tableId }
        rule.onNodeWithText("整体顺延 1 周").performClick()
        idleUntil { weeks(tableId) == setOf(2, 3) }
        assertEquals(setOf(2, 3), weeks(tableId))
    }

    /** J21: a custom 停课 rule is added and deleted; the 2026 preset stores its rules. */
    @Test
    fun adjustmentsScreenAddsDeletesAndImportsRules() {
        val vm = viewModel()
        val rules = { vm.uiState.value.holidayAdjustments }
        rule.setContent {
            val state by vm.uiState.collectAsState()
            AdjustmentsScreen(state, vm::applyChinaHolidayPresets, vm::clearHolidayPresets, vm::saveHolidayAdjustment, vm::deleteHolidayAdjustment, {})
        }
        rule.onNodeWithContentDescription("新增调休").performClick()
        rule.onNodeWithText("放假停课").assertExists()
        rule.onNodeWithText("保存").performClick()
        idleUntil { rules().size == 1 }
        assertEquals(HolidayAdjustType.OFF, rules().single().adjustType)
        rule.onNodeWithContentDescription("撤销").performClick()
        idleUntil { rules().isEmpty() }
        assertEquals(0, rules().size)
        rule.onNodeWithText("导入 2026 法定调休").performClick()
        idleUntil { rules().isNotEmpty() }
        assertTrue(rules().all { it.isPreset && it.targetDate.startsWith("2026-") })
    }

    /** J23: the first switch (live capsule) and a minutes chip write the stored reminder settings. */
    @Test
    fun permissionsScreenUpdatesTheStoredReminderSettings() {
        val vm = viewModel()
        val prefs = component.userPreferencesProvider.get()
        val stored = { runBlocking { prefs.reminderSettings.first() } }
        rule.setContent {
            val state by vm.uiState.collectAsState()
            PermissionsScreen(state, { true }, { true }, { true }, vm::updateReminderSettings, vm::showMessage, {})
        }
        rule.onAllNodes(isToggleable())[0].performScrollTo().performClick()
        idleUntil { !vm.uiState.value.reminderSettings.fluidCloudEnabled }
        assertEquals(ReminderSettings(fluidCloudEnabled = false), stored())
        rule.onNodeWithText("30分钟").performScrollTo().performClick()
        idleUntil { stored().courseMinutesBefore == 30 }
        assertEquals(ReminderSettings(fluidCloudEnabled = false, courseMinutesBefore = 30), stored())
    }
}
