/*
 * Receives calls from a page in a WebView, turns extracted HTML or a plugin JSON payload into a
 * ParsedScheduleResult, and reports through onResult, onDone or onFailure. JavascriptInterface
 * methods run off the main thread, so parsing happens there and each outcome is posted to the held
 * WebView; while webViewHolder holds null, nothing is reported.
 */
package com.dalralio.funclass.ui.screens

import androidx.compose.runtime.*
import androidx.compose.ui.*

import android.webkit.JavascriptInterface
import android.webkit.WebView
import androidx.compose.runtime.MutableState
import com.dalralio.funclass.core.parser.JsPluginBridgeProtocol
import com.dalralio.funclass.core.parser.ParsedScheduleResult
import com.dalralio.funclass.core.parser.ScheduleParser

class HtmlParserBridge(
  val parserName: String,
  val webViewHolder: MutableState<WebView?>,
  val onResult: (ParsedScheduleResult) -> Unit,
  val onDone: () -> Unit,
  val onFailure: (String) -> Unit,
) {

  @JavascriptInterface
  fun onError(msg: String) {
    webViewHolder.value?.post {
      onFailure(msg)
    }
  }

  @JavascriptInterface
  fun onHtmlExtracted(html: String) {
    // A blank parserName is passed as null, and any thrown error is kept so its message becomes
    // the failure text.
    val result = runCatching {
      ScheduleParser.parseSchedule(html, parserName.ifBlank { null })
    }
    webViewHolder.value?.post {
      // An empty course list reports the first parser warning, or a default login hint when there
      // is none.
      result.fold(
        { if (it.courses.isEmpty()) onFailure(it.warnings.firstOrNull() ?: "当前页面未检测到课表，请先登录并进入课表查询页面") else { onResult(it); onDone() } },
        { onFailure(it.message ?: "课表解析失败") },
      )
    }
  }

  @JavascriptInterface
  fun onScheduleParsed(jsonPayload: String) {
    val result = runCatching {
      // When the plugin protocol returns null, the payload is parsed again as a schedule. onDone
      // runs after onResult; a result without courses is reported and the page stays.
      JsPluginBridgeProtocol.parseSchedule(jsonPayload)
        ?: ScheduleParser.parseSchedule(jsonPayload, parserName.ifBlank { null })
    }
    webViewHolder.value?.post {
      result.fold(
        { if (it.courses.isEmpty()) onFailure("自定义脚本未返回有效课程数据") else { onResult(it); onDone() } },
        { onFailure(it.message ?: "插件回传解析失败") },
      )
    }
  }
}
