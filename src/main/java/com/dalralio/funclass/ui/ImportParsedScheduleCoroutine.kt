/*
 * Imports a parsed schedule unless it has no courses. In that case it shows the first parser
 * warning, or a fallback text, and stops. After a successful import it clears the view model's
 * pending parsed schedule, refreshes reminders and the widget, and reports the course count.
 */
package com.dalralio.funclass.ui

import com.dalralio.funclass.core.parser.ParsedScheduleResult
import kotlinx.coroutines.CoroutineScope

// Stores a parsed schedule, clears the pending result and refreshes dependent state.
internal class ImportParsedScheduleCoroutine(
    private val parsedSchedule: ParsedScheduleResult,
    private val viewModel: MainViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        if (parsedSchedule.courses.isEmpty()) {
            viewModel.showMessage(parsedSchedule.warnings.firstOrNull() ?: "未解析到任何课程")
            return
        }
        // A missing term start date is passed as an empty string.
        viewModel.repository.importSchedule(
            parsedSchedule.tableName,
            parsedSchedule.schoolName,
            parsedSchedule.courses,
            parsedSchedule.timeScheme,
            parsedSchedule.termStartDate.orEmpty(),
            parsedSchedule.maxWeeks,
            parsedSchedule.maxNodes,
            parsedSchedule.sundayFirst,
            null
        )
        // This is reached only after importSchedule returns, so an exception leaves the pending
        // result in place.
        viewModel.parsedSchedule.value = null
        viewModel.refreshReminderAndWidget()
        viewModel.showMessage("成功导入 ${parsedSchedule.courses.size} 门课程！")
    }
}
