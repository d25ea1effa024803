/*
 * Shows the fixed label "关闭" (Close) as a plain Text in the default style.
 */
package com.dalralio.funclass.ui.screens

import androidx.compose.runtime.*
import androidx.compose.ui.*

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
internal fun CloseButton() {
    Text(
        text = "关闭",
    )
}
