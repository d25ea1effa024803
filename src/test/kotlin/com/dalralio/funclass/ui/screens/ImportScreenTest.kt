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
import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import java.io.ByteArrayOutputStream
import org.junit.Assert.assertTrue
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import com.dalralio.funclass.DaggerAppComponent
import com.dalralio.funclass.FunClassApplication
import com.dalralio.funclass.core.model.Course
import com.dalralio.funclass.core.model.CourseSession
import com.dalralio.funclass.core.parser.JsPluginBridgeProtocol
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

    /** J10: 一键提取课表 runs the extraction script; the HTML the page hands to FunClassJsBridge becomes the pending import and the screen pops back (not for a page without a timetable). */
    @Test
    fun webPageExtractionStagesItsCourses() {
        val app = ApplicationProvider.getApplicationContext<FunClassApplication>()
        val vm = DaggerAppComponent.ViewModelCImpl.SwitchingProvider<MainViewModel>(app.generatedComponent() as DaggerAppComponent.SingletonCImpl).get()
        var backs = 0
        val messages = mutableListOf<String>()
        rule.setContent { WebViewScreen("", "qiangzhi", vm::handleIntent, { messages += it }) { backs++ } }
        rule.onNodeWithContentDescription("自定义 JS 脚本").performClick()
        rule.onNodeWithText("保存脚本").performClick()
        rule.onNodeWithText("一键提取课表", useUnmergedTree = true).performClick()
        fun View.web(): WebView? = this as? WebView ?: (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).web() } }
        val web = shadowOf(rule.activity.window.decorView.web())
        assertEquals(JsPluginBridgeProtocol.extractHtmlScript, web.lastEvaluatedJavascript)
        val bridge = web.getJavascriptInterface("FunClassJsBridge") as HtmlParserBridge
        // A page without a timetable is reported and the page stays.
        bridge.onHtmlExtracted("<p>登录</p>")
        awaitMain { messages.isNotEmpty() }
        assertEquals(0, backs)
        bridge.onHtmlExtracted("<table id=\"kbtable\"><tr><th>节次</th><th>星期一</th><th>星期二</th></tr><tr><td>第一大节<br>01-02节</td>" +
            "<td><div class=\"kbcontent\">程序设计<br><font title='周次(节次)'>1-16(周)[01-02节]</font><br><font title='教室'>E505</font></div></td><td></td></tr></table>")

        awaitMain { vm.uiState.value.pendingImport != null }
        assertEquals(listOf("程序设计"), vm.uiState.value.pendingImport!!.preview.courses.map { it.name })
        assertEquals(1, backs)
    }

    /** J13: a gallery image of a share-code QR code is decoded and the shared table becomes the pending import. */
    @Test
    fun pickedQrImageImportsTheSharedTable() {
        val app = ApplicationProvider.getApplicationContext<FunClassApplication>()
        val c = app.generatedComponent() as DaggerAppComponent.SingletonCImpl
        val repo = c.scheduleRepositoryProvider.get()
        val vm = DaggerAppComponent.ViewModelCImpl.SwitchingProvider<MainViewModel>(c).get()
        val token = runBlocking {
            val tableId = repo.resolveActiveTableId()
            repo.saveCourse(Course(tableId = tableId, name = "数据结构", colorHex = "#5B8FF9",
                sessions = listOf(CourseSession(dayOfWeek = 2, startNode = 3, room = "B202"))))
            c.webDavSyncManagerProvider.get().generateShareForTable(tableId).portableToken
        }
        val matrix = QRCodeWriter().encode(token, BarcodeFormat.QR_CODE, 600, 600)
        val bitmap = Bitmap.createBitmap(600, 600, Bitmap.Config.ARGB_8888)
        for (x in 0 until 600) for (y in 0 until 600) bitmap.setPixel(x, y, if (matrix[x, y]) -0x1000000 else -1)
        val png = ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
        var backs = 0
        rule.setContent { ComposableDispatchTable({ vm.importShareCode(it) }, vm::showMessage) { backs++ } }

        rule.onNodeWithText("相册").performClick()
        val activity = shadowOf(rule.activity)
        val request = generateSequence { activity.nextStartedActivityForResult }.first { it.intent.action != null && "PERMISSION" !in it.intent.action!! }
        val picked = Uri.parse("content://test/qr.png")
        shadowOf(rule.activity.contentResolver).registerInputStreamSupplier(picked) { png.inputStream() }
        activity.receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(picked))

        awaitMain { vm.uiState.value.pendingImport != null }
        assertEquals(listOf("数据结构"), vm.uiState.value.pendingImport!!.preview.courses.map { it.name })
        assertEquals(1, backs)
    }
}
