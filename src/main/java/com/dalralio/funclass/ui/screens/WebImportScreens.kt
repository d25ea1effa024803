/*
 * Route entry points for web import and QR scanning, plus the slot content used by the HTML parser
 * and QR scan screens. WebViewScreen forwards to HtmlParserScreen and wraps each parsed result in
 * a ParsedScheduleIntent; that Intent subclass carries the result as a field rather than as
 * extras, so it stays within the process. The two invoke operators let objects taking a Composer
 * and an Int be called inside a composable like a composable lambda. The builder functions return
 * slot lambdas that pass their MutableState arguments to the shared handler classes.
 */
package com.dalralio.funclass.ui.screens

import android.content.Intent
import android.webkit.WebView
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.material3.IconButton
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import com.dalralio.funclass.core.parser.ParsedScheduleResult

/** Route webview: the page's parsed schedule goes out through onSchemeIntent as a [ParsedScheduleIntent]. */
@Composable
fun WebViewScreen(url: String, parser: String, onSchemeIntent: (Intent?) -> Unit, onShowMessage: (String) -> Unit, onBack: () -> Unit) =
    HtmlParserScreen(url, parser, { onSchemeIntent(ParsedScheduleIntent(it)) }, onShowMessage, onBack)

/** A schedule parsed from a web page, handed on in process. */
class ParsedScheduleIntent(val parsed: ParsedScheduleResult) : Intent()

/** Route qr_scan. */
@Composable
fun ComposableDispatchTable(onQrScanned: (String) -> Unit, showMessage: (String) -> Unit, popBackStack: () -> Unit) =
    QrScanScreen(onQrScanned, showMessage, popBackStack)

/**
 * Alternative names for classes referenced by the screen code.
 */
internal typealias GalleryQrResultHandler = UriPickHandler
internal typealias QrScanBody = QrScanContent
internal typealias LauncherAction = PermissionOrPickerLauncher
internal typealias StateAction = WebViewStateTask
internal typealias StateButtonContent = FlashlightButtonContent

/** The compiled content classes called like the composable lambdas they stand for. */
@Composable
internal operator fun Function2<Composer, Int, *>.invoke() { this(currentComposer, 0) }

/**
 * The one-argument form passes p first, then the current composer and a changed mask of 0.
 */
@Composable
internal operator fun <P> Function3<P, Composer, Int, *>.invoke(p: P) { this(p, currentComposer, 0) }

/**
 * onBack is wrapped in an object whose c() calls it, the form ScaffoldBarsContent takes.
 */
internal fun HtmlParserTopBar(showScript: MutableState<Boolean>, webView: MutableState<WebView?>, onBack: () -> Unit) =
    ScaffoldBarsContent(showScript, webView, object : functions.a_2<Unit> { override fun c() = onBack() })

/**
 * Both states are widened to MutableState<Any?> to fit ScheduleEventHandler's constructor; the
 * same objects are shared, not copied.
 */
internal fun HtmlParserPasteButton(script: MutableState<String>, webView: MutableState<WebView?>): @Composable () -> Unit = {
    @Suppress("UNCHECKED_CAST")
    ExtendedFloatingActionButton(ScreenComposableSingletons.lambda_5, ScreenComposableSingletons.lambda_6,
        ScheduleEventHandler(script as MutableState<Any?>, webView as MutableState<Any?>, 11))
}

/**
 * The confirm button runs WebViewStateTask with the dialog's visibility state.
 */
internal fun SourceDialogConfirmButton(show: MutableState<Boolean>): @Composable () -> Unit =
    { TextButton(WebViewStateTask(1, show) as () -> Unit, content = ScreenComposableSingletons.lambda_9) }

/**
 * The dismiss handler gets both the script and the visibility state.
 */
@Suppress("UNCHECKED_CAST")
internal fun SourceDialogDismissButton(script: MutableState<String>, show: MutableState<Boolean>): @Composable () -> Unit =
    { TextButton(ScheduleEventHandler(script as MutableState<Any?>, show as MutableState<Any?>, 13), content = ScreenComposableSingletons.lambda_10) }

@Suppress("UNCHECKED_CAST")
internal fun SourceDialogText(script: MutableState<String>) = ScriptEditorContent(script as MutableState<Any?>)

/**
 * Holders that expose the shared singleton lambdas under names used by these screens.
 */
internal object ScreenLambdas {
    val sourceDialogTitle = ScreenComposableSingletons.lambda_11
}

internal object QrScanComposableLambdas {
    val requestPermissionButtonContent = ScreenComposableSingletons.lambda_15
    val galleryButtonContent = ScreenComposableSingletons.lambda_16
    val overlaySurfaceContent = ScreenComposableSingletons.lambda_17
    val overlayGalleryButtonContent = ScreenComposableSingletons.lambda_18
}

/**
 * The back icon calls onBack and the text action calls onPick.
 */
@OptIn(ExperimentalMaterial3Api::class)
internal fun QrScanTopBar(onBack: () -> Unit, onPick: () -> Unit): @Composable () -> Unit = {
    TopAppBar(ScreenComposableSingletons.lambda_12, navigationIcon = { IconButton(onBack, content = ScreenComposableSingletons.lambda_13) },
        actions = { TextButton(onPick, content = ScreenComposableSingletons.lambda_14) })
}
