package com.dalralio.funclass.ui.screens

import android.content.ComponentName
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ApplicationProvider
import com.dalralio.funclass.DaggerAppComponent
import com.dalralio.funclass.FunClassApplication
import com.dalralio.funclass.core.model.TimeScheme
import com.dalralio.funclass.core.model.TimeSchemeGeneratorConfig
import com.dalralio.funclass.core.model.TimeSlotType
import com.dalralio.funclass.ui.MainViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w480dp-h1400dp")
class TimeSchemeEditorTest {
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
    private val viewModel: MainViewModel by lazy { DaggerAppComponent.ViewModelCImpl.SwitchingProvider<MainViewModel>(component).get() }

    private fun stored(): TimeScheme = runBlocking {
        component.providesScheduleRepository().getScheme(viewModel.uiState.value.activeTable.timeSchemeId)!!
    }

    private fun config(tableId: Long) = runBlocking { component.provideUserPreferences().generatorConfigs.first() }[tableId]

    private fun await(cond: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!cond()) {
            check(System.currentTimeMillis() < end) { "timed out; scheme: " + stored() }
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    private fun editor() {
        await { viewModel.uiState.value.isReady }
        rule.setContent {
            val state by viewModel.uiState.collectAsState()
            TimeSchemeEditor(state, { s, c -> viewModel.saveManualTimeScheme(s as TimeScheme, c as TimeSchemeGeneratorConfig?) }, {})
        }
    }

    @Test
    fun removingTheLunchBreakTurnsOffItsGeneration() {
        // The seeded scheme has a 午休 after node 4; deleting a break named 午休 also turns off 自动包含午休.
        editor()
        rule.onNode(isToggleable()).assertIsOn()
        rule.onNodeWithContentDescription("删除时段").performClick()
        rule.onNodeWithText("午休（第 4 节后）").assertDoesNotExist()
        rule.onNode(isToggleable()).assertIsOff()
    }

    @Test
    fun addsACustomBreakThenGeneratesAndSaves() {
        editor()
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
        await { stored().slots.any { it.slotType == TimeSlotType.CUSTOM_BREAK && it.title == "晚休" && it.nodeIndex == 8 } }

        rule.onNodeWithText("单节/分").performTextClearance()
        rule.onNodeWithText("单节/分").performTextInput("40")
        rule.onNodeWithText("一键生成并保存").performClick()
        // Regenerated with 40-minute lessons, keeping the custom break; the config is kept under the table id.
        val tableId = viewModel.uiState.value.activeTable.id
        await { stored().findRegularSlot(1)?.endTime == "08:40" && config(tableId)?.courseMinutes == 40 }
        assertTrue(stored().slots.any { it.title == "晚休" })
    }
}
