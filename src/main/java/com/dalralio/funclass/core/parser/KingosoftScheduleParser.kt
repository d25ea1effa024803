/*
 * Parses an HTML timetable with Ksoup. It picks one of the known tables, lays it out as a cell
 * grid, and finds the weekday columns and header rows. Body rows are walked in order while a
 * period cursor is carried between them. A row whose labels give no period range starts where the
 * previous rows left off. Each course block in a day cell becomes a RawParsedSession, and the
 * sessions are then grouped and sized as a ParsedScheduleResult.
 */
package com.dalralio.funclass.core.parser

import com.fleeksoft.ksoup.Ksoup
import com.fleeksoft.ksoup.nodes.S
import com.dalralio.funclass.core.model.WeekSet

internal class KingosoftScheduleParser : Importer {

    override fun getName(): String = "kingosoft"

    /**
     * Only the first marker is matched case-insensitively; the two ids must match exactly.
     */
    override fun accepts(content: String): Boolean =
        content.contains("kingosoft", ignoreCase = true) ||
            content.contains("kcb_table") ||
            content.contains("div_nokb")

    override fun parse(content: String): ParsedScheduleResult {
        val doc = Ksoup.parse(content)
        val courses = mutableListOf<RawParsedSession>()

        val tables = listOf("table#kcb_table", "table#mytable")
        // When findBestTable returns null, the grid walk is skipped and an empty schedule is
        // returned.
        val timetable = findBestTable(doc, tables)
        if (timetable != null) {
            val cells = buildCellGrid(timetable)
            val structure = detectTableStructure(cells)
            val colToDay = structure.colToDay
            // Row labels are read from every column before the first day column; with no day
            // columns this is 0 and no labels are read.
            val maxCol = colToDay.keys.minOrNull() ?: 0
            val headerRows = structure.headerRowIndices
            // This count serves as the row step whenever a row's labels yield no period range.
            val defaultPeriods = detectDayLayout(cells, headerRows)
            var periodCursor = 1

            for ((ri, row) in cells.withIndex()) {
                if (ri in headerRows) continue
                // Labels are the trimmed, non-blank texts of the cells left of the first day
                // column.
                val leadingLabels = (0 until maxCol).mapNotNull { ci ->
                    row.getOrNull(ci)?.element?.S()?.trim()?.takeIf { it.isNotEmpty() }
                }
                val periodRange = parsePeriodRange(leadingLabels)
                // An explicit label resets the cursor, so later unlabelled rows count on from that
                // period.
                if (periodRange != null) periodCursor = periodRange.first
                val stepCount = periodRange?.second ?: defaultPeriods

                var courseCount = 0
                for ((colIndex, weekday) in colToDay) {
                    val cell = row.getOrNull(colIndex) ?: continue
                    // Only cells flagged isOrigin produce courses; every other grid entry is
                    // skipped.
                    if (!cell.isOrigin) continue
                    val blocks = extractCourseBlocks(cell.element)
                    for (block in blocks) {
                        if (block.isEmpty()) continue
                        val (name, remainder) = splitCourseName(block[0])
                        if (name.isEmpty() || isNoiseText(name)) continue
                        // The week line is the first line after the name that parseWeekRange
                        // accepts or that looks like a period range such as "3-4节".
                        val weekText = block.drop(1).firstOrNull { parseWeekRange(it) != null || it.matches(Regex("\\d+\\s*[-~至,]\\s*\\d+\\s*节")) }.orEmpty()
                        val lines = listOf(weekText, remainder).filter { it.isNotBlank() }
                        val metaLine = lines.joinToString(" ")
                        // For example, rowspan 2 with stepCount 2 gives a span of 4, while with
                        // stepCount 1 the span equals the rowspan.
                        val span = if (stepCount == 1) cell.rowspan else cell.rowspan * stepCount
                        // The cursor and span are passed in alongside the joined week and
                        // remainder text.
                        val (startNode, nodeCount) = PeriodParser.parsePeriods(metaLine, periodCursor, span)
                        // Text with no readable week range gets WeekSet.upTo(16).
                        val weeks = parseWeekRange(metaLine) ?: WeekSet.upTo(16)
                        val (room, teacher) = parseCourseDetails(block[0], weekText, block)
                        courses.add(
                            RawParsedSession(
                                courseName = name,
                                dayOfWeek = weekday,
                                startNode = startNode,
                                nodeCount = nodeCount,
                                weeks = weeks,
                                room = room,
                                teacher = teacher,
                            )
                        )
                        courseCount++
                    }
                }
                // Advance period cursor unless this was a pure break row.
                if (courseCount > 0 || periodRange != null || !isBreakLabel(leadingLabels)) {
                    // For example, a cursor of 5 with stepCount 2 becomes 7; a pure break row
                    // leaves it unchanged, so the next row takes the same period.
                    periodCursor += stepCount
                }
            }
        }

        // Grouping and the grid bounds are applied to all sessions at once.
        val result = groupCourses(courses)
        val (maxWeeks, maxNodes) = defaultGridBounds(result)
        return ParsedScheduleResult(
            tableName = "青果教务导入",
            courses = result,
            maxWeeks = maxWeeks,
            maxNodes = maxNodes,
        )
    }
}
