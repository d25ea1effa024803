/*
 * Builds the title bar by passing importExportTitle as its title, so it shows "课表导入与导出", with
 * colors from typographyScheme().
 */
package com.dalralio.funclass.ui.screens

import androidx.compose.runtime.*
import androidx.compose.ui.*

import androidx.compose.material3.y0_2
import androidx.compose.runtime.Composable
import com.dalralio.funclass.ui.theme.typographyScheme

@Composable
internal fun TitleBar() {
    y0_2.b(
        title = importExportTitle,
        colors = typographyScheme(),
    )
}
