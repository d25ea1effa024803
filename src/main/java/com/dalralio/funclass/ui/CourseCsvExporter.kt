/*
 * Builds CSV text from one snapshot of the view model's UI state. The header row comes from the
 * parser's shared headerNames. After it, each non-deleted course writes one row for every
 * non-deleted session, so a course with three live sessions gives three rows that repeat its name.
 */
package com.dalralio.funclass.ui

import com.dalralio.funclass.core.model.Course
import com.dalralio.funclass.core.model.CourseSession
import com.dalralio.funclass.core.parser.headerNames

/** 将当前课表中未删除的课程导出为 CSV 正文（表头取自 [CsvTimetableParser]）。 */
internal class CourseCsvExporter(
    private val viewModel: MainViewModel,
) {
    operator fun invoke(): String {
        val header = headerNames.joinToString(",")
        val courses = viewModel.uiState.value.courses.filterNot(Course::isDeleted)
        return buildString {
            append(header)
            append('\n')
            courses.forEach { course ->
                course.sessions.filterNot(CourseSession::isDeleted).forEach { session ->
                    fun esc(v: String): String =
                        if (v.contains(',') || v.contains('"') || v.contains('\n')) {
                            "\"${v.replace("\"", "\"\"")}\""
                        } else {
                            v
                        }
                    // The fields are written in this fixed order while the header comes from
                    // headerNames, so both must list the same columns in the same order or the
                    // rows will not line up with the header.
                    val chunks =
                        listOf(
                            esc(course.name),
                            esc(session.dayOfWeek.toString()),
                            esc(session.startNode.toString()),
                            esc(session.endNode.toString()),
                            esc(session.teacher),
                            esc(session.room),
                            esc(session.weeks.toRangeString()),
                        )
                    append(chunks.joinToString(","))
                    append('\n')
                }
            }
        }
    }
}
