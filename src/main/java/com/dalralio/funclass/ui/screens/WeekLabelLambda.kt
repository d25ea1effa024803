package com.dalralio.funclass.ui.screens

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.*
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.*
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

/**
 * 周次标签内容：显示第几周以及是否为本周。
 */
internal fun WeekLabelLambda(
    weekNum: Int,
    isCurrentWeek: Boolean,
): @Composable () -> Unit = {
    Text(
        text = if (isCurrentWeek) "第 ${weekNum} 周 · 本周" else "第 $weekNum 周 · 非本周",
        modifier = Modifier.padding(horizontal = 8.dp, vertical = 2.dp),
        color = if (isCurrentWeek) MaterialTheme.colorScheme.d else MaterialTheme.colorScheme.z,
        fontWeight = FontWeight.i,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = MaterialTheme.typography.o,
    )
}
