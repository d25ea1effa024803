/*
 * Single-line label "导出 FunClass 文件" (export FunClass file); overflow is cut with an ellipsis
 * rather than wrapped onto a second line.
 */
package com.dalralio.funclass.ui.screens

import androidx.compose.runtime.*
import androidx.compose.ui.*

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextOverflow

@Composable
internal fun ExportFunClassButton() {
    Text(
        text = "导出 FunClass 文件",
        overflow = TextOverflow.Ellipsis,
        softWrap = false,
        maxLines = 1,
    )
}
