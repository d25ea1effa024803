/*
 * Button content emitted as three siblings in order: a 16 dp icon, a 6 dp gap, then the label
 * "复制标准 CSV 导入模板到剪贴板" (copy the standard CSV import template to the clipboard).
 */
package com.dalralio.funclass.ui.screens

import androidx.compose.runtime.*
import androidx.compose.ui.*

import K.D6
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
internal fun CopyCsvTemplateButton() {
    Icon(
        imageVector = D6.a(),
        contentDescription = null,
        modifier = Modifier.size(16.dp),
    )
    Spacer(
        Modifier.width(6.dp)
    )
    // Unlike the export buttons, this label has no line limit, so a narrow row wraps it.
    Text(
        text = "复制标准 CSV 导入模板到剪贴板",
    )
}
