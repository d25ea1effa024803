/*
 * Runs one of several UI callbacks chosen by kind, reading the four untyped fields differently in
 * each branch. Kind 0 launches a bitmap save, kind 5 stores a picked image URI into the
 * appearance, kinds 1–4 and 6 fill a LazyListScope, and any other kind builds a WebView. The
 * secondary constructors fix kind to 5, 6 or 0 and place their typed arguments where that branch
 * reads them.
 */
package com.dalralio.funclass.ui.screens

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.t_2
import androidx.compose.runtime.z1_2
import androidx.room.u1_2
import com.dalralio.funclass.core.model.CourseSession
import com.dalralio.funclass.core.model.ScheduleAppearance
import com.dalralio.funclass.ui.ScheduleUiState
import kotlinx.coroutines.internal.g_2
import kotlinx.coroutines.launch

/**
 * Shared callback for several screens; [kind] selects which of them this instance runs.
 */
@Suppress("UNCHECKED_CAST")
class ImportScreenHandler(
    val owner: Any?,
    val callback: Any?,
    val stateHolder: Any?,
    val context: Any?,
    val kind: Int,
) : Function1<Any?, Any?> {

    /**
     * Kind 5: owner must hold a ScheduleAppearance, and callback receives the updated copy.
     */
    constructor(
        callback: Function1<Any?, Any?>,
        context: Context,
        stateHolder: MutableState<Any?>,
        owner: MutableState<Any?>,
    ) : this(owner, callback, stateHolder, context, 5)

    /**
     * Kind 6: context is the secondary record callback and stateHolder the state shared by record
     * items.
     */
    constructor(
        owner: ScheduleUiState,
        callback: Function1<Any?, Any?>,
        context: Function1<Any?, Any?>,
        stateHolder: MutableState<Any?>,
    ) : this(owner, callback, stateHolder, context, 6)

    /**
     * Kind 0: owner is the scope that launches the save, and stateHolder holds the Bitmap.
     */
    constructor(
        owner: g_2,
        stateHolder: MutableState<Any?>,
        callback: Function1<Any?, Any?>,
        context: Context,
    ) : this(owner, callback, stateHolder, context, 0)

    /**
     * Each branch casts fields to the types it needs, so a kind paired with fields of other types
     * throws ClassCastException; only the else branch returns something other than Unit.
     */
    override fun invoke(p: Any?): Any? = when (kind) {
        0 -> {
            // Nothing launches unless both the URI and the bitmap currently in stateHolder are
            // non-null.
            val uri = p as Uri?
            val bitmap = (stateHolder as MutableState<Any?>).value as Bitmap?
            if (uri != null && bitmap != null) {
                val task = BitmapSaveTask(callback as Function1<Any?, Any?>, context as Context, uri, bitmap, null)
                (owner as g_2).launch(block = task)
            }
            Unit
        }
        1 -> {
            val listScope = p as LazyListScope
            val uiState = owner as ScheduleUiState
            // The header item is added only when showHeader is true, so every entry's list
            // position shifts by one with it.
            if (uiState.showHeader) {
                listScope.item(content = ScreenLambdas.headerItem)
            }
            val actionRow = ActionRowItem(callback as Function1<Any?, Any?>, stateHolder as Function1<Any?, Any?>)
            listScope.item(content = t_2(1804229868, actionRow, true))
            val keyFactory = u1_2(26)
            val entries = uiState.entries
            val size = entries.size
            val keyProvider = EntryKeyProvider(keyFactory, entries)
            val contentType = EntryContentType(entries)
            val itemContent = EntryItemContent(entries, context as Function1<Any?, Any?>)
            // Entries get keys from EntryKeyProvider; branches 2 and 4 pass null keys, so their
            // items are identified by position.
            listScope.items(size, keyProvider, contentType, t_2(-632812321, itemContent, true))
            Unit
        }
        2 -> {
            val listScope = p as LazyListScope
            val sessions = owner as List<*>
            val size = sessions.size
            val contentType = SessionContentType(sessions)
            val session = context as CourseSession
            // Here callback is a z1_2 value, not a function.
            val selection = callback as z1_2
            val state = stateHolder as MutableState<Any?>
            val itemContent = SessionItemContent(sessions, selection, state, session)
            listScope.items(size, null, contentType, t_2(-632812321, itemContent, true))
            Unit
        }
        3 -> {
            val listScope = p as LazyListScope
            // Each keyed branch builds its key factory with a different number: 25 here, 26 for
            // entries and 27 for records.
            val keyFactory = u1_2(25)
            val courses = owner as List<*>
            val size = courses.size
            val keyProvider = CourseKeyProvider(keyFactory, courses)
            val contentType = CourseContentType(courses)
            val onAction = stateHolder as Function3<Any?, Any?, Any?, Any?>
            val onSecondary = context as Function1<Any?, Any?>
            val onSelect = callback as Function1<Any?, Any?>
            val itemContent = CourseItemContent(courses, onSelect, onAction, onSecondary)
            listScope.items(size, keyProvider, contentType, t_2(-632812321, itemContent, true))
            Unit
        }
        4 -> {
            val listScope = p as LazyListScope
            val options = owner as List<*>
            val size = options.size
            val contentType = OptionContentType(options)
            val firstState = stateHolder as MutableState<Any?>
            val secondState = context as MutableState<Any?>
            val onChange = callback as Function2<Any?, Any?, Any?>
            val itemContent = OptionItemContent(options, onChange, firstState, secondState)
            listScope.items(size, null, contentType, t_2(-632812321, itemContent, true))
            Unit
        }
        5 -> {
            val appContext = context as Context
            val uri = p as Uri?
            if (uri != null) {
                // keep read access to the picked image across restarts
                runCatching { appContext.contentResolver.takePersistableUriPermission(uri, 1) }
                // runCatching swallows a failed grant, e.g. for a URI that is not persistable, so
                // the URI is still stored; flag 1 is Intent.FLAG_GRANT_READ_URI_PERMISSION.
                val uriString = uri.toString()
                (stateHolder as MutableState<Any?>).value = uriString
                // copy keeps every other appearance field; the state in owner is not written here,
                // only the copy is passed to callback.
                val appearance = ((owner as MutableState<Any?>).value as ScheduleAppearance)
                    .copy(backgroundUri = uriString)
                (callback as Function1<Any?, Any?>).invoke(appearance)
            }
            Unit
        }
        6 -> {
            val listScope = p as LazyListScope
            val uiState = owner as ScheduleUiState
            val records = uiState.records
            val keyFactory = u1_2(27)
            val size = records.size
            val keyProvider = RecordKeyProvider(keyFactory, records)
            val contentType = RecordContentType(records)
            val onSecondary = context as Function1<Any?, Any?>
            val state = stateHolder as MutableState<Any?>
            val onSelect = callback as Function1<Any?, Any?>
            val itemContent = RecordItemContent(records, uiState, onSelect, onSecondary, state)
            listScope.items(size, keyProvider, contentType, t_2(-632812321, itemContent, true))
            Unit
        }
        else -> {
            // Any kind outside 0–6 lands here; p must be a Context, and the configured WebView is
            // both written to the context state and returned.
            val ctx = p as Context
            val view = WebView(ctx)
            // JavaScript and DOM storage are enabled for loaded pages and the bridge; mode 2 is
            // WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE.
            view.settings.javaScriptEnabled = true
            view.settings.domStorageEnabled = true
            view.settings.mixedContentMode = 2
            // Wide viewport with overview mode fits desktop-width pages to the screen; pinch zoom
            // works while the on-screen zoom buttons stay hidden.
            view.settings.useWideViewPort = true
            view.settings.loadWithOverviewMode = true
            view.settings.builtInZoomControls = true
            view.settings.displayZoomControls = false
            // Page scripts reach owner under the global name FunClassJsBridge, and
            // ImportWebViewClient receives stateHolder.
            view.addJavascriptInterface(owner as ScheduleJsBridge, "FunClassJsBridge")
            view.webViewClient = ImportWebViewClient(stateHolder as MutableState<Any?>)
            view.webChromeClient = WebChromeClient()
            val url = callback as String
            if (!url.startsWith("http://") && !url.startsWith("https://")) {
                view.loadDataWithBaseURL(
                    null,
                    "<html><body style='font-family:sans-serif;padding:24px;color:#555;'><h3>\u8bf7\u8f93\u5165\u5b66\u6821\u6559\u52a1\u7cfb\u7edf\u7f51\u5740</h3><p>\u767b\u5f55\u5e76\u5207\u6362\u5230\u3010\u6211\u7684\u8bfe\u8868\u3011\u9875\u9762\u540e\uff0c\u70b9\u51fb\u53f3\u4e0b\u89d2\u300c\u4e00\u952e\u63d0\u53d6\u8bfe\u8868\u300d\u5373\u53ef\u81ea\u52a8\u8bc6\u522b\u6b63\u65b9\u3001\u5f3a\u667a\u3001\u65b0 URP\u3001\u91d1\u667a\u3001\u9752\u679c\u6216\u901a\u7528 HTML \u8bfe\u8868\u3002</p></body></html>",
                    "text/html",
                    "utf-8",
                    null,
                )
            } else {
                view.loadUrl(url)
            }
            (context as MutableState<Any?>).value = view
            view
        }
    }
}
