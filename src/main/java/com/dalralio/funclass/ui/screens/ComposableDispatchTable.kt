/*
 * Builds a QR scanning screen and an HTML schedule parsing screen. QrScanScreen keeps permission,
 * camera, provider, preview, torch and analysis state in remembered holders and passes them, with
 * one single-thread executor and one shared AtomicBoolean, into QrScanBody. A gallery pick goes
 * through GalleryQrResultHandler, which receives the same callbacks. HtmlParserScreen keeps script
 * text, paste text, dialog visibility and a WebView holder, and hands them to a bridge, a body, a
 * top bar, a paste button and a source dialog. Each helper is built with its state and then
 * invoked to draw its UI.
 */
package com.dalralio.funclass.ui.screens

import androidx.compose.runtime.*
import androidx.compose.ui.*

import android.Manifest
import android.content.pm.PackageManager
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.Camera
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import android.webkit.WebView
import com.dalralio.funclass.core.parser.ParsedScheduleResult
import androidx.core.content.ContextCompat
import androidx.lifecycle.compose.LocalLifecycleOwner
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicBoolean

@Composable
fun QrScanScreen(
    onQrScanned: (String) -> Unit,
    onShowMessage: (String) -> Unit,
    onBack: () -> Unit
) {
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    val coroutineScope = rememberCoroutineScope()
    // Starts from the current grant, so the request below runs only when the camera is not yet
    // allowed. The launcher result later overwrites it.
    val hasCameraPermission = remember {
        mutableStateOf(
            ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED
        )
    }
    // The gallery handler and QrScanBody both receive this one flag object, so both paths share
    // the same handled state.
    val scanHandled = remember { AtomicBoolean(false) }
    val isAnalyzing = remember { mutableStateOf(false) }
    val camera = remember { mutableStateOf<Camera?>(null) }
    val cameraProvider = remember { mutableStateOf<ProcessCameraProvider?>(null) }
    val isPreviewReady = remember { mutableStateOf(false) }
    val isTorchOn = remember { mutableStateOf(false) }
    // Lives as long as this composition. It is shut down in the dispose effect below.
    val cameraExecutor = remember { Executors.newSingleThreadExecutor() }

    val permissionLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { granted ->
        hasCameraPermission.value = granted
    }

    // 从相册选取图片识别二维码
    val galleryLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.PickVisualMedia(),
        remember(scanHandled, coroutineScope, context, onQrScanned, onBack, onShowMessage) {
            // isAnalyzing is not a remember key because its holder is itself remembered and stays
            // the same object.
            GalleryQrResultHandler(
                scanHandled,
                coroutineScope,
                onQrScanned,
                onBack,
                onShowMessage,
                isAnalyzing,
                context
            )
        }
    )

    val pickImage: () -> Unit = {
        galleryLauncher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
    }

    // Keyed on Unit, so the permission check and request run once when the screen enters
    // composition, not on every recomposition.
    LaunchedEffect(Unit) {
        if (!hasCameraPermission.value) {
            permissionLauncher.launch(Manifest.permission.CAMERA)
        }
    }

    // Reading the torch flag through unwrapBoolean during composition makes this effect restart
    // whenever the flag or the bound camera changes. While the camera is still null, nothing is
    // sent.
    LaunchedEffect(camera.value, unwrapBoolean(isTorchOn)) {
        camera.value?.cameraControl?.enableTorch(isTorchOn.value)
    }

    // On leaving composition, this unbinds every use case from the stored provider and then stops
    // the executor. If no provider was stored, only the executor is shut down.
    DisposableEffect(Unit) {
        onDispose {
            cameraProvider.value?.unbindAll()
            cameraExecutor.shutdown()
        }
    }

    // Each helper is constructed and then invoked at once. The body gets the Scaffold padding.
    Scaffold(
        topBar = { QrScanTopBar(onBack, pickImage)() },
        content = { padding ->
            QrScanBody(
                cameraExecutor,
                scanHandled,
                onQrScanned,
                onBack,
                lifecycleOwner,
                hasCameraPermission,
                permissionLauncher,
                pickImage,
                cameraProvider,
                camera,
                isPreviewReady,
                isTorchOn,
                isAnalyzing
            )(padding)
        }
    )
}

/**
 * Returns the state's current value. When called during composition, this read subscribes the
 * caller to changes.
 */
fun unwrapBoolean(state: MutableState<Boolean>): Boolean {
    return state.value
}


@Composable
fun HtmlParserScreen(
    htmlContent: String,
    sourceUrl: String,
    onScheduleParsed: (ParsedScheduleResult) -> Unit,
    onShowMessage: (String) -> Unit,
    onBack: () -> Unit
) {
    val jsCode = remember {
        mutableStateOf(if (htmlContent.isBlank()) "https://" else htmlContent)
    }

    val parseError = remember { mutableStateOf<WebView?>(null) }

    val pasteContent = remember { mutableStateOf("") }

    val showSourceDialog = remember { mutableStateOf(false) }

    // 来源地址变化时重新创建解析桥
    val bridge = remember(sourceUrl) {
        HtmlParserBridge(
            sourceUrl,
            parseError,
            onScheduleParsed,
            onBack,
            onShowMessage
        )
    }

    // The top bar receives showSourceDialog, which controls the dialog below. The paste button and
    // the dialog share pasteContent.
    Scaffold(
        topBar = { HtmlParserTopBar(showSourceDialog, parseError, onBack)() },
        floatingActionButton = { HtmlParserPasteButton(pasteContent, parseError)() },
        content = { padding -> HtmlParserBody(bridge, htmlContent, jsCode, parseError)(padding) }
    )

    // Dismissing from outside clears the flag. Both dialog buttons also get the flag, and the
    // dismiss button additionally gets pasteContent.
    if (showSourceDialog.value) {
        AlertDialog(
            onDismissRequest = { showSourceDialog.value = false },
            confirmButton = { SourceDialogConfirmButton(showSourceDialog)() },
            dismissButton = { SourceDialogDismissButton(pasteContent, showSourceDialog)() },
            title = ScreenLambdas.sourceDialogTitle,
            text = { SourceDialogText(pasteContent)() }
        )
    }
}
