/*
 * Draws a full-width small hint line in monospace type, in the theme's muted onSurfaceVariant
 * colour with 4 dp side padding, and wraps it as a lambda value that can be passed wherever
 * composable content is expected.
 */
package com.dalralio.funclass.ui.screens

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
private fun HintText(text: String) {
    Text(
        text = text,
        modifier = Modifier.fillMaxWidth().padding(horizontal = 4.dp),
        color = MaterialTheme.colorScheme.onSurfaceVariant,
        style = MaterialTheme.typography.bodySmall.copy(
            fontFamily = FontFamily.Monospace,
            lineHeight = 18.sp
        )
    )
}

/** HintText(text) as a composable lambda value, for the compiled-form callers. */
internal fun hintText(text: String): @Composable () -> Unit = { HintText(text) }
