/*
 * Plain button text "打开自定义网址" (open a custom URL), passed to RowScope slots through
 * openCustomUrlButton.
 */
package com.dalralio.funclass.ui.screens

import androidx.compose.runtime.*
import androidx.compose.ui.*

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
internal fun OpenCustomUrlButton() {
    Text(
        text = "打开自定义网址",
    )
}
