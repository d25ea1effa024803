package com.dalralio.funclass.ui.screens

import androidx.compose.runtime.State

/** Reads a Boolean flag state (WebViewStateTask kind 15 toggles it). */
object ContentUtils {
    @JvmStatic
    fun readFlag(state: State<*>): Boolean = state.value as Boolean
}

/** Writes [value] into [state] (the screen actions' shared setter). */
fun setStateValue(state: androidx.compose.runtime.MutableState<Any?>, value: Any?) {
    state.value = value
}
