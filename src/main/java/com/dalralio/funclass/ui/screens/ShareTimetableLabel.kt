/*
 * Plain label "分享当前课表" (share the current timetable), used through shareTimetableLabel.
 */
package com.dalralio.funclass.ui.screens

import androidx.compose.runtime.*
import androidx.compose.ui.*

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
internal fun ShareTimetableLabel() {
    Text(
        text = "分享当前课表",
    )
}
