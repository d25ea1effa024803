/*
 * Turns an HTML timetable page into parsed pieces. It first chooses the table most resembling a
 * timetable, then expands its rows into a rectangular grid that honours rowspan and colspan.
 * Header rows and the column-to-weekday mapping are found from that grid. Each cell's course
 * blocks are split into text lines, and those lines are read for course name, week text, location,
 * teacher and period range. detectTableStructure and detectDayLayout read only origin slots of the
 * grid from buildCellGrid, so a merged cell counts once. The only shared state is the private
 * lookup tables at the end.
 */
package com.dalralio.funclass.core.parser

import com.fleeksoft.ksoup.nodes.Document
import com.fleeksoft.ksoup.nodes.Element
import com.fleeksoft.ksoup.nodes.NodeIterator
import com.fleeksoft.ksoup.nodes.TextNode
import html.HtmlParser

/**
 * Each slot covered by a cell holds a GridCell for it; spanned slots share the element and origin
 * coordinates, and only the top-left one has isOrigin set. Example: row 0 holds A with rowspan=2,
 * then B; row 1 holds C, so the grid is [A,B] over [A,C] because C is pushed past the slot A
 * fills.
 */
fun buildCellGrid(table: Element): MutableList<MutableList<GridCell?>> {
    val directRows = getDirectRows(table)
    val grid = mutableListOf<MutableList<GridCell?>>()

    directRows.forEachIndexed { rIndex, row ->
        while (grid.size <= rIndex) {
            grid.add(mutableListOf())
        }

        var colCursor = 0
        getCells(row).forEach { cell ->
            while (colCursor < grid[rIndex].size && grid[rIndex][colCursor] != null) {
                colCursor += 1
            }

            // A missing or non-numeric attribute gives 1, and values are clamped, so "0" becomes 1
            // and a rowspan of 100 becomes 30.
            val rowSpan = cell.attr("rowspan").toIntOrNull()?.coerceIn(1, 30) ?: 1
            val colSpan = cell.attr("colspan").toIntOrNull()?.coerceIn(1, 20) ?: 1

            for (i in 0 until rowSpan) {
                val targetRow = rIndex + i
                // A rowspan reaching past the last tr adds rows, so the grid can be taller than
                // the table's row count.
                while (grid.size <= targetRow) {
                    grid.add(mutableListOf())
                }
                while (grid[targetRow].size < colCursor + colSpan) {
                    grid[targetRow].add(null)
                }

                for (j in 0 until colSpan) {
                    val targetCol = colCursor + j
                    // Only empty slots are written, so where spans overlap the first cell placed
                    // keeps the slot.
                    if (grid[targetRow][targetCol] == null) {
                        // rowIndex and colIndex record the cell's origin, not this slot's
                        // position.
                        grid[targetRow][targetCol] = GridCell(
                            element = cell,
                            rowIndex = rIndex,
                            colIndex = colCursor,
                            rowspan = rowSpan,
                            colspan = colSpan,
                            isOrigin = i == 0 && j == 0
                        )
                    }
                }
            }
            colCursor += colSpan
        }
    }

    // Pad every row to the widest so the grid is rectangular; a table with no rows yields an empty
    // list.
    val maxCols = grid.maxOfOrNull { it.size } ?: 0
    grid.forEach { gridRow ->
        while (gridRow.size < maxCols) {
            gridRow.add(null)
        }
    }

    return grid
}

// 从单元格中提取每个课程块的行文本，按 hr/分隔线分割多课程
fun extractCourseBlocks(cell: Element): List<List<String>> {
    // Known course container divs come first, and each non-blank one becomes one block.
    val contents = cell.select("div.timetable_con, div.kbcontent, div.kbcontent1, div.course-item, div.kb_item")
        .filter { content -> content.text().isNotBlank() }
    if (contents.isNotEmpty()) {
        return contents
            .map { content -> htmlToLines(content.html()) }
            .filter { lines -> lines.isNotEmpty() }
    }

    // Otherwise the raw HTML is cut at hr tags, runs of five or more hyphens, or two br tags with
    // only whitespace or nbsp between them; "A<br>B<hr>C" gives ["A","B"] and ["C"].
    return cell.html()
        .split(
            Regex(
                "<hr\\b[^>]*>|-{5,}|<br\\s*/?>\\s*(?:&nbsp;|\\u00A0|\\s)*<br\\s*/?>",
                RegexOption.IGNORE_CASE
            )
        )
        .map { fragment -> htmlToLines(fragment) }
        .filter { lines -> lines.isNotEmpty() }
}

