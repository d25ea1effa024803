/*
 * Shows the screen title "课表导入与导出" (timetable import and export); TitleBar uses it through
 * importExportTitle.
 */
package com.dalralio.funclass.ui.screens

import androidx.compose.runtime.*
import androidx.compose.ui.*

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
internal fun ImportExportTitle() {
    Text(
        text = "课表导入与导出",
    )
}
