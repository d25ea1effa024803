/*
 * Keeps pageUrl set to the last page a WebView finished loading. Null, blank and about:blank URLs
 * are ignored, so they never overwrite it.
 */
package com.dalralio.funclass.ui.screens

import androidx.compose.runtime.*
import androidx.compose.ui.*

import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.runtime.MutableState

class UrlTrackingWebViewClient(
    private val pageUrl: MutableState<String>
) : WebViewClient() {

    override fun onPageFinished(view: WebView?, url: String?) {
        if (!url.isNullOrBlank() && url != "about:blank") {
            this.pageUrl.value = url
        }
    }
}
