package com.dalralio.funclass.ui

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import com.dalralio.funclass.FunClassApplication
import com.dalralio.funclass.HiltActivity
import com.dalralio.funclass.core.model.Course
import com.dalralio.funclass.core.model.CourseSession
import com.dalralio.funclass.core.model.TimeSchemeGeneratorConfig
import com.dalralio.funclass.core.model.WeekSet
import com.dalralio.funclass.core.parser.IcsWriter
import java.time.Duration
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.util.TimeZone
import com.dalralio.funclass.core.model.TimeSlot
import com.dalralio.funclass.core.model.TimeSlotType
import org.junit.Assert.assertEquals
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

    /**
     * Issue 6: each export of the active table, opened as a file, stages the same courses and term
     * start, in a Sunday-first table too (an .ics Sunday keeps its 第N周). In a zone other than UTC
     * the .ics DTSTAMP is still the UTC time.
     */
    @Test
    fun exportsImportBackToTheSameCourses() {
        val zone = TimeZone.getDefault()
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"))
        try {
            vm.saveTable(awaitState { it.isReady }.activeTable.copy(sundayFirst = true))
            awaitState { it.activeTable.sundayFirst }
            vm.saveCourse(Course(name = "高等数学", colorHex = "#5B8FF9", sessions = listOf(
                CourseSession(dayOfWeek = 1, startNode = 1, nodeCount = 2, weeks = WeekSet.parse("3-16"), room = "A101", teacher = "张三, 李\"四; 王"),
                CourseSession(dayOfWeek = 4, startNode = 3, nodeCount = 2, weeks = WeekSet.parse("2-8,10"), room = "A102", teacher = "张三"))))
            vm.saveCourse(Course(name = "C++, \"实验\"; 一", colorHex = "#5B8FF9", sessions = listOf(
                CourseSession(dayOfWeek = 7, startNode = 9, nodeCount = 3, weeks = WeekSet.ofRange(1, 15, 2), room = "机房\\1"))))
            val table = awaitState { it.courses.size == 2 }
            fun rows(courses: List<Course>) = courses.flatMap { c ->
                c.sessions.map { listOf(c.name, it.dayOfWeek, it.startNode, it.nodeCount, it.weeks.toRangeString(), it.room, it.teacher) }
            }.sortedBy { it.toString() }
            val ics = vm.exportIcsString()!!
            val stamp = LocalDateTime.parse(Regex("DTSTAMP:(\\w+)").find(ics)!!.groupValues[1], IcsWriter.UTC_FORMAT)
            assertTrue(Duration.between(stamp, LocalDateTime.now(ZoneOffset.UTC)).abs().toMinutes() < 2)
            for ((file, text) in listOf("课表.ics" to ics, "课表.funclass" to vm.exportWakeupScheduleString(), "课表.csv" to vm.exportCsvString())) {
                vm.importFromRawFileContent(file, text!!)
                val pending = awaitState { it.pendingImport != null }.pendingImport!!
                assertEquals(file, rows(table.courses), rows(pending.preview.courses))
                assertEquals(file, table.activeTable.startDate, pending.termStartDate)
                vm.dismissPendingImport()
                awaitState { it.pendingImport == null }
            }
        } finally {
            TimeZone.setDefault(zone)
        }
    }
}
