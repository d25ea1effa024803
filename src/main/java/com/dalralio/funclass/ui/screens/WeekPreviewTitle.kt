/*
 * Small caption giving the week number as a preview title, coloured to sit on a primary-container
 * background.
 */
package com.dalralio.funclass.ui.screens

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
internal fun WeekPreviewTitle(week: Int) {
    // The week is inserted as given, with no range check.
    Text(
        "第 $week 周 · 预览",
        modifier = Modifier.padding(horizontal = 8.dp, vertical = 2.dp),
        fontSize = 9.sp,
        color = MaterialTheme.colorScheme.onPrimaryContainer
    )
}
