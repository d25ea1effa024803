/*
 * Plain button text "立即解析导入" (parse and import now), exposed as parseImportButton and through
 * ImportExportComposables.
 */
package com.dalralio.funclass.ui.screens

import androidx.compose.runtime.*
import androidx.compose.ui.*

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
internal fun ParseImportButton() {
    Text(
        text = "立即解析导入",
    )
}
