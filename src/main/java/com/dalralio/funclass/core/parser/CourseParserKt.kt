/*
 * Turns raw timetable text into week sets, weekday numbers and grid sizes, and merges flat parsed
 * rows into courses. parseWeekRange tries a braced fast path, then strips period and weekday text,
 * then a labelled "周次:" list, then collects bare number ranges; each candidate goes through
 * parseWeekSetInBraces, which normalizes symbols and hands the text to WeekSet.parse, with an
 * empty result becoming null. parseWeekSetOrDefault and groupCourses fall back to
 * WeekSet.upTo(16), and computeGridBounds sizes the grid from the courses groupCourses builds.
 */
package com.dalralio.funclass.core.parser

import app.schedule.ColorPalette
import com.dalralio.funclass.core.model.Course
import com.dalralio.funclass.core.model.CourseSession
import com.dalralio.funclass.core.model.WeekSet

/**
 * 从花括号 `{...}` 中解析周数集合；没有花括号时，先从整段文本中剥除节次再解析。
 * 解析结果为空时返回 null。
 */
fun parseWeekSetInBraces(s: String): WeekSet? {
    // 1. 花括号格式: "{第 1-12 周|第 15-18 周|单周}"，取括号内文本
    var candidate = Regex("""\{([^}]+)\}""").find(s)?.groupValues?.get(1)
    // Period stripping runs only without braces; text already inside braces is trusted to hold
    // weeks only.
    if (candidate == null) {
        // 2. 节次括号（如 "(7-9节)" / "（1-2节）"）先剥除,
        //    否则数字会被当成周数全部被吸进 week set。
        candidate = Regex("[(\\[（【]\\s*\\d+(?:\\s*[-~至—－,，、]\\s*\\d+)*\\s*节\\s*[)\\]）】]")
            .replace(s, " ")
        // 3. "周X第N-M节"(N 节到 M 节的中文表达)整段剥除。
        //    "周X" 表星期,"第N-M节" 表节次,这两部分都不该被吸进 week set。
        candidate = Regex("周[一二三四五六日天]第?\\s*\\d+(?:\\s*[-~至—－,，、]\\s*\\d+)*\\s*节")
            .replace(candidate, " ")
        // 4. 裸节次串 "第N-M节" / "N-M节" 整段剥除(如 "第 7-12 节" / "1-2节")。
        //    防止数字被当成周数吸收进去。
        candidate = Regex("第?\\s*\\d+(?:\\s*[-~至—－,，、]\\s*\\d+)*\\s*节").replace(candidate, " ")
    }
    // 5. 统一符号清洗: 去掉分隔符与"第"/"周"字，全角括号与各种连接符归一
    candidate = candidate
        .replace("|", ",")
        .replace("第", "")
        .replace("周次", "")
        .replace("周数", "")
        .replace("周", "")
        .replace("（", "(")
        .replace("）", ")")
        .replace("[", "(")
        .replace("]", ")")
        .replace("【", "(")
        .replace("】", ")")
        .replace("至", "-")
        .replace("~", "-")
        .replace("—", "-")
        .replace("－", "-")
    // 6. 去除首尾空白后交给 WeekSet 解析
    candidate = candidate.trim()
    // Everything that survives cleaning, e.g. "第1-12周" becoming "1-12", is left for WeekSet.parse
    // to interpret.
    val ws = WeekSet.parse(candidate)
    return if (ws.weeks.isEmpty()) null else ws
}

/**
 * 从原始课表文本中解析周数集合，
 * 例如："2-16周" / "1,3,5周" / "单周1-15" / "11-18周"。
 * 输入未识别时返回 null。
 */
