/*
 * Runs one of four click actions over loosely typed fields, chosen by kind, and casts each field
 * to the type its branch expects. The branches open or swap a course detail selection, copy a
 * share text to the clipboard, or pass a course, session and week to a four-argument callback.
 */
package com.dalralio.funclass.ui.screens

import androidx.compose.runtime.*
import androidx.compose.ui.*

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.compose.runtime.MutableState
import com.dalralio.funclass.core.sync.ShareCodeRepository.GeneratedShareOutput
import app.schedule.ResolvedCourseItem

class ClassActionTask : Function0<Unit> {

    private val kind: Int
    private val source: Any
    private val target: Any
    private val callback: Any
    private val state: MutableState<*>

    constructor(
        source: Any,
        target: Any,
        callback: Any,
        state: MutableState<*>,
        kind: Int
    ) {
        this.kind = kind
        this.source = source
        this.target = target
        this.callback = callback
        this.state = state
    }

    /**
     * This constructor stores the third argument as state and the fourth as callback, the reverse
     * of the first constructor's order.
     */
    constructor(
        source: Any,
        target: ResolvedCourseItem,
        state: MutableState<*>,
        callback: MutableState<*>,
        kind: Int
    ) {
        this.kind = kind
        this.source = source
        this.target = target
        this.state = state
        this.callback = callback
    }

    override fun invoke() {
        when (kind) {
            0 -> {
                // Every occurrence of target is dropped from the list, and state is cleared before
                // the new selection is published through callback.
                val filtered = (source as List<ResolvedCourseItem>)
                    .filterNot { it == (target as ResolvedCourseItem) }
                (state as MutableState<Any?>).value = null
                (callback as MutableState<Any?>).value = CourseDetailSelection(target as ResolvedCourseItem, filtered)
            }
            1 -> {
                val detail = source as CourseDetailSelection
                // List minus drops only the first match: peers [A, B] with target A and callback C
                // become [B, C], and target becomes the selection's main item.
                val merged = detail.conflictPeers - (target as ResolvedCourseItem) + (callback as ResolvedCourseItem)
                (state as MutableState<Any?>).value = CourseDetailSelection(target as ResolvedCourseItem, merged)
            }
            2 -> {
                val shareOutput = target as GeneratedShareOutput
                val clipboard = (source as Context).getSystemService("clipboard") as ClipboardManager
                clipboard.setPrimaryClip(ClipData.newPlainText("FunClass 离线口令", shareOutput.shareText))
                (callback as Function1<Any?, Unit>).invoke("离线分享口令已复制")
                (state as MutableState<Any?>).value = null
            }
            else -> {
                // The course id, session id, effective week and the current string in state go to
                // source, then callback is cleared.
                val resolved = target as ResolvedCourseItem
                (source as Function4<Long?, Long?, Int?, String?, Unit>).invoke(
                    resolved.course.id, resolved.session.id, resolved.effectiveWeek, state.value as String?
                )
                (callback as MutableState<Any?>).value = null
            }
        }
    }
}
