/*
 * Shows "取消" (Cancel), the same text as CancelTextButton, as plain Text.
 */
package com.dalralio.funclass.ui.screens

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
internal fun DismissTextButton() {
    Text(
        text = "取消",
    )
}
