package com.dalralio.funclass.ui.screens

import androidx.compose.runtime.*
import androidx.compose.ui.*

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import android.content.Context
import android.webkit.WebChromeClient
import android.webkit.WebView

/**
 * Address field and 前往 button above an embedded Android view. AndroidView calls its factory only
 * when it creates the view, so later changes to editor or title reach the view only if it is
 * created again.
 */
@Composable
private fun CourseEditorContent(
    editor: HtmlParserBridge?,
    title: String,
    nameText: MutableState<String>,
    enabledState: MutableState<WebView?>,
    padding: PaddingValues
) {
    Column(
        modifier = Modifier.fillMaxSize().padding(padding)
    ) {
        // The text field takes the weighted width, and the button keeps its natural size at the
        // end.
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 6.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // nameText is also passed to the editor view, so the field and the view share one
            // title state.
            OutlinedTextField(
                value = nameText.value,
                onValueChange = { nameText.value = it },
                modifier = Modifier.weight(1f),
                singleLine = true,
                label = ScreenComposableSingletons.lambda_7
            )
            // The button loads the typed address into the editor view.
            Button(ScheduleEventHandler(nameText as MutableState<Any?>, enabledState as MutableState<Any?>, 12), content = ScreenComposableSingletons.lambda_8)
        }

        // Editor view fills the rest of the column
        AndroidView(
            factory = { context -> createCourseEditorView(context, editor, title, nameText, enabledState) },
            modifier = Modifier.fillMaxSize()
        )
    }
}

/** HtmlParserBody: the editor content as the scaffold's body. */
internal fun HtmlParserBody(editor: HtmlParserBridge?, title: String, nameText: MutableState<String>, webView: MutableState<WebView?>): @Composable (PaddingValues) -> Unit =
    { CourseEditorContent(editor, title, nameText, webView, it) }

/** The page view: the bridge as FunClassJsBridge, finished pages' addresses into nameText, the view into webView. */
internal fun createCourseEditorView(context: Context, editor: HtmlParserBridge?, url: String, nameText: MutableState<String>, webView: MutableState<WebView?>) =
    WebView(context).apply {
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        settings.mixedContentMode = 2
        settings.useWideViewPort = true
        settings.loadWithOverviewMode = true
        addJavascriptInterface(editor!!, "FunClassJsBridge")
        webViewClient = UrlTrackingWebViewClient(nameText)
        webChromeClient = WebChromeClient()
        if (url.startsWith("http://") || url.startsWith("https://")) loadUrl(url)
        webView.value = this
    }
