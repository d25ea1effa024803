package com.dalralio.funclass.ui.screens

import androidx.compose.runtime.State

/** Reads a Boolean flag state (WebViewStateTask kind 15 toggles it). */
object ContentUtils {
    @JvmStatic
    fun readFlag(state: State<*>): Boolean = state.value as Boolean
}
