/*
 * Shows, inside the caller's column, the courses that overlap in time: a warning header with the
 * course count, a hint line, and one clickable card per course. A tapped card stores its course in
 * the caller-owned selectedCourse state and sets showCourseDialog to true, so the caller can open
 * a detail dialog. This composable never reads or resets either state.
 */
package com.dalralio.funclass.ui.screens

import androidx.compose.foundation.layout.*
import androidx.compose.material3.*
import androidx.compose.ui.*
import androidx.compose.runtime.*
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.WarningAmber
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.dalralio.funclass.ui.theme.surfaceColors
import app.schedule.ResolvedCourseItem

/**
 * 时间冲突列表 Sheet 内容。
 */
@Composable
internal fun ColumnScope.ConflictSheetContent(
    conflicts: List<ResolvedCourseItem>,
    selectedCourse: MutableState<ResolvedCourseItem?>,
    showCourseDialog: MutableState<Boolean>,
) {
    // The 10dp spacing applies between every child, including the trailing spacer.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp, vertical = 8.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                Icons.Filled.WarningAmber,
                contentDescription = null,
                tint = MaterialTheme.colorScheme.error,
            )
            // The count comes straight from conflicts.size, so an empty list shows 0 and no cards.
            Text(
                text = "时间冲突课程（共 ${conflicts.size} 门）",
                style = MaterialTheme.typography.titleMedium,
                fontWeight = FontWeight.SemiBold,
            )
        }
        Text(
            text = "以下课程在此时段存在重叠，点击任意课程查看详情或编辑：",
            style = MaterialTheme.typography.bodySmall,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
        )
        // Each entry gets its own card in list order, so duplicate entries produce duplicate
        // cards.
        conflicts.forEach { course ->
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable {
                        // The course is stored before the flag is raised, so whatever reacts to
                        // showCourseDialog finds this course already selected.
                        selectedCourse.value = course
                        showCourseDialog.value = true
                    },
                colors = surfaceColors(),
            ) {
                CourseCardContent(course = course)
            }
        }
        // This adds 20dp of bottom space after the 10dp gap left by the arrangement.
        Spacer(Modifier.height(20.dp))
    }
}