/**
 * br tags and closing block tags become newlines before parsing, so the line structure survives
 * once only text remains.
 */
fun htmlToLines(fragmentHtml: String): List<String> {
    val normalized = fragmentHtml
        .replace(Regex("<br\\s*/?>", RegexOption.IGNORE_CASE), "\n")
        .replace(Regex("</(?:p|div|li|tr|h[1-6])>", RegexOption.IGNORE_CASE), "\n")
    val document = HtmlParser.parse(normalized)
    // The whole text of every text node is joined in document order, keeping the inserted
    // newlines, then split into trimmed, non-empty lines.
    return NodeIterator(document, TextNode::class)
        .asSequence()
        .joinToString(separator = "") { node -> node.getWholeText() }
        .replace('\u00A0', ' ')
        .lines()
        .map { line -> line.trim() }
        .filter { line -> line.isNotEmpty() && line != "&nbsp;" }
}

/**
 * Returns location then teacher. Lines naming a location or teacher by label win and the first of
 * each is kept; other lines with real content become candidates for the room and teacher
 * heuristics and the final count-based fallback.
 */
fun parseCourseDetails(
    nameLine: String,
    weekLine: String,
    lines: List<String>
): Pair<String, String> {
    var location = ""
    var teacher = ""

    val fallbackCandidates = mutableListOf<String>()

    lines.forEach { line ->
        if (line == nameLine || line == weekLine || line.isBlank()) return@forEach
        when {
            // Location keywords are tested before teacher keywords, so a line holding both fills
            // the location.
            line.contains("教室") || line.contains("上课地点") || line.contains("地点") || line.contains("场地") -> {
                if (location.isEmpty()) {
                    location = stripLabelPrefix(line)
                }
            }

            line.contains("教师") || line.contains("老师") -> {
                if (teacher.isEmpty()) {
                    teacher = stripLabelPrefix(line)
                }
            }

            else -> {
                // Weekday tokens, numeric spans ending in a period or week marker, brackets and
                // separators are removed; a line that leaves nothing, such as "第1-2节", held only
                // schedule text and is dropped.
                val stripped = line
                    .replace(Regex("周[一二三四五六日天]"), "")
                    .replace(Regex("第?\\s*\\d+(?:\\s*[-~至—－,，、]\\s*\\d+)*\\s*[节周]"), "")
                    .replace(Regex("[()\\[\\]（）【】{}|\\s,，、;；单双-]"), "")
                if (stripped.isNotEmpty()) {
                    fallbackCandidates += line
                }
            }
        }
    }

    fallbackCandidates.forEach { candidate ->
        if (location.isEmpty()) {
            // A candidate looks like a room if it holds a room suffix, a block-number form like
            // "A3-201", or a standalone 3- or 4-digit number.
            val looksLikeRoom = roomSuffixes.any { suffix -> candidate.contains(suffix) } ||
                Regex("[A-Za-z]?\\d+[-－—]\\d+|\\b\\d{3,4}\\b").containsMatchIn(candidate)
            if (looksLikeRoom) {
                location = stripLabelPrefix(candidate)
                // The candidate just taken as location is not also tried as teacher.
                return@forEach
            }
        }

        if (teacher.isEmpty()) {
            // Teacher-like means 2 to 16 characters, no digits, no period marker and not a long
            // week string.
            val teacherLike = candidate.length in 2..16 &&
                !candidate.any { ch -> ch.isDigit() } &&
                !(candidate.contains("周") && candidate.length > 4) &&
                !candidate.contains("节")
            if (teacherLike) {
                teacher = stripLabelPrefix(candidate)
            }
        }
    }

    // Neither heuristic fired but there are several candidates: the first is taken as teacher and
    // the last as location.
    if (location.isEmpty() && teacher.isEmpty() && fallbackCandidates.size >= 2) {
        teacher = fallbackCandidates[0]
        location = fallbackCandidates.last()
    } else if (location.isEmpty() && fallbackCandidates.size == 1 && fallbackCandidates[0] != teacher) {
        location = fallbackCandidates[0]
    } else if (teacher.isEmpty() && fallbackCandidates.size == 1 && fallbackCandidates[0] != location) {
        teacher = fallbackCandidates[0]
    }

    return location to teacher
}

