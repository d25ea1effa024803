/*
 * Single-line label that shows the start time when periodIndex is above zero and the no-class text
 * otherwise.
 */
package com.dalralio.funclass.ui.screens

import androidx.compose.material3.Text
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

@Composable
private fun RowScope.ClassTimeLabel(periodIndex: Int, startTime: String) {
    Text(
        if (periodIndex > 0) "开始 $startTime" else "无课",
        softWrap = false,
        maxLines = 1
    )
}
