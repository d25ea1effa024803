/*
 * Plain label "离线口令导入课表" (import a timetable from an offline code), used through
 * offlineCodeImportLabel.
 */
package com.dalralio.funclass.ui.screens

import androidx.compose.runtime.*
import androidx.compose.ui.*

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
internal fun OfflineCodeImportLabel() {
    Text(
        text = "离线口令导入课表",
    )
}
