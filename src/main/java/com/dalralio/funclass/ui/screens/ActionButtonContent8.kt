/*
 * Shows the text 确定 ("confirm") through F1_2.d, paired with a click handler built from the two
 * given states and the code 8.
 */
package com.dalralio.funclass.ui.screens

import androidx.compose.runtime.*
import androidx.compose.ui.*

import androidx.compose.material3.F1_2
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

@Composable
private fun ActionButtonContent8(firstState: MutableState<*>, secondState: MutableState<*>) {
    // remember has no keys, so the handler keeps the states from the first composition even if
    // later calls pass other ones.
    val onClick = remember { ScheduleEventHandler(firstState as MutableState<Any?>, secondState as MutableState<Any?>, 8) }
    F1_2.d(onClick, content = { Text("确定") })
}
