/*
 * Renders an editable summary of a pending schedule import. It shows the table name, a start-date
 * field, a one-line stats summary, any parser warnings and a per-course preview. Edits go back to
 * the view model, and taps on the date field set datePickerVisible so the caller can show the
 * picker. startWeek and endWeek come from the caller rather than being worked out here.
 */
package com.dalralio.funclass.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.V6
import androidx.compose.material3.he
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.i0_2
import androidx.compose.ui.text.font.j
import com.dalralio.funclass.core.model.CourseSession
import androidx.compose.ui.unit.dp
import androidx.room.u1_2
import com.dalralio.funclass.ui.components.ReadOnlyPickerField
import icons.DateFieldIcon

@Composable
fun ScheduleSummaryContent(
    state: PendingScheduleImport,
    viewModel: ImportViewModel,
    datePickerVisible: MutableState<Boolean>,
    startWeek: Int,
    endWeek: Int,
) {
    // The height is capped at 400dp and the column scrolls, so a long course list stays inside the
    // dialog.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(max = 400.dp)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        // Shows the raw state.tableName, so edits echo back exactly as typed;
        // UpdatePendingImportTableName trims only the preview's copy.
        he.b(
            value = state.tableName,
            onValueChange = viewModel::updatePendingImportTableName,
            modifier = Modifier.fillMaxWidth(),
            label = ScheduleComposables.tableNameLabelLambda,
            singleLine = true,
        )
        // Tapping the field opens the start date picker
        ReadOnlyPickerField(
            "第一周开学日期（自动对齐周一）",
            state.termStartDate.toString(),
            DateFieldIcon.get(),
            Modifier.fillMaxWidth(),
        ) { datePickerVisible.value = true }
        // For 12 courses in weeks 1 to 18 with 12 nodes, this reads "共 12 门课 · 第 1 - 18 周 · 每日 12
        // 节". The recalculation hint is added only when rawIcsContent is non-null.
        Text(
            StringBuilder().append("共 ").append(state.preview.courses.size).append(" 门课 · 第 ").append(startWeek).append(" - ").append(endWeek).append(" 周 · 每日 ").append(state.preview.maxNodes).append(" 节")
                .append(if (state.rawIcsContent != null) "（调整开学日期将实时重算周次）" else "")
                .toString(),
            color = MaterialTheme.colorScheme.primary,
            style = MaterialTheme.typography.bodySmall,
        )
        if (state.preview.warnings.isNotEmpty()) {
            // Shows at most the first two warnings, joined by a full-width semicolon; any further
            // ones are dropped.
            Text(
                "提示：" + state.preview.warnings.take(2).joinToString("；"),
                color = MaterialTheme.colorScheme.error,
                style = MaterialTheme.typography.bodySmall,
            )
        }
        V6.a()
        Text("解析课程预览：", fontWeight = i0_2.j, style = MaterialTheme.typography.labelLarge)
        // Writes one bullet line per course, with its sessions joined by "；".
        for (course in state.preview.courses) {
            Text(
                "• " + course.name + "：" + course.sessions.joinToString("；", transform = u1_2(23) as (CourseSession) -> CharSequence),
                style = MaterialTheme.typography.bodySmall,
            )
        }
    }
}
