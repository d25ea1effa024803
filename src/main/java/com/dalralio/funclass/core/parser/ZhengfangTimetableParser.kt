/*
 * Turns a timetable export into a ParsedScheduleResult, reading either a JSON object with a
 * "kbList" array or an HTML page. On the JSON path each array item maps straight to one
 * RawParsedSession. The HTML path first reads cells whose id is "day-row" and holds timetable_con
 * blocks. Only when that yields no sessions does it rebuild the table as a cell grid and walk its
 * rows with a running period counter. Every path appends to one sessions list, which is then
 * grouped and sized.
 */
package com.dalralio.funclass.core.parser

import com.fleeksoft.ksoup.Ksoup
import com.dalralio.funclass.core.model.WeekSet
import com.dalralio.funclass.core.parser.PeriodParser.json
import com.dalralio.funclass.core.parser.PeriodParser.parsePeriods
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject

class ZhengfangTimetableParser : Importer {
    override fun getName(): String =
        "zhengfang"

    /**
     * Any one of the four markers is enough, so a page may be accepted here and still yield no
     * sessions in parse.
     */
    override fun accepts(text: String): Boolean =
        text.contains("\"kbList\"") || text.contains("kbgrid_table") || text.contains("Table1") || text.contains("timetable_con")

    override fun parse(text: String): ParsedScheduleResult {
        val sessions = mutableListOf<RawParsedSession>()
        val trimmed = text.trim()
        // Only text that starts with "{" after trimming takes the JSON path; HTML that merely
        // mentions kbList goes to Ksoup.
        if (trimmed.startsWith("{") && trimmed.contains("kbList")) {
            val root = json.parseToJsonElement(trimmed).jsonObject
            val kbList = root["kbList"]?.jsonArray ?: JsonArray(emptyList())
            kbList.forEach { item ->
                val course = item.jsonObject
                // Items with no "kcmc" string, or an "xqj" that is not an integer, are skipped
                // rather than failing the whole import.
                val courseName = course.getString("kcmc") ?: return@forEach
                val day = course.getString("xqj")?.toIntOrNull() ?: return@forEach
                val jcText = course.getString("jcs") ?: course.getString("jcor") ?: "1-2"
                // Every digit run counts, so "3-4" gives [3, 4] and a span of 2, "5" gives start 5
                // and span 1, and text with no digits falls back to nodes 1–2.
                val parts = Regex("\\d+").findAll(jcText).map { it.value.toInt() }.toList()
                val startNode = parts.firstOrNull() ?: 1
                // coerceAtLeast keeps the span at least 1 when the numbers are out of order, e.g.
                // "4-3" gives start 4 and span 1.
                val endNode = (parts.lastOrNull() ?: 2).coerceAtLeast(startNode)
                val nodeSpan = endNode - startNode + 1
                val weeks = parseWeekSetOrDefault(course.getString("zcd").orEmpty())
                sessions += RawParsedSession(
                    courseName = courseName,
                    dayOfWeek = day,
                    startNode = startNode,
                    nodeCount = nodeSpan,
                    weeks = weeks,
                    room = course.getString("cdmc").orEmpty(),
                    teacher = course.getString("xm").orEmpty(),
                    credit = course.getString("xf")?.toFloatOrNull() ?: 0f
                )
            }
        } else {
            val doc = Ksoup.parse(trimmed)
            
            // Div-based parser: cells whose id is "<day>-<row>" carrying timetable_con blocks
            doc.select("td.td_wrap, td[id*='-']").forEach { td ->
                val idParts = td.id().split("-")
                // An id such as "3-5" gives day 3 and row 5; a day outside 1..7 becomes null, so
                // the cell's blocks are ignored below.
                val colDay = idParts.getOrNull(0)?.toIntOrNull()?.let { if (it in 1..7) it else null }
                val startRow = idParts.getOrNull(1)?.toIntOrNull()
                // A missing or non-numeric rowspan defaults to 2, and values below 1 are clamped
                // to 1.
                val rowspan = td.attr("rowspan").toIntOrNull()?.coerceAtLeast(1) ?: 2
                
                val tooltips = td.select("div.timetable_con")
                if (tooltips.isNotEmpty() && colDay != null) {
                    tooltips.forEach { div ->
                        val titleNode = div.selectFirst("span.title, u.title, p.title, a.title, .title")
                        // If no element carries a title class, the first font or span text serves
                        // as the title.
                        val rawTitle = titleNode?.text()?.trim() ?: div.selectFirst("font, span")?.text()?.trim().orEmpty()
                        val (baseName, suffixInfo) = splitCourseName(rawTitle)
                        
                        if (baseName.isEmpty() || isNoiseText(baseName)) return@forEach

                        val lines = div.select("p")
                        var locStr = ""
                        var teaStr = ""
                        var timeStr = ""
                        val fallbackLines = mutableListOf<String>()

                        // Priority 1: fields identified by their title attribute
                        lines.forEach { p ->
                            val text = p.text().trim()
                            if (text.isEmpty()) return@forEach
                            val title = p.selectFirst("[title]")?.attr("title").orEmpty()
                            when {
                                // Several time-tagged lines are joined with spaces, so week and
                                // period text from separate paragraphs reach the parsers together.
                                title.contains("周") || title.contains("节") -> timeStr = if (timeStr.isEmpty()) text else "$timeStr $text"
                                title.contains("地点") || title.contains("教室") || title.contains("场地") -> locStr = stripLabelPrefix(text)
                                title.contains("教师") || title.contains("老师") -> teaStr = stripLabelPrefix(text)
                                else -> fallbackLines.add(text)
                            }
                        }
                        
                        // Priority 2: pick missing fields from the unlabelled lines
                        if (timeStr.isEmpty()) {
                            // A line counts as time text if it parses as a week range or looks
                            // like "1-2节"; failing both, the suffix split off the title is used.
                            timeStr = fallbackLines.find { parseWeekRange(it) != null || it.matches(Regex("\\d+\\s*[-~至,]\\s*\\d+\\s*节")) } ?: suffixInfo
                        }
                        if (locStr.isEmpty()) {
                            locStr = fallbackLines.find { it.contains("教室") || it.contains("上课地点") || it.contains("地点") }?.let { stripLabelPrefix(it) }.orEmpty()
                        }
                        if (teaStr.isEmpty()) {
                            teaStr = fallbackLines.find { it.contains("教师") || it.contains("老师") }?.let { stripLabelPrefix(it) }.orEmpty()
                        }

                        // Priority 3: derive whatever is still missing from the remaining details
                        if (locStr.isEmpty() || teaStr.isEmpty()) {
                            // Runs only when room or teacher is still blank, and never overwrites
                            // a value found by the two earlier passes.
                            val (la, ta) = parseCourseDetails(rawTitle, timeStr, fallbackLines)
                            if (locStr.isEmpty()) locStr = la
                            if (teaStr.isEmpty()) teaStr = ta
                        }

                        // Time text and title suffix are joined so period and week parsing see
                        // both sources; blank parts are dropped to avoid stray spaces.
                        val blockText = listOf(timeStr, suffixInfo).filter { it.isNotBlank() }.joinToString(" ")
                        val (sNode, nSpan) = parsePeriods(blockText, startRow ?: 1, rowspan)
                        // When no week range is found in the joined text, parseWeekSetOrDefault
                        // reads the time text alone.
                        val parsedWeeks = parseWeekRange(blockText) ?: parseWeekSetOrDefault(timeStr)

                        sessions += RawParsedSession(
                            courseName = baseName,
                            dayOfWeek = colDay,
                            startNode = sNode,
                            nodeCount = nSpan,
                            weeks = parsedWeeks,
                            room = locStr,
                            teacher = teaStr
                        )
                    }
                }
            }

            // Fallback to Grid-based logic if no tooltips found
            if (sessions.isEmpty()) run grid@{
                // Ends the grid pass quietly if no candidate table or no cells are found, leaving
                // sessions empty.
                val table = findBestTable(doc, listOf("#Table1", "#Table6", "table.blacktab")) ?: return@grid
                val cellGrid = buildCellGrid(table).takeIf { it.isNotEmpty() } ?: return@grid
                val structure = detectTableStructure(cellGrid)
                val colToDay = structure.colToDay
                // The leftmost day column; columns before it are read as row labels such as period
                // numbers.
                val maxCol = colToDay.keys.minOrNull() ?: 0
                val headerRows = structure.headerRowIndices
                val rowsPerPeriod = detectDayLayout(cellGrid, headerRows)
                var currentPeriod = 1
                for (rowIndex in cellGrid.indices) {
                    if (rowIndex in headerRows) continue
                    val row = cellGrid[rowIndex]
                    val textCells = (0 until maxCol).mapNotNull { col ->
                        row.getOrNull(col)?.element?.text()?.trim()?.takeIf { it.isNotEmpty() }
                    }
                    val periodRange = parsePeriodRange(textCells)
                    // A row with a period label resets the counter to its first value, and its
                    // second value replaces rowsPerPeriod as the step.
                    if (periodRange != null) currentPeriod = periodRange.first
                    val periodMultiplier = periodRange?.second ?: rowsPerPeriod
                    var cs = 0
                    colToDay.forEach { (col, day) ->
                        val cell = row.getOrNull(col) ?: return@forEach
                        // Only the origin cell of a merged block is read, so a course spanning
                        // several rows is emitted once.
                        if (!cell.isOrigin) return@forEach
                        extractCourseBlocks(cell.element).forEach eachCourse@{ lines ->
                            if (lines.isEmpty()) return@eachCourse
                            val (base, suffix) = splitCourseName(lines[0])
                            if (base.isEmpty() || isNoiseText(base)) return@eachCourse
                            // The first later line that contains "{", parses as a week range, or
                            // matches the "N-M节" pattern is taken as metadata.
                            val meta = lines.drop(1).find { it.contains("{") || parseWeekRange(it) != null || Regex("\\d+\\s*[-~至,]\\s*\\d+\\s*节").matches(it) }.orEmpty()
                            val fullMeta = listOf(meta, suffix).filter { it.isNotBlank() }.joinToString(" ")
                            // A "周X第" marker in the metadata overrides the day given by the
                            // column.
                            val dayMatch = Regex("周([一二三四五六日天])第").find(fullMeta)?.groupValues?.get(1)
                            val finalDay = dayMatch?.let { parseWeekdayKeyword(it) } ?: day
                            // The cell's rowspan scaled by the step, e.g. rowspan 2 with
                            // multiplier 1 gives 2.
                            val ns = cell.rowspan * if (periodMultiplier != 1) periodMultiplier else 1
                            val (finalStart, finalSpan) = parsePeriods(fullMeta, currentPeriod, ns)
                            // Courses with no week range default to weeks up to 16.
                            val finalWeeks = parseWeekRange(fullMeta) ?: WeekSet.upTo(16)
                            
                            // The fixed positional layout applies only when there are at least
                            // four lines and the metadata sits on the second line.
                            val (loc, tea) = if (lines.size >= 4 && meta == lines.getOrNull(1)) {
                                // Traditional row structure: [Name, Meta, Teacher, Room]
                                val field5 = lines.getOrNull(2).orEmpty()
                                val field6 = lines.getOrNull(3).orEmpty()
                                field6 to field5
                            } else {
                                parseCourseDetails(lines[0], meta, lines)
                            }
                            sessions += RawParsedSession(base, finalDay, finalStart, finalSpan, finalWeeks, loc, tea)
                            cs++
                        }
                    }
                    // A row that produced no courses, has no period label and carries a break
                    // label does not use up a period number.
                    if (cs > 0 || periodRange != null || !isBreakLabel(textCells)) {
                        currentPeriod += periodMultiplier
                    }
                }
            }
        }
        // Sessions from whichever path ran are grouped first, and the week and node bounds are
        // derived from the grouped courses.
        val grouped = groupCourses(sessions)
        val (weekCount, nodeCount) = defaultGridBounds(grouped)
        return ParsedScheduleResult(
            tableName = "正方教务导入",
            courses = grouped,
            maxNodes = nodeCount,
            maxWeeks = weekCount
        )
    }

    companion object
}
