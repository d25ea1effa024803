/*
 * Runs one no-argument UI action, chosen by actionKind, against two captured states: valueState
 * and dialogState. Most kinds publish a picker request to dialogState. Kinds 0 to 2 use
 * DatePickRequest or TimePickRequest, while kinds 4 to 6, 9 and 10 use a plain Triple of prompt,
 * current time text and callback, so any reader of dialogState has to handle both shapes. Kinds 11
 * and 12 instead treat dialogState as holding an optional WebView and drive it with valueState's
 * text. The remaining kinds reset or set the pair.
 */
package com.dalralio.funclass.ui.screens

import android.webkit.WebView
import androidx.compose.runtime.MutableState
import com.dalralio.funclass.core.parser.JsPluginBridgeProtocol
import java.time.LocalDate

/** Runs one of several UI actions on two captured states, chosen by [actionKind]. */
class ScheduleEventHandler(
    val valueState: MutableState<Any?>,
    val dialogState: MutableState<Any?>,
    val actionKind: Int,
) : () -> Unit {
    /**
     * valueState must hold the type each branch casts to: a LocalDate for kind 0 and a String for
     * the time, script and URL kinds.
     */
    override fun invoke() {
        when (actionKind) {
            0 -> {
                val setter = StateSetter(5, valueState)
                val request = DatePickRequest("选择日程日期", valueState.value as LocalDate, setter)
                dialogState.value = request
            }

            1 -> {
                val setter = StateSetter(7, valueState)
                val request = TimePickRequest("选择开始时间", valueState.value as String, setter)
                dialogState.value = request
            }

            2 -> {
                val setter = StateSetter(8, valueState)
                val request = TimePickRequest("选择结束时间", valueState.value as String, setter)
                dialogState.value = request
            }

            3 -> {
                // Kinds 3 and 8 both pass false to setStateValue for valueState and then close the
                // dialog by nulling it.
                setStateValue(valueState, false)
                dialogState.value = null
            }

            4 -> {
                val setter = StateSetter(28, valueState)
                val request = Triple("上午第一节开始时间", valueState.value as String, setter)
                dialogState.value = request
            }

            5 -> {
                // Kind 5 uses FieldUpdateLambda kind 0 as its callback, where kinds 4 and 6 use
                // StateSetter.
                val w = FieldUpdateLambda(0, valueState)
                val request = Triple("下午第一节开始时间", valueState.value as String, w)
                dialogState.value = request
            }

            6 -> {
                val setter = StateSetter(29, valueState)
                val request = Triple("晚上第一节开始时间", valueState.value as String, setter)
                dialogState.value = request
            }

            7 -> {
                // valueState is cleared before setStateValue passes true for dialogState.
                valueState.value = null
                setStateValue(dialogState, true)
            }

            8 -> {
                setStateValue(valueState, false)
                dialogState.value = null
            }

            9 -> {
                val w = FieldUpdateLambda(6, valueState)
                val request = Triple("时段开始时间", valueState.value as String, w)
                dialogState.value = request
            }

            10 -> {
                val w = FieldUpdateLambda(7, valueState)
                val request = Triple("时段结束时间", valueState.value as String, w)
                dialogState.value = request
            }

            11 -> {
                // A blank or whitespace-only script falls back to extractHtmlScript. With no
                // WebView present nothing runs, and because the callback is null the script's
                // result is dropped.
                var script = valueState.value as String
                if (script.isBlank()) {
                    script = JsPluginBridgeProtocol.extractHtmlScript
                }
                val w = dialogState.value as WebView?
                if (w != null) {
                    w.evaluateJavascript(script, null)
                }
            }

            12 -> {
                val url: String
                if (!(valueState.value as String).startsWith("http://")) {
                    if (!(valueState.value as String).startsWith("https://")) {
                        url = "https://" + valueState.value as String
                    } else {
                        url = valueState.value as String
                    }
                } else {
                    url = valueState.value as String
                }
                val w = dialogState.value as WebView?
                if (w != null) {
                    w.loadUrl(url)
                }
            }

            else -> {
                // Any other kind empties the text and stores false in dialogState, the same state
                // other kinds fill with requests or a WebView.
                valueState.value = ""
                dialogState.value = false
            }
        }
    }
}