fun parseWeekRange(raw: String): WeekSet? {
    // Blank input would otherwise reach WeekSet.parse with nothing to read.
    if (raw.isBlank()) return null
    // 0. 快速路径: 花括号内含数字且含"周"时,
    //    直接抽出括号内文本送 parseWeekSetInBraces,不进行其它清洗步骤。
    val brMatch = Regex("\\{([^}]*\\d[^}]*)\\}").find(raw)
    // A braced group without "周" falls through to the general path with the raw text unchanged.
    if (brMatch != null && brMatch.groupValues[1].contains("周")) {
        val ws = parseWeekSetInBraces(brMatch.groupValues[1])
        // An empty fast-path result is not final; the later steps still run on the full text.
        if (ws != null && ws.weeks.isNotEmpty()) return ws
    }
    var ln = raw
    // 1. 优先强力剥除所有形式的「节次」。
    //    若不剥,后面的 RangePattern 会把 (1-8节) 当成周数全部吸进集合。
    ln = ln
        .replace(Regex("""[(\[（【]\s*\d+(?:\s*[-~至—－,，、]\s*\d+)*\s*节\s*[)\]）】]"""), " ")
        .replace(Regex("""周[一二三四五六日天]第?\s*\d+(?:\s*[-~至—－,，、]\s*\d+)*\s*节"""), " ")
        .replace(Regex("""第?\s*\d+(?:\s*[-~至—－,，、]\s*\d+)*\s*节"""), " ")
    // 2. 整段剥除「星期一」/「周三」,避免星期名字被当成周数。
    ln = ln.replace(Regex("""星期[一二三四五六日天]|周[一二三四五六日天]"""), " ")
    // 3. 显式周次格式 "周次:1-8,10" 或 "周数:1-8" 等
    Regex("周[次数]?\\s*[:：]\\s*([^\\s]+(?:\\s*[-~至—－,，、;；]\\s*[^\\s]+)*)")
        .find(ln)?.groupValues?.get(1)?.let { weeks ->
            if (weeks.any { it.isDigit() }) {
                // The captured list is re-cleaned here, so "第" and "周" inside it are removed
                // before parsing.
                val ws = parseWeekSetInBraces(weeks)
                if (ws != null && ws.weeks.isNotEmpty()) return ws
            }
        }
    // 4. 收集所有合法的周/周段(范围或单周),容忍如 "2-6周,单周1-15" 格式
    // 容忍如 "1-8周10" / "第2-8周" 等格式（数字后缀可为数字、括号、"周"等）
    val RangePattern = Regex("(?:第\\s*)?\\d+(?:\\s*[-~至—－]\\s*\\d+)?(?:\\s*[\\(（\\[【]\\s*[单双]?周?\\s*[\\)）\\]】]|周)*" +
        "(?:\\s*[,，、;；]\\s*(?:第\\s*)?\\d+(?:\\s*[-~至—－]\\s*\\d+)?(?:\\s*[\\(（\\[【]\\s*[单双]?周?\\s*[\\)）\\]】]|周)*)*")
    // Separate matches are joined with commas, e.g. "1-8周" and "10" become "1-8周,10", and parsed
    // as one set.
    RangePattern.findAll(ln)
        .map { it.value }
        // 过滤：不含数字或含"星期"的段
        .filter { seg -> !seg.contains("星期") && seg.matches(Regex(".*\\d+.*")) }
        .toList()
        .takeIf { it.isNotEmpty() }
        ?.let { parseWeekSetInBraces(it.joinToString(",")) }?.let { return it }
    // Reached when no segment holds a digit or the joined segments parse to an empty set.
    return null
}

/**
 * 根据各课次末周与结束节次的最大值计算课表网格。
 * 周数结果限制在 [firstNode, 30]，节次结果限制在 [visibleNodeCount, 20]。
 */
fun computeGridBounds(
    courses: List<Course>,
    firstNode: Int,
    visibleNodeCount: Int
): Pair<Int, Int> {
    // Only each session's highest week counts, so a session spanning weeks 1-20 contributes 20.
    val allWeeks = courses.flatMap { it.sessions }.mapNotNull { it.weeks.sortedWeeks.lastOrNull() }
    // With no sessions both maxima fall back to the lower limits, giving (16, 12) from
    // defaultGridBounds.
    val maxWeek = allWeeks.maxOrNull() ?: firstNode
    val maxEnd = courses.flatMap { it.sessions }.maxOfOrNull { it.endNode } ?: visibleNodeCount
    val visibleWeeks = maxWeek.coerceIn(firstNode, 30)
    // E.g. last weeks 18 and 20 with end node 10 give (20, 12): the week fits [16, 30] and the
    // node rises to 12.
    val visibleNodes = maxEnd.coerceIn(visibleNodeCount, 20)
    return visibleWeeks to visibleNodes
}

/** 以默认下限（16 与 12）计算课表网格 */
fun defaultGridBounds(courses: List<Course>): Pair<Int, Int> =
    computeGridBounds(courses, 16, 12)

