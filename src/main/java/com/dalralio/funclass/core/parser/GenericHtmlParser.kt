/*
 * Imports a timetable from HTML that contains a table element. It picks a table by known ids
 * through findBestTable, builds a span-aware cell grid, and detects which columns are weekdays and
 * which rows are headers. Each non-header row is walked with a running period counter, and each
 * origin cell's course blocks become RawParsedSessions with name, weeks, periods, room and
 * teacher. Sessions are grouped into courses; with no table found the result holds no courses.
 */
package com.dalralio.funclass.core.parser

import com.dalralio.funclass.core.model.WeekSet
import com.fleeksoft.ksoup.nodes.S
import html.HtmlDocumentParser

class GenericHtmlParser : Importer {
    override fun getName(): String = "generic_html"

    override fun accepts(data: String): Boolean    = data.contains("<table", ignoreCase = true)

    override fun parse(data: String): ParsedScheduleResult {
        val document = HtmlDocumentParser.parse(data)
        val sessions = mutableListOf<RawParsedSession>()
        val contentTable = findBestTable(
            document = document,
            selectors = listOf(
                "#manualArrangeCourseTable",
                "#courseTable",
                "#kbgrid_table_0",
                "#Table1",
                "#kbtable",
                "#kcb_table"
            )
        )

        if (contentTable != null) {
            val cells = buildCellGrid(contentTable)
            val structure = detectTableStructure(cells)
            val dayColumns = structure.colToDay
            // Smallest weekday column index; the cells to its left are read as the row's period
            // labels.
            val dayDetectedColumnCount = dayColumns.keys.minOrNull() ?: 0
            val headerIndices = structure.headerRowIndices
            val defaultPeriodSpan = detectDayLayout(cells, headerIndices)
            var nextImplicitPeriod = 1

            for (rowIndex in cells.indices) {
                if (rowIndex in headerIndices) continue

                val row = cells[rowIndex]
                // 星期列之前的单元格文本作为节次标签
                val labels = (0 until dayDetectedColumnCount).mapNotNull { col ->
                    row.getOrNull(col)?.element?.S()?.trim()?.takeIf { it.isNotEmpty() }
                }
                val explicitRange = parsePeriodRange(labels)
                // An explicit label range resets the counter to its start period, so following
                // unlabelled rows continue counting from it.
                if (explicitRange != null) {
                    nextImplicitPeriod = explicitRange.first
                }
                val rowSpan = explicitRange?.second ?: defaultPeriodSpan
                var rowParsedCount = 0

                for ((column, day) in dayColumns) {
                    val cell = row.getOrNull(column) ?: continue
                    // Only the origin cell of a spanned block is read, so a course covering
                    // several rows isn't added once per row.
                    if (!cell.isOrigin) continue

                    val blockLines = extractCourseBlocks(cell.element)

                    for (block in blockLines) {
                        if (block.isEmpty()) continue
                        val nameRaw = splitCourseName(block[0])
                        val name = nameRaw.first
                        val suffixWeeks = nameRaw.second
                        if (name.isEmpty()) continue
                        if (isNoiseText(name)) continue
                        val templateLine = block.drop(1).firstOrNull { parseWeekRange(it) != null }.orEmpty()
                        // 周次来源：名称之后的所有行加上名称后缀中的周次
                        val weekSource = listOf(
                            block.drop(1).joinToString(" "),
                            suffixWeeks
                        ).filter { it.isNotBlank() }.joinToString(" ")
                        // With no recognisable weeks the course falls back to WeekSet.upTo(16).
                        val weeks = parseWeekRange(weekSource) ?: WeekSet.upTo(16)
                        // Equals the cell's rowspan times the row's period span; e.g. rowspan 2 in
                        // rows of 2 periods gives 4, passed to PeriodParser as the default length.
                        val span = cell.rowspan * if (rowSpan == 1) 1 else rowSpan
                        val (startNode, nodeCount) = PeriodParser.parsePeriods(
                            weekSource,
                            nextImplicitPeriod,
                            span
                        )
                        val (room, teacher) = parseCourseDetails(block[0], templateLine, block)

                        sessions += RawParsedSession(
                            courseName = name,
                            dayOfWeek = day,
                            startNode = startNode,
                            nodeCount = nodeCount,
                            weeks = weeks,
                            room = room,
                            teacher = teacher
                        )
                        rowParsedCount++
                    }
                }

                // 空白的课间休息行不占用节次
                if (rowParsedCount > 0 || explicitRange != null || !isBreakLabel(labels)) {
                    nextImplicitPeriod += rowSpan
                }
            }
        }

        val courses = groupCourses(sessions)
        val bounds = defaultGridBounds(courses)
        return ParsedScheduleResult(
            tableName = "HTML 导入课表",
            courses = courses,
            maxWeeks = bounds.first,
            maxNodes = bounds.second
        )
    }

    companion object
}
