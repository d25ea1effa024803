/*
 * Turns a timetable HTML page into a ParsedScheduleResult. It finds the timetable table, expands
 * it into a cell grid, and maps its columns to weekdays. Each row that is not a header gets a
 * default period span, either parsed from its left-side labels or derived from its position. Each
 * origin cell's content box is split into per-course blocks. Every block supplies a course name,
 * teacher, room, week set and period span, and falls back to line-based guesses when titled font
 * elements are absent. The collected sessions are grouped and bounded by WeekParser only after the
 * whole grid has been scanned.
 */
package com.dalralio.funclass.core.parser

import com.fleeksoft.ksoup.Ksoup

class QiangzhiParser : ScheduleImporter {
    override fun getName(): String =
        "qiangzhi"

    override fun accepts(html: String): Boolean {
        // Detection is a plain substring check for the kbcontent and kbtable markers.
        return html.contains("kbcontent") || html.contains("kbtable")
    }

    override fun parse(html: String): ParsedScheduleResult {
        val document = Ksoup.parse(html)
        val sessions = mutableListOf<RawParsedSession>()

        // The selectors are tried through findBestTable; when none matches, no sessions are
        // collected and grouping runs on an empty list.
        val table = findBestTable(
            document = document,
            selectors = listOf("#kbtable", "#timetable", "table.Nsb_r_list")
        )
        if (table != null) {
            val grid = buildCellGrid(table)
            val structure = detectTableStructure(grid)
            val dayByColumn = structure.colToDay
            // Columns before the first day column hold period labels; with no day columns the
            // label range is empty.
            val firstDayColumn = dayByColumn.keys.minOrNull() ?: 0
            var rowIndex = 0
            grid.forEachIndexed { rowPosition, row ->
                if (rowPosition in structure.headerRowIndices) {
                    return@forEachIndexed
                }
                // Labels come from every non-empty column left of the first day column.
                val sectionLabels = (0 until firstDayColumn).mapNotNull { col ->
                    row.getOrNull(col)?.element?.text()?.trim()?.takeIf { it.isNotEmpty() }
                }
                // parsedSpan is a pair of start node and node count, or null when the labels give
                // no range.
                val parsedSpan = parsePeriodRange(sectionLabels)
                val isSectionRow = dayByColumn.keys.any { col ->
                    val cell = row.getOrNull(col)
                    cell?.isOrigin == true && cell.element.selectFirst("div.kbcontent, div.kbcontent1") != null
                }
                // A row is dropped only when it has no course content, no parseable range and
                // labels that isBreakLabel accepts.
                if (!isSectionRow && parsedSpan == null && isBreakLabel(sectionLabels)) {
                    return@forEachIndexed
                }
                // Skipped break rows do not advance the row counter
                val rowNumber = rowIndex++
                val defaultStartNode = parsedSpan?.first ?: (rowNumber * 2 + 1)
                val defaultNodeCount = parsedSpan?.second ?: 2
                dayByColumn.forEach { (column, dayOfWeek) ->
                    val cell = row.getOrNull(column)
                    if (cell == null || !cell.isOrigin) {
                        return@forEach
                    }
                    val element = cell.element
                    // div.kbcontent is preferred when it has visible text, otherwise
                    // div.kbcontent1 is used; with neither, the cell is skipped.
                    val contentBox = element.selectFirst("div.kbcontent")
                        ?.takeIf { it.text().isNotBlank() }
                        ?: element.selectFirst("div.kbcontent1")
                        ?: return@forEach
                    // Several courses in one cell are separated by runs of five or more dashes or
                    // by hr tags, and each piece is parsed as its own fragment.
                    contentBox.html()
                        .split(Regex("-{5,}|<hr\\b[^>]*>", RegexOption.IGNORE_CASE))
                        .forEach loop@{ block ->
                            val blockDoc = Ksoup.parse(block)
                            val plain = blockDoc.text().trim()
                            if (plain.isEmpty() || plain == "&nbsp;") {
                                return@loop
                            }

                            // 获取 <br> 前的课程标题
                            val htmlContent = blockDoc.body().html()
                            // Leading whitespace, <br> and &nbsp; are stripped so the title is the
                            // text before the first remaining <br>.
                            val trimmed = htmlContent.replace(
                                Regex("^(\\s|<br\\s*/?>|&nbsp;)+", RegexOption.IGNORE_CASE),
                                ""
                            )
                            // substringBefore returns the whole string when no br follows, so a
                            // one-line block is taken entirely as the title.
                            val firstPart = trimmed.substringBefore("<br")
                            val firstLine = Ksoup.parse(firstPart).text().trim()
                                .ifEmpty { plain.substringBefore(" ") }
                            // Time text that splitCourseName separates from the title joins the
                            // period text below.
                            val (courseName, inlineTimeText) = splitCourseName(firstLine)
                            if (courseName.isEmpty() || isNoiseText(courseName)) {
                                return@loop
                            }

                            // 提取属性
                            val teacher = blockDoc.selectFirst(
                                "font[title*=老师], font[title*=教师]"
                            )?.text()?.trim().orEmpty()
                            // Titles containing 周 or 节 also match, so this may capture period text
                            // as well as weeks.
                            val weekText = blockDoc.selectFirst(
                                "font[title*=周次], font[title*=周], font[title*=节]"
                            )?.text()?.trim().orEmpty()
                            val room = blockDoc.selectFirst(
                                "font[title*=教室], font[title*=地点]"
                            )?.text()?.trim().orEmpty()

                            val lines = htmlToLines(trimmed)
                            // Without explicit week/period text, fall back to the first line that looks like one
                            val periodText = listOf(weekText, inlineTimeText)
                                .filter { it.isNotBlank() }
                                .joinToString(" ")
                                .ifEmpty {
                                    // Example: a line such as "1-2节" matches the regex even when
                                    // WeekParser rejects it.
                                    lines.firstOrNull {
                                        WeekParser.parse(it) != null ||
                                            it.matches(Regex("\\d+\\s*[-~至,]\\s*\\d+\\s*节"))
                                    }.orEmpty()
                                }

                            var finalTeacher = teacher
                            var finalRoom = room
                            // parseCourseDetails is called only when a titled field is missing,
                            // and its results fill just the missing fields.
                            if (room.isEmpty() || teacher.isEmpty()) {
                                val (resolvedRoom, resolvedTeacher) = parseCourseDetails(firstLine, weekText, lines)
                                if (finalRoom.isEmpty()) {
                                    finalRoom = resolvedRoom
                                }
                                if (finalTeacher.isEmpty()) {
                                    finalTeacher = resolvedTeacher
                                }
                            }

                            // The row-derived defaults are passed to PeriodParser alongside the
                            // text.
                            val (startNode, nodeCount) = PeriodParser.parsePeriods(
                                periodText, defaultStartNode, defaultNodeCount
                            )
                            // The combined period text is tried first; otherwise the week text up
                            // to any "[" goes to parseWeekSetOrDefault.
                            val weeks = WeekParser.parse(periodText)
                                ?: WeekParser.parseWeekSetOrDefault(weekText.substringBefore("["))

                            sessions += RawParsedSession(
                                courseName = courseName,
                                dayOfWeek = dayOfWeek,
                                startNode = startNode,
                                nodeCount = nodeCount,
                                weeks = weeks,
                                room = finalRoom,
                                teacher = finalTeacher
                            )
                        }
                }
            }
        }

        // resolveBounds derives maxWeeks and maxNodes from the grouped courses.
        val courses = WeekParser.groupCourses(sessions)
        val (maxWeeks, maxNodes) = WeekParser.resolveBounds(courses)

        return ParsedScheduleResult(
            tableName = "强智教务导入",
            courses = courses,
            maxWeeks = maxWeeks,
            maxNodes = maxNodes
        )
    }

    companion object
}
