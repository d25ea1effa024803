/*
 * Renders a 添加 button whose click only sets the caller-owned show flag to true; it never resets
 * it.
 */
package com.dalralio.funclass.ui.screens

import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

@Composable
private fun AddScheduleButton(show: MutableState<Boolean>) {
    Button(onClick = { show.value = true }) {
        Text("添加")
    }
}
