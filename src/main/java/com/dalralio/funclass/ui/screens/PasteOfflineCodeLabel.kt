/*
 * Label "粘贴离线口令 (FUNCLASS1:...)" (paste offline code), which ImportExportComposables also exposes
 * as offlineCodeLabel.
 */
package com.dalralio.funclass.ui.screens

import androidx.compose.runtime.*
import androidx.compose.ui.*

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
internal fun PasteOfflineCodeLabel() {
    Text(
        text = "粘贴离线口令 (FUNCLASS1:...)",
    )
}
