package com.dalralio.funclass.ui.screens

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * Shows the same text as DismissTextButton; each can be edited alone.
 */
@Composable
internal fun CancelTextButton() {
    Text(
        text = "取消",
    )
}
