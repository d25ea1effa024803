/*
 * Draws a tiny "注" (note) text label in an 8sp normal-weight font, with a 9sp line height and
 * tight padding. An optional platform text style is passed through unchanged.
 */
package com.dalralio.funclass.ui.screens

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dalralio.funclass.core.model.ScheduleAppearance
import com.dalralio.funclass.ui.theme.CourseCardColors

@Composable
internal fun NoteLabel(
    appearance: ScheduleAppearance,
    colors: CourseCardColors,
    platformStyle: PlatformTextStyle?
) {
    Text(
        text = "注",
        modifier = Modifier.padding(horizontal = 4.dp, vertical = 1.dp),
        style = TextStyle(
            color = if (appearance.pastelCourseStyle) colors.primaryText else Color.Unspecified,
            fontSize = 8.sp,
            fontWeight = FontWeight.Normal,
            lineHeight = 9.sp,
            platformStyle = platformStyle
        )
    )
}
