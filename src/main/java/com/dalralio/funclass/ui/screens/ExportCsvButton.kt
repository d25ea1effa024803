/*
 * Single-line label "导出 CSV 表格" (export CSV table); text that does not fit is cut with an ellipsis
 * instead of wrapping.
 */
package com.dalralio.funclass.ui.screens

import androidx.compose.runtime.*
import androidx.compose.ui.*

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextOverflow

@Composable
internal fun ExportCsvButton() {
    Text(
        text = "导出 CSV 表格",
        overflow = TextOverflow.Ellipsis,
        softWrap = false,
        maxLines = 1,
    )
}
