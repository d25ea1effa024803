/*
 * Section label "导入方式" (import method), styled from MaterialTheme typography; the explicit
 * fontWeight argument takes precedence over any weight in that style.
 */
package com.dalralio.funclass.ui.screens

import androidx.compose.runtime.*
import androidx.compose.ui.*
import androidx.compose.ui.text.font.*
import androidx.compose.material3.*

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight

@Composable
internal fun ImportMethodLabel() {
    Text(
        text = "导入方式",
        fontWeight = FontWeight.k,
        style = MaterialTheme.typography.h,
    )
}