// 将首行拆分为课程名与括号中的周次/节次信息
fun splitCourseName(rawFirstLine: String): Pair<String, String> {
    val line = rawFirstLine.trim()
    if (line.isEmpty()) return "" to ""

    // Week tokens are bracketed text holding a week or period marker, square-bracketed number
    // lists like "[1-8,10-12]", or any braces; "Math [1-16]" gives "Math" and "[1-16]".
    val weekTokenRegex = Regex(
        "[(\\[（【][^\\])）】]*(?:周|节)[^\\])）】]*[\\])）】]|\\[\\s*\\d+\\s*[-~至—－]\\s*\\d+(?:\\s*,\\s*\\d+(?:\\s*[-~至—－]\\s*\\d+)?)*\\s*\\]|\\{[^}]*\\}"
    )
    val weekTokens = weekTokenRegex.findAll(line).map { match -> match.value }.toList()
    // No token leaves the whole line as the name with empty week text.
    if (weekTokens.isEmpty()) return line to ""

    // Tokens become spaces and runs of two or more spaces are collapsed, so a token removed from
    // the middle leaves a single gap.
    val withoutTokens = weekTokenRegex.replace(line, " ")
    val name = Regex("\\s{2,}").replace(withoutTokens, " ").trim()
    return name to weekTokens.joinToString(" ")
}

/**
 * Removes one leading label only when a colon, ASCII or full-width, follows it; other text comes
 * back trimmed but unchanged.
 */
fun stripLabelPrefix(text: String): String {
    return text.replace(
        Regex("^(?:上课地点|上课教室|教室|地点|场地|授课教师|任课教师|教师|老师)\\s*[:：]\\s*"),
        ""
    ).trim()
}

/**
 * Returns the first period and the period count from the first line that yields one, or null if
 * none does. Each line is tried against a numeric range, a Chinese-numeral period, a numbered
 * period and a bare number, in that order.
 */
fun parsePeriodRange(lines: List<String>): Pair<Int, Int>? {
    val timeRegex = Regex("""\d{1,2}\s*[:：]\s*\d{2}(?:\s*[-~至—－]\s*\d{1,2}\s*[:：]\s*\d{2})?""")
    for (line in lines) {
        // Clock times and week spans are removed first so their digits are not read as period numbers.
        val text = line
            .replace(timeRegex, " ")
            .replace(Regex("""\d{1,2}(?:\s*[-~至—－,，、]\s*\d{1,2})*\s*周(?![一二三四五六日天])"""), " ")
            .trim()
        if (text.isBlank()) continue

        // "3-4" gives (3,2) and "1,2" gives (1,2); a reversed range like "5-3" collapses to (5,1).
        val rangeMatch = Regex("""(\d{1,2})\s*[-~至,、]\s*(\d{1,2})""").find(text)
        if (rangeMatch != null) {
            val start = rangeMatch.groupValues[1].toInt()
            var end = rangeMatch.groupValues[2].toInt()
            if (end < start) end = start
            if (start in 1..20 && start <= end && end < 21) {
                return start to (end - start + 1)
            }
        }

        // A period written with a Chinese numeral and the big-period marker covers two periods
        // starting at 2N-1, so big period three gives (5,2).
        val chineseRangeMatch = Regex("""第(十[一二]|[一二三四五六七八九十])(大?)节""").find(text)
        if (chineseRangeMatch != null) {
            val startToken = chineseRangeMatch.groupValues[1]
            val start = when (startToken) {
                "十一" -> 11
                "十二" -> 12
                else -> startToken.firstOrNull()?.let(chineseNumeralMap::get)
            }
            if (start != null) {
                val span = if (chineseRangeMatch.groupValues[2] == "大") 2 else 1
                val actualStart = if (span == 2) {
                    ((start - 1) * 2) + 1
                } else {
                    start
                }
                return actualStart to span
            }
            continue
        }

        val singleNodeMatch = Regex("""第\s*(\d{1,2})\s*节""").find(text)
        if (singleNodeMatch != null) {
            val node = singleNodeMatch.groupValues[1].toInt()
            if (node in 1..20) return node to 1
        }

        // A line that is only a number from 1 to 20 is one period.
        text.toIntOrNull()?.let { node ->
            if (node in 1..20) return node to 1
        }
    }
    return null
}

