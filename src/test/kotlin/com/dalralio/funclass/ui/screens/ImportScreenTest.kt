package com.dalralio.funclass.ui.screens

import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performScrollToNode
import android.app.Activity
import android.content.Intent
import android.net.Uri
import java.io.ByteArrayOutputStream
import org.junit.Assert.assertTrue
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import com.dalralio.funclass.DaggerAppComponent
import com.dalralio.funclass.FunClassApplication
import com.dalralio.funclass.core.model.Course
import com.dalralio.funclass.core.model.CourseSession
import com.dalralio.funclass.ui.MainViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** J10, J11, J14, J15: the import screen's offline-code dialog hands the pasted code to the view model, which stages the shared table. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ImportScreenTest {
    @get:Rule(order = 0)
    val activity = object : ExternalResource() {
        override fun before() {
            val context = ApplicationProvider.getApplicationContext<android.content.Context>()
            shadowOf(context.packageManager).addActivityIfNotPresent(ComponentName(context, ComponentActivity::class.java))
        }
    }

    @get:Rule(order = 1)
    val rule = createAndroidComposeRule<ComponentActivity>()

    @Test
    fun offlineCodeImportStagesTheSharedTable() {
        val app = ApplicationProvider.getApplicationContext<FunClassApplication>()
        val c = app.generatedComponent() as DaggerAppComponent.SingletonCImpl
        val repo = c.scheduleRepositoryProvider.get()
        val vm = DaggerAppComponent.ViewModelCImpl.SwitchingProvider<MainViewModel>(c).get()
        val token = runBlocking {
            val tableId = repo.resolveActiveTableId()
            repo.saveCourse(Course(tableId = tableId, name = "高数", colorHex = "#5B8FF9",
                sessions = listOf(CourseSession(dayOfWeek = 1, startNode = 1, room = "A101"))))
            c.webDavSyncManagerProvider.get().generateShareForTable(tableId).portableToken
        }
        rule.setContent {
            val state by vm.uiState.collectAsState()
            ImportScreenContent(state, { _, _ -> }, {}, vm::importFromRawFileContent, vm::importFromShareCode,
                vm::generateShareCode, vm::exportWakeupScheduleString, vm::exportCsvString, vm::exportIcsString, vm::showMessage)
        }

        rule.onNodeWithText("离线口令导入").performClick()
        rule.onNodeWithText("离线口令导入课表").assertIsDisplayed()
        rule.onNodeWithText("粘贴离线口令 (FUNCLASS1:...)").performTextInput(token)
        rule.onNodeWithText("立即解析导入").performClick()

        rule.waitUntil(5_000) { vm.uiState.value.pendingImport != null }
        val pending = vm.uiState.value.pendingImport
        assertNotNull(pending)
        assertEquals(listOf("高数"), pending!!.preview.courses.map { it.name })
    }

    /** J15: 导出 CSV 表格 writes the table's CSV to the document the user creates. */
    @Test
    fun csvExportWritesTheChosenDocument() {
        val app = ApplicationProvider.getApplicationContext<FunClassApplication>()
        val c = app.generatedComponent() as DaggerAppComponent.SingletonCImpl
        val repo = c.scheduleRepositoryProvider.get()
        val vm = DaggerAppComponent.ViewModelCImpl.SwitchingProvider<MainViewModel>(c).get()
        runBlocking {
            repo.saveCourse(Course(tableId = repo.resolveActiveTableId(), name = "线性代数", colorHex = "#5B8FF9",
                sessions = listOf(CourseSession(dayOfWeek = 2, startNode = 3, room = "B202"))))
        }
        val messages = mutableListOf<String>()
        rule.setContent {
            val state by vm.uiState.collectAsState()
            ImportScreenContent(state, { _, _ -> }, {}, vm::importFromRawFileContent, vm::importFromShareCode,
                vm::generateShareCode, vm::exportWakeupScheduleString, vm::exportCsvString, vm::exportIcsString, { messages += it })
        }
        awaitMain { vm.uiState.value.courses.isNotEmpty() }

        rule.onNode(hasScrollAction()).performScrollToNode(hasText("导出 CSV 表格"))
        rule.onNodeWithText("导出 CSV 表格").performClick()
        val activity = shadowOf(rule.activity)
        val request = activity.nextStartedActivityForResult
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, request.intent.action)
        val target = Uri.parse("content://test/export.csv")
        val written = ByteArrayOutputStream()
        shadowOf(rule.activity.contentResolver).registerOutputStream(target, written)
        activity.receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(target))
        rule.waitForIdle()

        assertEquals(listOf("导出成功！"), messages)
        assertTrue(written.toString(Charsets.UTF_8.name()).contains("线性代数"))
    }

    /** J14: 本地文件导入 reads the picked CSV document and stages its courses. */
    @Test
    fun localCsvFileImportStagesItsCourses() {
        val app = ApplicationProvider.getApplicationContext<FunClassApplication>()
        val c = app.generatedComponent() as DaggerAppComponent.SingletonCImpl
        val repo = c.scheduleRepositoryProvider.get()
        val vm = DaggerAppComponent.ViewModelCImpl.SwitchingProvider<MainViewModel>(c).get()
        runBlocking {
            repo.saveCourse(Course(tableId = repo.resolveActiveTableId(), name = "大学物理", colorHex = "#5B8FF9",
                sessions = listOf(CourseSession(dayOfWeek = 3, startNode = 5, room = "C303"))))
        }
        rule.setContent {
            val state by vm.uiState.collectAsState()
            ImportScreenContent(state, { _, _ -> }, {}, vm::importFromRawFileContent, vm::importFromShareCode,
                vm::generateShareCode, vm::exportWakeupScheduleString, vm::exportCsvString, vm::exportIcsString, vm::showMessage)
        }
        awaitMain { vm.uiState.value.courses.isNotEmpty() }
        val csv = vm.exportCsvString()!!

        rule.onNodeWithText("本地文件导入").performClick()
        val activity = shadowOf(rule.activity)
        val request = activity.nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, request.intent.action)
        val picked = Uri.parse("content://test/table.csv")
        shadowOf(rule.activity.contentResolver).registerInputStream(picked, csv.byteInputStream())
        activity.receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(picked))

        awaitMain { vm.uiState.value.pendingImport != null }
        assertEquals(listOf("大学物理"), vm.uiState.value.pendingImport!!.preview.courses.map { it.name })
    }

    /** Runs the main looper until cond holds: the view model's flows deliver on it. */
    private fun awaitMain(cond: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!cond()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
            shadowOf(android.os.Looper.getMainLooper()).idle()
        }
    }

    /** J10: 教务网页导入 lists the school adapters; picking one opens the web import with its parser. */
    @Test
    fun schoolPickOpensTheWebImportWithItsParser() {
        val app = ApplicationProvider.getApplicationContext<FunClassApplication>()
        val c = app.generatedComponent() as DaggerAppComponent.SingletonCImpl
        val vm = DaggerAppComponent.ViewModelCImpl.SwitchingProvider<MainViewModel>(c).get()
        val opened = mutableListOf<Pair<String, String?>>()
        rule.setContent {
            val state by vm.uiState.collectAsState()
            ImportScreenContent(state, { url, parser -> opened += url to parser }, {}, vm::importFromRawFileContent, vm::importFromShareCode,
                vm::generateShareCode, vm::exportWakeupScheduleString, vm::exportCsvString, vm::exportIcsString, vm::showMessage)
        }
        rule.onNodeWithText("教务网页导入").performClick()
        rule.onNodeWithText("强智通用教务").performClick()
        rule.waitForIdle()
        assertEquals(listOf("" to "qiangzhi"), opened)
    }
}