/**
 * 关键字 → 星期数 映射(1=周一 .. 7=周日)。匹配顺序:
 *   1. 纯数字" 1 ".." 7 " → 返回对应数字
 *   2. 中文(单字 "一" .. "日" / "天") 含 "周一".."周日"
 *   3. 英文 "Mon".."Sun"
 * 返回 null 表示解析不了。
 */
fun parseWeekdayKeyword(s: String): Int? {
    val t = s.trim()
    // Digits outside 1..7, such as "8", are not returned here and match no keyword below, so the
    // result is null.
    t.toIntOrNull()?.takeIf { it in 1..7 }?.let { return it }
    // Branches are tested in order and use contains, so any text holding "一", e.g. "星期一", yields
    // 1; English names must match exactly, so "Monday" gives null.
    return when {
        t.contains("一") || t.equals("Mon", ignoreCase = true) -> 1
        t.contains("二") || t.equals("Tue", ignoreCase = true) -> 2
        t.contains("三") || t.equals("Wed", ignoreCase = true) -> 3
        t.contains("四") || t.equals("Thu", ignoreCase = true) -> 4
        t.contains("五") || t.equals("Fri", ignoreCase = true) -> 5
        t.contains("六") || t.equals("Sat", ignoreCase = true) -> 6
        t.contains("日") || t.contains("天") || t.equals("Sun", ignoreCase = true) -> 7
        else -> null
    }
}

/**
 * 把周数文本兜底解析成 [WeekSet]。
 * 文本为空或解析结果为空时按默认 16 周处理。
 */
fun parseWeekSetOrDefault(raw: String): WeekSet {
    if (raw.isBlank()) return WeekSet.upTo(16)
    val ws = parseWeekSetInBraces(raw)
    // Both blank text and an unparsable string yield the same 16-week default.
    return if (ws == null || ws.weeks.isEmpty()) WeekSet.upTo(16) else ws
}

/**
 * 把分散的「一周一节」原始课次按课程名聚合为多节次 [Course]。
 * 同一门课在不同星期/节次/周集 → 归入同一课程树下的多个 [CourseSession]。
 * 相同 (星期,开始节,节数,周范围,教室,任教) 的重复片段只保留第一条。
 * 课程名为空白的片段被忽略。
 *
 * @param raws 扁平的原始解析结果集合
 * @return 结构化后的课程树
 */
fun groupCourses(raws: List<RawParsedSession>): ArrayList<Course> {
    return raws
        .filter { it.courseName.isNotBlank() }
        .groupBy { it.courseName.trim() }
        .map { (name, rows) ->
            val deduped = rows
                .distinctBy {
                    // Weeks are compared through their range text, so two sets that print the same
                    // count as duplicates.
                    Triple(
                        it.dayOfWeek,
                        it.startNode,
                        it.nodeCount
                    ) to Triple(
                        it.weeks.toRangeString(),
                        it.room.trim(),
                        it.teacher.trim()
                    )
                }

            // Color depends only on the trimmed name, so every session of a course shares it.
            val color = ColorPalette.colorFor(name)

            // Out-of-range day, start and count values are clamped rather than rejected, e.g. day
            // 0 becomes 1.
            val sessions = deduped.map { raw ->
                CourseSession(
                    dayOfWeek = raw.dayOfWeek.coerceIn(1, 7),
                    startNode = raw.startNode.coerceAtLeast(1),
                    nodeCount = raw.nodeCount.coerceAtLeast(1),
                    weeks = raw.weeks.takeIf { it.weeks.isNotEmpty() }
                        ?: WeekSet.upTo(16),
                    useCustomTime = raw.customStartTime.isNotBlank() && raw.customEndTime.isNotBlank(),
                    customStartTime = raw.customStartTime,
                    customEndTime = raw.customEndTime,
                    room = raw.room.trim(),
                    teacher = raw.teacher.trim(),
                    sessionNote = raw.note.trim()
                )
            }

            // Credit and note read all rows, duplicates included: the highest credit and the first
            // non-blank note win.
            Course(
                name = name,
                colorHex = color,
                credit = rows.maxOfOrNull { it.credit } ?: 0f,
                note = rows.firstOrNull { it.note.isNotBlank() }?.note.orEmpty(),
                sessions = ArrayList(sessions)
            )
        }
        .let { ArrayList(it) }
}