// 为候选表格打分，分数越高越像课表
fun scoreTable(table: Element): Int {
    val rows = getDirectRows(table)
    if (rows.isEmpty()) return Int.MIN_VALUE

    // Widest row by direct cell count.
    val maxCols = rows.maxOf { getCells(it).size }
    // Largest number of distinct weekdays named in any single row.
    val maxWeekdayHeader = rows.maxOf { row ->
        getCells(row).mapNotNull { parseWeekday(it.text()) }.distinct().size
    }
    // select includes the table itself, hence the identity check; a nested table counts as
    // timetable-like with 4 or more weekday headers, or at least 4 rows with some row of 6 or more
    // cells.
    val hasNestedTable = table.select("table").any { nested ->
        if (nested === table) return@any false
        val nestedRows = getDirectRows(nested)
        if (nestedRows.isEmpty()) return@any false
        val nestedHeaderCount = nestedRows.maxOf { row ->
            getCells(row).mapNotNull { parseWeekday(it.text()) }.distinct().size
        }
        nestedHeaderCount >= 4 || (nestedRows.size >= 4 && nestedRows.any { row -> getCells(row).size >= 6 })
    }
    val hasCourseContainer = table.selectFirst("div.timetable_con, div.kbcontent, div.kbcontent1") != null
    val spanCellCount = table.select("td[rowspan]").size

    var markerScore = 0
    if (hasCourseContainer) markerScore += 15
    markerScore += minOf(spanCellCount, 20)
    if (table.text().contains("周")) markerScore += 5
    if (table.text().contains("节")) markerScore += 5

    // Weekday headers dominate: five distinct weekdays add 2500+2000=4500, while markers can add
    // at most (15+20+5+5)*20=900, rows 1000 and text length 40.
    var score = markerScore * 20
    score += maxWeekdayHeader * 500
    if (maxWeekdayHeader >= 5) score += 2000
    if (maxCols >= 6) score += 300
    score += minOf(rows.size, 25) * 40
    score += minOf(table.text().length, 4000) / 100

    if (hasNestedTable) {
        // 内部还嵌套着像课表的表格时，外层表格大幅降分
        score -= 100000
    }

    return score
}

/**
 * Selectors are tried in order, and the first one with any table holding a non-blank direct row
 * decides; the best-scoring table among its matches is returned. Only if no selector matches are
 * all tables scored, and null means no usable table exists.
 */
fun findBestTable(document: Document, selectors: List<String>): Element? {
    for (selector in selectors) {
        val candidates = document.select(selector).filter { getDirectRows(it).isNotEmpty() && getDirectRows(it).any { row -> row.text().isNotBlank() } }
        if (candidates.isNotEmpty()) {
            return candidates.maxByOrNull { candidate -> scoreTable(candidate) }
        }
    }

    val allTables = document.select("table")
        .filter { getDirectRows(it).isNotEmpty() && getDirectRows(it).any { row -> row.text().isNotBlank() } }
    return allTables.maxByOrNull { candidate -> scoreTable(candidate) }
}

// 只取直接属于该表格的行，嵌套表格中的行不算
fun getDirectRows(table: Element): List<Element> {
    return table.select("tr").filter {
        // Walk up to the nearest table ancestor and keep the row only if that is this exact
        // instance, so rows under tbody or thead still count.
        val parentTable = generateSequence(it.parent()) { current ->
            if (current.tagName() == "#root") null else current.parent()
        }.firstOrNull { ancestor -> ancestor.tagName().equals("table", ignoreCase = true) }
        parentTable === table
    }
}

/**
 * Only direct td and th children count, so cells of nested tables are left out.
 */
