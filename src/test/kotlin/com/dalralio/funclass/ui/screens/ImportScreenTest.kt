package com.dalralio.funclass.ui.screens

import android.Manifest
import android.app.Activity
import android.graphics.ImageFormat
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.util.Size
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.camera.lifecycle.LifecycleCamera
import androidx.camera.view.PreviewView
import androidx.compose.runtime.mutableStateOf
import java.lang.reflect.Proxy
import java.nio.ByteBuffer
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.StreamConfigurationMapBuilder
import android.content.ComponentName
import android.content.Intent
import android.content.ClipboardManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextInput
import com.dalralio.funclass.AppDriver
import com.dalralio.funclass.DaggerAppComponent
import com.dalralio.funclass.ui.MainViewModel
import com.dalralio.funclass.core.model.Course
import com.dalralio.funclass.core.model.CourseSession
import com.dalralio.funclass.core.parser.JsPluginBridgeProtocol
import com.dalralio.funclass.core.parser.headerNames
import com.dalralio.funclass.core.sync.ShareCodeRepository
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The import route (J10-J15), reached from the bottom bar's 导入导出. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "h800dp")
class ImportScreenTest {
    @get:Rule(order = 0)
    val app = AppDriver()

    @get:Rule(order = 1)
    val rule = createEmptyComposeRule()

    private val pendingNames get() = app.state.pendingImport!!.preview.courses.map { it.name }

    /** Starts the app with [name] in the active table and opens 导入导出; returns the table's share code. */
    private fun openImport(name: String): String {
        val token = runBlocking {
            val tableId = app.repository.ensureDefaultTable()
            app.repository.saveCourse(Course(tableId = tableId, name = name, colorHex = "#5B8FF9",
                sessions = listOf(CourseSession(dayOfWeek = 2, startNode = 3, room = "B202"))))
            app.shareCodes.generateShareForTable(tableId).portableToken
        }
        app.launch().await("courses") { app.state.courses.isNotEmpty() }
        rule.onNodeWithText("导入导出").performClick()
        return token
    }

