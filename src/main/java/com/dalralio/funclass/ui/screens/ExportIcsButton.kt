/*
 * Button content: the Material Event icon at 18 dp, a 4 dp gap and the label "导出 .ics 日历" (export
 * .ics calendar), emitted as siblings with no container of their own.
 */
package com.dalralio.funclass.ui.screens

import androidx.compose.runtime.*
import androidx.compose.ui.*

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Event
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

@Composable
internal fun ExportIcsButton() {
    Icon(
        imageVector = Icons.Filled.Event,
        contentDescription = null,
        modifier = Modifier.size(18.dp),
    )
    Spacer(
        Modifier.width(4.dp)
    )
    Text(
        text = "导出 .ics 日历",
        overflow = TextOverflow.Ellipsis,
        softWrap = false,
        maxLines = 1,
    )
}
