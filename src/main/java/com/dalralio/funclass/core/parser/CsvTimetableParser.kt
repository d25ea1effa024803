/*
 * Turns CSV or tab-separated timetable text into a ParsedScheduleResult. A character-level scanner
 * splits the text into rows of fields. When a header row is detected, its keywords map to column
 * positions. Each usable data row becomes a RawParsedSession, and the sessions are grouped into
 * courses whose grid bounds come from defaultGridBounds. Rows that can't be used are skipped with
 * a warning naming their line in the file.
 */
package com.dalralio.funclass.core.parser

// CSV 标准表头列名
val headerNames = listOf("课程名称", "星期", "开始节数", "结束节数", "老师", "地点", "周数")

fun parseCsv(rawContent: String, tableName: String): ParsedScheduleResult {
    val content = rawContent.replace("\uFEFF", "")
    // Tab is chosen only when the first line contains a tab and no comma; e.g. "课程名称\t星期" gives
    // '\t', while a first line holding both characters gives ','.
    val delimiter = if (content.lineSequence().firstOrNull()?.contains('\t') == true &&
        content.lineSequence().firstOrNull()?.contains(',') != true) '\t' else ','

    // 简单 CSV 解析（处理引号包裹字段和多行）
    val rows = mutableListOf<List<String>>()
    val fields = mutableListOf<String>()
    val field = StringBuilder()
    var inQuotes = false
    var i = 0

    while (i < content.length) {
        val ch = content[i]
        when {
            // Inside quotes, delimiters and line breaks stay part of the field text, so one field
            // may span several lines; a doubled quote appends a single literal quote and skips its
            // partner.
            inQuotes -> {
                when {
                    ch == '"' -> {
                        if (i + 1 < content.length && content[i + 1] == '"') {
                            field.append('"'); i++
                        } else {
                            inQuotes = false
                        }
                    }
                    else -> field.append(ch)
                }
            }
            ch == '"' -> inQuotes = true
            ch == delimiter -> { fields.add(field.toString()); field.clear() }
            ch == '\r' -> {
                // A CRLF pair is consumed as one row end, so Windows line endings don't produce an
                // extra empty row.
                if (i + 1 < content.length && content[i + 1] == '\n') i++
                fields.add(field.toString()); field.clear()
                rows.add(fields.toList()); fields.clear()
            }
            ch == '\n' -> {
                fields.add(field.toString()); field.clear()
                rows.add(fields.toList()); fields.clear()
            }
            else -> field.append(ch)
        }
        i++
    }
    // Flushes the last row when the text doesn't end in a line break; after a trailing newline
    // both buffers are empty, so no blank row is added.
    if (field.isNotEmpty() || fields.isNotEmpty()) {
        fields.add(field.toString())
        rows.add(fields.toList())
    }

    if (rows.isEmpty()) {
        return ParsedScheduleResult(tableName = tableName, warnings = listOf("CSV 文件内容为空"))
    }

    // 自动识别表头行
    val firstRow = rows.first().map { it.trim() }
    // A cell marks the row as header if it mentions 课程, contains 星期 without itself parsing as a
    // weekday, or equals "name"; a data cell such as a plain weekday therefore doesn't trigger
    // header mode.
    val hasHeader = firstRow.any { it.contains("课程") || (it.contains("星期") && parseWeekdayKeyword(it) == null) || it.equals("name", ignoreCase = true) }
    val dataRows = if (hasHeader) rows.drop(1) else rows

    // Returns the first header column whose text contains any keyword, ignoring case, else the
    // fixed position; without a header the fixed order is name, day, start, end, teacher, room,
    // weeks.
    fun colIdx(fallback: Int, vararg keywords: String): Int {
        if (!hasHeader) return fallback
        return firstRow.indexOfFirst { h -> keywords.any { h.contains(it, ignoreCase = true) } }.takeIf { it >= 0 } ?: fallback
    }

    val nameCol    = colIdx(0, "课程名称", "课程", "name", "course")
    val dayCol     = colIdx(1, "星期", "周几", "day")
    val startCol   = colIdx(2, "开始节数", "开始节次", "startNode", "start")
    val endCol     = colIdx(3, "结束节数", "结束节次", "endNode", "end")
    val teacherCol = colIdx(4, "老师", "教师", "teacher")
    val roomCol    = colIdx(5, "地点", "教室", "room", "location")
    val weeksCol   = colIdx(6, "周数", "周次", "weeks")

    val sessions = mutableListOf<RawParsedSession>()
    val warnings = mutableListOf<String>()

    // 1-based line number in the file: the header row, if any, comes first.
    val firstDataLine = if (hasHeader) 2 else 1
    for ((rowIdx, row) in dataRows.withIndex()) {
        // Rows whose fields are all blank, such as empty lines, are skipped without a warning.
        if (row.all { it.isBlank() }) continue
        val name = row.getOrNull(nameCol)?.trim().orEmpty()
        if (name.isEmpty()) { warnings.add("第 ${rowIdx + firstDataLine} 行缺少课程名称，已跳过"); continue }

        val dayText = row.getOrNull(dayCol).orEmpty()
        val dayOfWeek = parseWeekdayKeyword(dayText)
        if (dayOfWeek == null) { warnings.add("第 ${rowIdx + firstDataLine} 行星期格式无法识别(${row.getOrNull(dayCol)})，已跳过"); continue }

        // Takes the first run of digits, e.g. "第3节" gives 3, clamped to 1..20; a missing or
        // digitless cell gives 1. The end is clamped to startNode..20, so end 2 with start 5
        // becomes 5 and nodeCount 1.
        val startNode = row.getOrNull(startCol)?.let { Regex("\\d+").find(it)?.value?.toIntOrNull() }?.coerceIn(1, 20) ?: 1
        val endNode   = row.getOrNull(endCol)?.let { Regex("\\d+").find(it)?.value?.toIntOrNull() }?.coerceIn(startNode, 20) ?: startNode
        val teacher   = row.getOrNull(teacherCol)?.trim().orEmpty()
        val room      = row.getOrNull(roomCol)?.trim().orEmpty()
        val weeksText = row.getOrNull(weeksCol)?.trim().orEmpty()
        val weeks     = parseWeekSetOrDefault(weeksText)
        val nodeCount = (endNode - startNode + 1).coerceAtLeast(1)

        sessions.add(RawParsedSession(
            courseName = name,
            dayOfWeek = dayOfWeek,
            startNode = startNode,
            nodeCount = nodeCount,
            weeks = weeks,
            room = room,
            teacher = teacher
        ))
    }

    val courses = groupCourses(sessions)
    val bounds = defaultGridBounds(courses)
    return ParsedScheduleResult(
        tableName = tableName,
        courses = courses,
        maxWeeks = bounds.first,
        maxNodes = bounds.second,
        warnings = warnings
    )
}
