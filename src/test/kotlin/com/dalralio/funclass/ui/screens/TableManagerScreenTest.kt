package com.dalralio.funclass.ui.screens

import android.content.ComponentName
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import com.dalralio.funclass.DaggerAppComponent
import com.dalralio.funclass.FunClassApplication
import com.dalralio.funclass.ui.MainViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TableManagerScreenTest {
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

    private fun await(cond: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!cond()) {
            check(System.currentTimeMillis() < end) { "timed out; tables: " + viewModel.uiState.value.allTables }
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun createsATableSwitchesToItAndKeepsTheLastOne() {
        await { viewModel.uiState.value.isReady }
        rule.setContent {
            val state by viewModel.uiState.collectAsState()
            TableManagerScreen(state, viewModel::switchTable, viewModel::saveTable, viewModel::deleteTable, {})
        }
        // With one table its card offers no delete button.
        rule.onNodeWithContentDescription("删除").assertDoesNotExist()
        rule.onNodeWithContentDescription("新建课表").performClick()
        rule.onNodeWithText("课表名称").performTextClearance()
        rule.onNodeWithText("课表名称").performTextInput("第二课表")
        rule.onNodeWithText("保存").performClick()
        await { runBlocking { repository.getTables() }.size == 2 }
        val created = runBlocking { repository.getTables() }.single { it.name == "第二课表" }
        assertEquals(listOf(20, 12), listOf(created.maxWeeks, created.maxNodes))
        // The saved table becomes the active one; a tap on the other card switches back.
        val first = runBlocking { repository.getTables() }.single { it.id != created.id }.id
        await { viewModel.uiState.value.allTables.size == 2 && viewModel.uiState.value.activeTable.id == created.id }
        rule.onNodeWithText("本学期课表", substring = true).performClick()
        await { viewModel.uiState.value.activeTable.id == first }
        assertEquals("本学期课表", viewModel.uiState.value.activeTable.name)
    }
}