    /** Answers the activity's next document or image request with [uri]. */
    private fun answerPick(action: String?, uri: Uri) {
        val activity = shadowOf(app.activity)
        val request = generateSequence { activity.nextStartedActivityForResult }.first { it.intent.action != null && "PERMISSION" !in it.intent.action!! }
        action?.let { assertEquals(it, request.intent.action) }
        activity.receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(uri))
    }

    /** J11: a pasted share code becomes the pending import. */
    @Test
    fun offlineCodeImportStagesTheSharedTable() {
        val token = openImport("高数")
        rule.onNodeWithText("离线口令导入").performClick()
        rule.onNodeWithText("粘贴离线口令 (FUNCLASS1:...)").performTextInput(token)
        rule.onNodeWithText("立即解析导入").performClick()
        app.await("pending import") { app.state.pendingImport != null }
        assertEquals(listOf("高数"), pendingNames)
        rule.onNodeWithText("确认导入").assertExists()
    }

    /** J12: 口令 / 二维码 shows the table's share code with its QR image; 复制离线口令 copies it, 保存二维码 saves the image. */
    @Test
    fun shareDialogCopiesTheCodeAndSavesTheQrImage() {
        openImport("高数")
        rule.onNode(hasScrollAction()).performScrollToNode(hasText("口令 / 二维码"))
        rule.onNodeWithText("口令 / 二维码").performClick()
        app.await("share dialog") { rule.onAllNodesWithText("复制离线口令", useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("复制离线口令", useUnmergedTree = true).performClick()
        rule.onNodeWithText("离线口令已复制").assertExists()
        val code = app.activity.getSystemService(ClipboardManager::class.java)!!.primaryClip!!.getItemAt(0).text.toString()
        assertEquals(listOf("高数"), ShareCodeRepository.parseShareInput(code).courses.map { it.name })
        // Robolectric's resolver answers the MediaStore insert with the table's next row.
        val png = ByteArrayOutputStream()
        shadowOf(app.activity.contentResolver).registerOutputStream(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "1"), png)
        rule.onNodeWithText("保存二维码", useUnmergedTree = true).performClick()
        app.await("saved") { app.state.snackbarMessage == "二维码已保存到系统相册（Pictures/FunClass）" }
        assertTrue(BitmapFactory.decodeByteArray(png.toByteArray(), 0, png.size()).width > 0)
    }

    /** J15: 导出 CSV 表格 writes the table's CSV to the document the user creates. */
    @Test
    fun csvExportWritesTheChosenDocument() {
        openImport("线性代数")
        rule.onNode(hasScrollAction()).performScrollToNode(hasText("导出 CSV 表格"))
        rule.onNodeWithText("导出 CSV 表格").performClick()
        val target = Uri.parse("content://test/export.csv")
        val written = ByteArrayOutputStream()
        shadowOf(app.activity.contentResolver).registerOutputStream(target, written)
        answerPick(Intent.ACTION_CREATE_DOCUMENT, target)
        rule.onNodeWithText("导出成功！").assertExists()
        assertTrue(written.toString(Charsets.UTF_8.name()).contains("线性代数"))
    }

    /** J16: the CSV template goes to the clipboard; the app's CSV import reads its three courses back. */
    @Test
    fun csvTemplateIsCopiedAndImportsBack() {
        openImport("高数")
        rule.onNode(hasScrollAction()).performScrollToNode(hasText("复制标准 CSV 导入模板到剪贴板"))
        rule.onNodeWithText("复制标准 CSV 导入模板到剪贴板").performClick()
        app.await("message") { app.state.snackbarMessage == "标准 CSV 模板已复制到剪贴板" }
        val text = app.activity.getSystemService(ClipboardManager::class.java)!!.primaryClip!!.getItemAt(0).text.toString()
        assertEquals(headerNames.joinToString(","), text.lines().first())
        app.viewModel.importFile("模板.csv", text)
        app.await("pending import") { app.state.pendingImport != null }
        assertEquals(listOf("高等数学", "大学英语", "数据结构"), pendingNames)
        assertEquals(listOf("1-16", "1,3,5,7,9,11,13,15", "1-8,10-16"), app.state.pendingImport!!.preview.courses.map { it.sessions.single().weeks.toRangeString() })
    }

    /** J14: 本地文件导入 reads the picked CSV document and stages its courses. */
    @Test
    fun localCsvFileImportStagesItsCourses() {
        openImport("大学物理")
        val picked = Uri.parse("content://test/table.csv")
        shadowOf(app.activity.contentResolver).registerInputStream(picked, app.viewModel.exportCsvString()!!.byteInputStream())
        rule.onNodeWithText("本地文件导入").performClick()
        answerPick(Intent.ACTION_OPEN_DOCUMENT, picked)
        app.await("pending import") { app.state.pendingImport != null }
        assertEquals(listOf("大学物理"), pendingNames)
    }

    /**
     * J10: a school picked in 教务网页导入 opens the web import with its parser; 一键提取课表 runs the
     * extraction script, and the HTML the page hands to FunClassJsBridge becomes the pending import
     * and the screen pops back (not for a page without a timetable).
     */
    @Test
    fun webImportStagesTheExtractedCourses() {
        openImport("高数")
        rule.onNodeWithText("教务网页导入").performClick()
        rule.onNodeWithText("强智通用教务").performClick()
        rule.onNodeWithContentDescription("自定义 JS 脚本").performClick()
        rule.onNodeWithText("保存脚本").performClick()
        rule.onNodeWithText("一键提取课表", useUnmergedTree = true).performClick()
        fun View.web(): WebView? = this as? WebView ?: (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).web() } }
        val web = shadowOf(app.activity.window.decorView.web())
        assertEquals(JsPluginBridgeProtocol.extractHtmlScript, web.lastEvaluatedJavascript)
        val bridge = web.getJavascriptInterface("FunClassJsBridge") as HtmlParserBridge
        bridge.onHtmlExtracted("<p>登录</p>")
        app.await("message") { app.state.snackbarMessage != null }
        rule.onNodeWithText("一键提取课表", useUnmergedTree = true).assertExists()
        bridge.onHtmlExtracted("<table id=\"kbtable\"><tr><th>节次</th><th>星期一</th><th>星期二</th></tr><tr><td>第一大节<br>01-02节</td>" +
            "<td><div class=\"kbcontent\">程序设计<br><font title='周次(节次)'>1-16(周)[01-02节]</font><br><font title='教室'>E505</font></div></td><td></td></tr></table>")
        app.await("pending import") { app.state.pendingImport != null }
        assertEquals(listOf("程序设计"), pendingNames)
        rule.onNodeWithText("一键提取课表", useUnmergedTree = true).assertDoesNotExist()
    }
}

