package com.dalralio.funclass.ui

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import app.schedule.TimeSchemes
import com.dalralio.funclass.FunClassApplication
import com.dalralio.funclass.HiltActivity
import com.dalralio.funclass.core.model.Course
import com.dalralio.funclass.core.model.CourseSession
import com.dalralio.funclass.core.model.ScheduleTable
import com.dalralio.funclass.core.model.TimeSchemeGeneratorConfig
import com.dalralio.funclass.core.model.TimeSlot
import com.dalralio.funclass.core.model.TimeSlotType
import com.dalralio.funclass.core.model.WeekSet
import com.dalralio.funclass.core.parser.WakeupScheduleCodec
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.temporal.TemporalAdjusters

/** MainViewModel as the app builds it: FunClassApplication's component, handed out by Hilt's factory to a HiltActivity. */
@RunWith(RobolectricTestRunner::class)
class MainViewModelTest {
    class HostActivity : HiltActivity()

    private lateinit var vm: MainViewModel

    @Before
    fun setUp() {
        assertTrue(RuntimeEnvironment.getApplication() is FunClassApplication)
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        vm = ViewModelProvider(activity)[D0::class.java]
    }

    // The state flows run on the main looper and Room's threads: let both go until the state holds.
    private fun awaitState(check: (MainUiState) -> Boolean): MainUiState {
        repeat(250) {
            shadowOf(Looper.getMainLooper()).idle()
            if (check(vm.uiState.value)) return vm.uiState.value
            Thread.sleep(20)
        }
        throw AssertionError("state never matched: ${vm.uiState.value}")
    }

    @Test
    fun j1StateShowsDefaultTableAndThisWeek() {
        val state = awaitState { it.isReady }
        assertEquals("本学期课表", state.activeTable.name)
        assertEquals(LocalDate.now().with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY)), state.activeTable.termStartLocalDate)
        assertEquals(1, state.currentAcademicWeek)
        assertEquals(1, state.selectedWeek)
    }

    @Test
    fun j2FileIntentStagesImportConfirmAddsTableDismissDrops() {
        awaitState { it.isReady }
        // A Wednesday term start in the file: the pending import starts on that week's Monday.
        val file = WakeupScheduleCodec.encodeSchedule(
            ScheduleTable(name = "导入课表", termStartDate = "2026-09-02"),
            TimeSchemes.buildStandardScheme(0L),
            listOf(Course(name = "线性代数", sessions = listOf(CourseSession(dayOfWeek = 2, startNode = 1, weeks = WeekSet(setOf(1, 2)))))),
        )
        assertTrue(vm.handleIntent("课表.funclass" to file))
        val pending = awaitState { it.pendingImport != null }.pendingImport!!
        assertEquals(LocalDate.of(2026, 8, 31), pending.termStartDate)
        vm.dismissPendingImport()
        assertNull(awaitState { it.pendingImport == null }.pendingImport)

        vm.importFile("课表.funclass", file)
        awaitState { it.pendingImport != null }
        vm.updatePendingImportTableName("新课表")
        vm.confirmPendingImport()
        val state = awaitState { s -> s.allTables.any { it.name == "新课表" } }
        assertNull(state.pendingImport)
        assertEquals(2, state.allTables.size)
    }

    @Test
    fun customBreakIsSavedAsCustomBreakAndGeneratorConfigIsKeyedByTable() {
        val ready = awaitState { it.isReady }
        vm.saveCustomBreak(null, TimeSlot(nodeIndex = 4, title = "午休", startTime = "12:00", endTime = "13:30"))
        val saved = awaitState { s -> s.activeTimeScheme.slots.any { it.title == "午休" } }
        assertEquals(TimeSlotType.CUSTOM_BREAK, saved.activeTimeScheme.slots.first { it.title == "午休" }.slotType)

        // A new scheme (id 0) is stored under a fresh id; its generator config stays with the active table.
        val config = TimeSchemeGeneratorConfig(courseMinutes = 40, morningNodes = 5)
        val scheme = ready.activeTimeScheme
        vm.saveManualTimeScheme(scheme.copy(id = 0L, syncId = "manual", slots = scheme.slots.map { it.copy(id = 0L, schemeId = 0L) }), config)
        awaitState { it.activeTimeSchemeGeneratorConfig == config }
        assertEquals(setOf(ready.activeTable.id), runBlocking { vm.prefs.generatorConfigs.first() }.keys)
    }
}