fun getCells(row: Element): List<Element> {
    return row.children().filter { child ->
        child.tagName().equals("td", ignoreCase = true) || child.tagName().equals("th", ignoreCase = true)
    }
}

/**
 * Counts non-header rows with some non-empty origin text whose first two origin texts are not a
 * break label; 8 or more such rows returns 1, otherwise 2. A row covered only by rowspans from
 * above has no origin text and is not counted.
 */
fun detectDayLayout(
    grid: MutableList<MutableList<GridCell?>>,
    headerRows: LinkedHashSet<Int>
): Int {
    val courseRowCount = grid.indices.count { rowIndex ->
        if (headerRows.contains(rowIndex)) return@count false
        val rowText = grid[rowIndex].mapNotNull { cell -> if (cell?.isOrigin == true) cell.element.text().trim() else null }

        rowText.any { text -> text.isNotEmpty() } && !isBreakLabel(rowText.take(2))
    }

    return if (courseRowCount >= 8) 1 else 2
}

/**
 * An empty list is never a break label; otherwise the lines are joined and searched for any break
 * keyword.
 */
fun isBreakLabel(lines: List<String>): Boolean {
    if (lines.isEmpty()) return false
    val joined = lines.joinToString(" ")
    return joined.contains("午休") ||
        joined.contains("中午") ||
        joined.contains("早晨") ||
        joined.contains("早自习") ||
        joined.contains("早读") ||
        joined.contains("备注") ||
        joined.contains("调停课") ||
        joined.contains("未安排") ||
        joined.contains("合计")
}

fun detectTableStructure(grid: List<List<GridCell?>>): TableStructure {
    val headerRows = linkedSetOf<Int>()
    val colToDay = linkedMapOf<Int, Int>()

    grid.forEachIndexed { rowIndex, row ->
        // 用 origin 单元格检测星期，避免被合并单元格重复干扰
        val weekdays = row.mapNotNull { cell ->
            if (cell?.isOrigin == true) {
                parseWeekday(cell.element.text())
            } else null
        }
        // A row naming three or more distinct weekdays is a header, but only the first such row
        // supplies the column mapping.
        if (weekdays.distinct().size >= 3) {
            headerRows += rowIndex
            if (colToDay.isEmpty()) {
                row.forEachIndexed { colIndex, cell ->
                    if (cell?.isOrigin == true) {
                        val day = parseWeekday(cell.element.text())
                        if (day != null) {
                            colToDay.putIfAbsent(colIndex, day)
                        }
                    }
                }
            }
        }
    }

    // 检测第二级 header 行（日期行）
    if (headerRows.isNotEmpty()) {
        // The row just after the last header is also a header when every mapped column there is a
        // short date like "3/15" or a weekday.
        val lastHeader = headerRows.last() + 1
        if (lastHeader in grid.indices && lastHeader !in headerRows) {
            val dateTexts = colToDay.keys.mapNotNull { col ->
                val cell = grid[lastHeader].getOrNull(col)
                if (cell?.isOrigin == true) cell.element.text().trim().takeIf { it.isNotEmpty() } else null
            }
            if (dateTexts.isNotEmpty() && dateTexts.all { it.matches(Regex("^\\d{1,2}[-/月]\\d{1,2}日?$")) || parseWeekday(it) != null }) {
                headerRows += lastHeader
            }
        }
    }

    if (colToDay.isNotEmpty()) {
        return TableStructure(headerRows, colToDay)
    }

    // With no weekday header, the last seven columns are taken as days 1 to 7; six columns give
    // days 1 to 5 from column 1, and fewer start at column 0. Nine columns map columns 2 to 8 to
    // days 1 to 7.
    val maxCols = grid.maxOfOrNull { it.size } ?: 0
    val startColumn = when {
        maxCols >= 7 -> maxCols - 7
        maxCols == 6 -> 1
        else -> 0
    }

    for (colIndex in startColumn until maxCols) {
        val day = colIndex - startColumn + 1
        if (day in 1..7) {
            colToDay[colIndex] = day
        }
    }

    return TableStructure(headerRows, colToDay)
}

