/*
 * Shows a tiny badge counting how many list items follow the first one, in the theme's onError
 * color and with the caller's platform text style.
 */
package com.dalralio.funclass.ui.screens

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** 「+N」角标，N 为除第一项外其余项的数量 */
@Composable
private fun ExtraCountLabel(events: List<*>, style: PlatformTextStyle) {
    // Clamped at zero so an empty list shows +0 rather than -1; a list of three events shows +2.
    val count = (events.size - 1).coerceAtLeast(0)
    // A fixed 8sp size with a 9sp line height keeps the badge compact.
    val badgeStyle = TextStyle(
        color = MaterialTheme.colorScheme.onError,
        fontSize = 8.sp,
        fontWeight = FontWeight.Medium,
        lineHeight = 9.sp,
        platformStyle = style
    )
    Text(
        text = "+$count",
        style = badgeStyle,
        modifier = Modifier.padding(horizontal = 4.dp, vertical = 1.dp)
    )
}
