/*
 * Builds a card section where the course-name and location line limits of a ScheduleAppearance are
 * shown and picked. It draws a heading, an optional helper paragraph, then for each limit a label
 * with the current value and a wrapping row of options. Those option rows are built from the same
 * appearance and onLimitChanged, so a pick is reported through the callback and not written here.
 */
package com.dalralio.funclass.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.dalralio.funclass.core.model.ScheduleAppearance
import com.dalralio.funclass.ui.MainUiState

/**
 * Implements the composable ColumnScope content type so an instance can be passed where such a
 * lambda is expected; the scope argument is not used.
 */
internal class CardLimitsContent(
    private val onLimitChanged: (ScheduleAppearance) -> Unit,
    private val appearance: ScheduleAppearance,
    private val uiState: MainUiState,
) : @Composable (ColumnScope) -> Unit {
    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    override fun invoke(p1: ColumnScope) {
        Column(
            modifier = Modifier.padding(14.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            Text(
                text = "卡片文字行数上限",
                style = MaterialTheme.typography.titleMedium,
                fontWeight = FontWeight.SemiBold,
            )
            // The helper paragraph appears only when showHelperDescriptions is set in the UI
            // state.
            if (uiState.showHelperDescriptions) {
                Text(
                    text = "拉高格子高度后，放宽课程名称与上课地点的行数上限（或选择「不限」）即可充分利用格子空间显示完整信息。",
                    style = MaterialTheme.typography.bodySmall,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                )
            }
            // A limit of 0 or less means no limit.
            val courseNameMaxLines = appearance.courseNameMaxLines
            // For example a limit of 3 shows "3 行", while 0 or -1 shows "不限".
            Text("课程名称最大行数：" + if (courseNameMaxLines <= 0) "不限" else "$courseNameMaxLines 行")
            FlowRow(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                content = CourseNameMaxLinesOptions(appearance, onLimitChanged),
            )
            val locationMaxLines = appearance.locationMaxLines
            // Same rule with the test inverted: only a positive limit prints a count.
            Text("上课地点最大行数：" + if (locationMaxLines > 0) "$locationMaxLines 行" else "不限")
            FlowRow(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                content = LocationMaxLinesOptions(appearance, onLimitChanged),
            )
        }
    }
}
