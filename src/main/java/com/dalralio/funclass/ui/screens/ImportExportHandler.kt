/*
 * Acts as one callback object whose kind picks one of five jobs: filling a lazy list with colour
 * tag chips (0) or courses (1), importing a picked document as text (2), exporting prepared text
 * to a chosen document (3), or storing a permission result (any other kind). The untyped fields
 * payload, resultCallback and messageCallback hold different things for each kind and are cast in
 * invoke, so a caller must build the handler with values that match the kind it gives. Import and
 * export report outcomes through messageCallback, and import hands the document name and text to
 * resultCallback.
 */
package com.dalralio.funclass.ui.screens

import androidx.compose.runtime.*
import androidx.compose.ui.*

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import com.dalralio.funclass.reminder.ReminderNotifier
import com.dalralio.funclass.ui.ScheduleUiState
import com.dalralio.funclass.ui.components.TextDecoder
import java.io.BufferedWriter
import java.io.OutputStreamWriter
import kotlin.text.Charsets

class ImportExportHandler : (Any?) -> Unit {
    /**
     * Selects the branch in invoke; the first constructor fixes it at 1, and the second takes it
     * as given.
     */
    private val kind: Int
    private val payload: Any?
    private val messageCallback: Any?
    private val resultCallback: Any?

    constructor(state: ScheduleUiState, messageCallback: Function1<*, *>, resultCallback: Function1<*, *>) {
        kind = 1
        payload = state
        this.messageCallback = messageCallback
        this.resultCallback = resultCallback
    }

    /**
     * The argument order differs from the field order: resultCallback comes before
     * messageCallback.
     */
    constructor(payload: Any?, resultCallback: Any?, messageCallback: Any?, kind: Int) {
        this.kind = kind
        this.payload = payload
        this.resultCallback = resultCallback
        this.messageCallback = messageCallback
    }

    override fun invoke(input: Any?) {
        when (kind) {
            0 -> {
                // Row of colour tags
                val scope = input as LazyListScope
                val entries = payload as List<String>
                val size = entries.size
                scope.items(
                    count = size,
                    key = null,
                    contentType = TagContentType(entries),
                    itemContent = TagChipItem(entries, resultCallback as String, messageCallback as (String) -> Unit) as @Composable LazyItemScope.(Int) -> Unit,
                )
            }
            1 -> {
                // Column of courses
                val scope = input as LazyListScope
                val courses = (payload as ScheduleUiState).courses
                val selector = androidx.room.u1_2(24)
                scope.items(
                    count = courses.size,
                    key = CourseKey(selector, courses),
                    contentType = CourseContentType(courses),
                    itemContent = CourseItem(courses, messageCallback as Function1<*, *>, resultCallback as Function1<*, *>) as @Composable LazyItemScope.(Int) -> Unit,
                )
            }
            2 -> {
                // Import: read the picked document as text
                val uri = (input as Uri?) ?: return
                val ctx = payload as Context
                val cur = ctx.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)
                val name: String =
                    run {
                        // A readable first row decides the name, even when its value is null
                        cur?.use { if (it.moveToFirst()) return@run it.getString(0) }
                        uri.lastPathSegment
                    } ?: "imported.funclass"
                // Any exception from opening, reading or decoding becomes null, as does a null
                // stream, so both cases end in the failure message.
                val content = runCatching {
                    ctx.contentResolver.openInputStream(uri)?.use { stream ->
                        TextDecoder.decodeText(stream.readBytes())
                    }
                }.getOrNull()
                if (content != null) {
                    (resultCallback as (String, String) -> Unit)(name, content)
                } else {
                    (messageCallback as (String) -> Unit)("读取文件失败")
                }
            }
            3 -> {
                // Export: write the prepared text to the chosen document
                val ctx2 = resultCallback as Context
                // A null URI returns without writing anything or showing a message.
                val result = (input as Uri?) ?: return
                val exportJson = payload as MutableState<String>
                // Empty export text writes nothing and shows no message.
                if (exportJson.value.isNotEmpty()) {
                    val saved = runCatching {
                        (ctx2.contentResolver.openOutputStream(result) ?: error("无法打开输出流")).let { stream ->
                            BufferedWriter(OutputStreamWriter(stream, Charsets.UTF_8), 8192).use { writer ->
                                writer.write(exportJson.value)
                            }
                        }
                    }
                    val notify = messageCallback as (String) -> Unit
                    if (saved.isSuccess) notify("导出成功！")
                    if (saved.isFailure) notify("导出失败：${saved.exceptionOrNull()?.message}")
                }
            }
            else -> {
                // Permission result: store it and refresh the reminder state
                val granted = input as Boolean
                (resultCallback as MutableState<Boolean>).value = granted
                (messageCallback as MutableState<Boolean>).value =
                    ReminderNotifier.isPromotedNotificationAllowed(payload as Context)
            }
        }
    }
}
