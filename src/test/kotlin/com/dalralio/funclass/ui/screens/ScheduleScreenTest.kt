package com.dalralio.funclass.ui.screens

import android.content.ComponentName
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import com.dalralio.funclass.DaggerAppComponent
import com.dalralio.funclass.FunClassApplication
import com.dalralio.funclass.core.model.Course
import com.dalralio.funclass.core.model.CourseSession
import com.dalralio.funclass.core.model.TimeSlotType
import com.dalralio.funclass.ui.MainUiState
import com.dalralio.funclass.ui.MainViewModel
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
import org.robolectric.annotation.GraphicsMode
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "h720dp")
class ScheduleScreenTest {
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
    private val viewModel by lazy {
        MainViewModel(app, component.providesScheduleRepository(), component.provideUserPreferences(),
            component.webDavSyncManagerProvider.get(), component.iRemindingService())
    }
    private val repository get() = component.providesScheduleRepository()

    /** Shows the route's screen for a table holding 高数 today at nodes 1-2. */
    private fun showScheduleWithCourse() {
        runBlocking {
            val tableId = repository.ensureDefaultTable()
            repository.saveCourse(Course(tableId = tableId, name = "高数",
                sessions = listOf(CourseSession(dayOfWeek = LocalDate.now().dayOfWeek.value, startNode = 1, room = "A101"))))
        }
        awaitState { courses.isNotEmpty() }
        rule.setContent {
            val state by viewModel.uiState.collectAsState()
            ScheduleScreen(
                state = state,
                onSelectWeek = viewModel::selectWeek,
                onJumpToCurrentWeek = viewModel::jumpToCurrentWeek,
                onSwitchTable = viewModel::switchTable,
                onEditCourseSession = { _, _ -> },
                onOpenOtherRoute = {},
                onDeleteCourse = viewModel::deleteCourse,
                onUpdateCourseSlot = viewModel::updateSessionWeekNote,
                onEditTable = {},
                onToggleCalendarCompletion = viewModel::toggleCalendarCompletion,
                onOpenAppSettings = {},
                onCreateTable = {},
                onSaveCustomBreak = viewModel::saveCustomBreak,
                onDeleteCustomBreak = viewModel::deleteCustomBreak,
            )
        }
    }

    /** Room answers on its own threads and the view model combines on the main looper. */
    private fun awaitState(condition: MainUiState.() -> Boolean) {
        repeat(100) {
            if (viewModel.uiState.value.condition()) return
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        throw AssertionError("state not reached: ${viewModel.uiState.value}")
    }

    /** J3: this week's page shows the course card and the week title. */
    @Test
    fun weekGridShowsTheCourseOfThisWeek() {
        showScheduleWithCourse()
        rule.onAllNodesWithText("高数").onFirst().assertExists()
        rule.onNodeWithText("第${viewModel.uiState.value.selectedWeek}周").assertExists()
    }

    /** J4: the detail sheet's note editor saves the week's note on the session. */
    @Test
    fun detailSheetSavesTheWeekNote() {
        showScheduleWithCourse()
        rule.onAllNodesWithText("高数").onFirst().performClick()
        rule.onNodeWithText("编辑备注").performClick()
        rule.onNodeWithText("添加备注，如：实验、课设等").performTextInput("实验")
        rule.onNodeWithText("保存备注").performClick()
        val week = viewModel.uiState.value.selectedWeek
        awaitState { courses.single().sessions.single().weekNotes[week] == "实验" }
    }

    /** J6: tapping the lunch break pill and deleting it removes the break from the time scheme. */
    @Test
    fun breakPillDeletesTheCustomBreak() {
        showScheduleWithCourse()
        assertTrue(viewModel.uiState.value.activeTimeScheme.slots.any { it.slotType == TimeSlotType.CUSTOM_BREAK })
        rule.onAllNodesWithText("午休", substring = true).onFirst().performClick()
        rule.onNodeWithText("删除该休息").performClick()
        awaitState { activeTimeScheme.slots.none { it.slotType == TimeSlotType.CUSTOM_BREAK } }
        assertEquals(12, viewModel.uiState.value.activeTimeScheme.slots.size)
    }
}