/**
 * J13: the share dialog's QR image, picked from the gallery or seen by the camera, is decoded and the
 * shared table becomes the pending import. The screen is composed on its own: under compose's test dispatcher the decoding coroutine
 * resumes on the IO thread, where the app's NavController refuses to pop (in the app it resumes on
 * the main thread), so back is counted here.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class QrScanScreenTest {
    @get:Rule(order = 0)
    val app = object : AppDriver() {
        override fun before() {
            super.before()
            shadowOf(this.app.packageManager).addActivityIfNotPresent(ComponentName(this.app, ComponentActivity::class.java))
        }
    }

    @get:Rule(order = 1)
    val rule = createAndroidComposeRule<ComponentActivity>()

    private val vm by lazy { DaggerAppComponent.ViewModelCImpl.SwitchingProvider<MainViewModel>(app.component).get() }
    private var backs = 0

    /** Shares a table of 数据结构 and shows the QR screen; returns the share dialog's QR image. */
    private fun shareAndOpenScanner(): Bitmap {
        val output = runBlocking {
            val tableId = app.repository.ensureDefaultTable()
            app.repository.saveCourse(Course(tableId = tableId, name = "数据结构", colorHex = "#5B8FF9",
                sessions = listOf(CourseSession(dayOfWeek = 2, startNode = 3, room = "B202"))))
            app.shareCodes.generateShareForTable(tableId)
        }
        val qr = mutableStateOf<Any?>(null)
        ResultHandler(mutableStateOf(null), qr, 0)(output)
        rule.setContent { ComposableDispatchTable({ vm.importShareCode(it) }, vm::showMessage) { backs++ } }
        return qr.value as Bitmap
    }

    private fun awaitImport() {
        app.await("pending import") { vm.uiState.value.pendingImport != null }
        assertEquals(listOf("数据结构"), vm.uiState.value.pendingImport!!.preview.courses.map { it.name })
        assertEquals(1, backs)
    }

    /** The QR image as 保存二维码 saves it (J12), picked from the gallery. */
    @Test
    fun pickedQrImageImportsTheSharedTable() {
        val saved = ByteArrayOutputStream()
        shadowOf(rule.activity.contentResolver).registerOutputStream(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "1"), saved)
        assertTrue(saveBitmapToGallery(rule.activity, shareAndOpenScanner(), "qr.png"))

        rule.onNodeWithText("相册").performClick()
        val activity = shadowOf(rule.activity)
        val request = generateSequence { activity.nextStartedActivityForResult }.first { it.intent.action != null && "PERMISSION" !in it.intent.action!! }
        val picked = Uri.parse("content://test/qr.png")
        shadowOf(rule.activity.contentResolver).registerInputStreamSupplier(picked) { saved.toByteArray().inputStream() }
        activity.receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(picked))
        awaitImport()
    }

    /**
     * With the camera permission granted the screen binds the back camera (手电筒 shows once bound);
     * the host gives no frames, so its analyzer is handed one: the QR image's luminance.
     */
    @Test
    fun cameraFrameOfAQrCodeImportsTheSharedTable() {
        shadowOf(app.app).grantPermissions(Manifest.permission.CAMERA)
        val back = ShadowCameraCharacteristics.newCameraCharacteristics()
        shadowOf(back).run {
            set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK)
            set(CameraCharacteristics.SENSOR_ORIENTATION, 90)
            set(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL, CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_FULL)
            set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, StreamConfigurationMapBuilder.newBuilder()
                .addOutputSize(ImageFormat.PRIVATE, Size(320, 240)).addOutputSize(ImageFormat.YUV_420_888, Size(1280, 720)).build())
        }
        shadowOf(app.app.getSystemService(CameraManager::class.java)).addCamera("0", back)
        val qr = shareAndOpenScanner()
        app.await("camera bound") { rule.onAllNodesWithText("手电筒").fetchSemanticsNodes().isNotEmpty() }

        fun View.preview(): PreviewView? = this as? PreviewView ?: (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).preview() } }
        val camera = (shadowOf(rule.activity.window.decorView.preview()).onTouchListener as TapToFocusListener).cameraHolder as LifecycleCamera
        val analysis = camera.useCases.filterIsInstance<ImageAnalysis>().single()
        val analyzer = ImageAnalysis::class.java.getDeclaredField("mSubscribedAnalyzer").apply { isAccessible = true }.get(analysis) as ImageAnalysis.Analyzer
        val luma = ByteArray(qr.width * qr.height) { (qr.getPixel(it % qr.width, it / qr.width) and 0xff).toByte() }
        val plane = object : ImageProxy.PlaneProxy {
            override fun getRowStride() = qr.width
            override fun getPixelStride() = 1
            override fun getBuffer() = ByteBuffer.wrap(luma)
        }
        analyzer.analyze(Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ImageProxy::class.java)) { _, m, _ ->
            when (m.name) { "getPlanes" -> arrayOf(plane); "getWidth" -> qr.width; "getHeight" -> qr.height; else -> null }
        } as ImageProxy)
        awaitImport()
    }
}
