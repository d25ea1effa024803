/*
 * Draws a compact caption for a time slot by joining its title with its start and end times. For
 * example, title 1 from 08:00 to 08:45 reads "1 08:00-08:45".
 */
package com.dalralio.funclass.ui.screens

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dalralio.funclass.core.model.TimeSlot

internal class SlotLabelContent(
    private val slot: TimeSlot,
    private val platformStyle: PlatformTextStyle
) {

    @Composable
    operator fun invoke() {
        // Fixed 9sp text with an 11sp line height keeps the caption small. The caller's
        // PlatformTextStyle is passed through unchanged, and the colour follows the theme's
        // onSecondaryContainer.
        Text(
            text = "${slot.title} ${slot.startTime}-${slot.endTime}",
            modifier = Modifier.padding(horizontal = 8.dp, vertical = 2.dp),
            style = TextStyle(
                color = MaterialTheme.colorScheme.onSecondaryContainer,
                fontSize = 9.sp,
                lineHeight = 11.sp,
                platformStyle = platformStyle
            )
        )
    }
}