// 将星期文本解析为 1-7（周一到周日）
fun parseWeekday(rawText: String): Int? {
    // Text that is empty, longer than 24 characters, or has the period marker without the time
    // word is never a weekday.
    val normalized = rawText
        .trim()
        .takeIf { it.isNotEmpty() && it.length <= 24 }
        ?.takeIf { value -> !(value.contains("节") && !value.contains("时间")) } ?: return null

    // Whitespace, bracketed notes and dates are removed before matching, so "Mon (note)" still
    // matches "Mon".
    val clean = normalized
        .replace(Regex("""[\s\u00A0]+"""), "")
        .replace(Regex("""[（(][^）)]*[）)]"""), "")
        .replace(Regex("""\d{1,4}[-/.年]\d{1,2}(?:[-/.月]\d{1,2}日?)?"""), "")
        .trim()

    val mapping = listOf(
        listOf("周一", "星期一", "礼拜一") to listOf("Mon", "Monday"),
        listOf("周二", "星期二", "礼拜二") to listOf("Tue", "Tuesday"),
        listOf("周三", "星期三", "礼拜三") to listOf("Wed", "Wednesday"),
        listOf("周四", "星期四", "礼拜四") to listOf("Thu", "Thursday"),
        listOf("周五", "星期五", "礼拜五") to listOf("Fri", "Friday"),
        listOf("周六", "星期六", "礼拜六") to listOf("Sat", "Saturday"),
        listOf("周日", "周天", "星期日", "星期天", "礼拜日", "礼拜天") to listOf("Sun", "Sunday")
    )

    // Matching is exact after cleaning, English names ignore case, and list position gives 1 for
    // Monday through 7 for Sunday.
    mapping.forEachIndexed { index, (cnList, enList) ->
        if (clean in cnList || enList.any { key -> clean.equals(key, ignoreCase = true) }) {
            return index + 1
        }
    }

    return null
}

/**
 * 判断单元格文本是否为表头类文本（星期、节次、时间等标签），而非课程内容。
 */
fun isNoiseText(rawText: String): Boolean {
    val trimmed = rawText.trim()
    // Empty or single-character text is always noise.
    if (trimmed.isEmpty() || trimmed.length <= 1) return true

    // 星期词同样视为表头文本
    if (parseWeekday(trimmed) != null) return true

    // 去除空白和冒号后，检查是否在噪声词表中
    val cleaned = trimmed.replace(Regex("""[\s\u00A0:：]+"""), "").trim()
    if (cleaned in ignoredHeaderWords) return true

    // 节次标签，如“第一节”“第1-2节”“第3大节”
    if (Regex("""^第?[一二三四五六七八九十\d]{1,2}(?:\s*[-~至,、]\s*\d{1,2})?大?节$""").matches(cleaned)) return true
    // 纯数字或数字区间
    if (Regex("""^\d{1,2}(?:-\d{1,2})?$""").matches(cleaned)) return true

    // 单独的星期词，如“星期一”“周三”
    if (Regex("""^(?:星期|周)[一二三四五六日天]$""").matches(cleaned)) return true

    return false
}

/**
 * Single numerals one to ten, read by parsePeriodRange.
 */
private val chineseNumeralMap = mapOf(
    '一' to 1, '二' to 2, '三' to 3, '四' to 4, '五' to 5,
    '六' to 6, '七' to 7, '八' to 8, '九' to 9, '十' to 10
)

/**
 * Substrings that parseCourseDetails takes as evidence that a candidate line is a room.
 */
private val roomSuffixes = listOf(
    "楼", "室", "教", "馆", "场", "栋", "座", "区", "实验", "机房", "操场", "中心",
    "校区", "教学", "大厅", "阶梯", "#"
)

/**
 * Exact header words matched by isNoiseText after whitespace and colons are removed; "\\" in these
 * strings is a single backslash.
 */
private val ignoredHeaderWords = setOf(
    "时间", "节次", "节数", "课节", "课程表", "课表", "星期", "日期", "周次",
    "上午", "下午", "晚上", "早晨", "早读", "早自习", "午休", "中午", "晚间",
    "备注", "说明", "无", "空", "调停课", "未安排时间", "未排时间",
    "实践环节", "星期/节次", "节次/星期", "时间/星期",
    "星期\\节次", "节次\\时间", "合计", "其它"
)
