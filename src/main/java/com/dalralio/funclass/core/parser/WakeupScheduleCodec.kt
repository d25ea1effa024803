/*
 * Converts between a five-line JSON text export and the app's Course, TimeScheme and ScheduleTable
 * models. parseSchedule decodes each line into private row classes, then filters, clamps and
 * merges them into sessions and grid bounds. encodeSchedule goes the other way: it numbers the
 * non-deleted courses and turns each session's weeks into legacy segments through
 * toLegacySegments. Both directions share one Json instance, so defaults left out on export are
 * restored on import.
 */
package com.dalralio.funclass.core.parser

import com.dalralio.funclass.core.model.Course
import com.dalralio.funclass.core.model.CourseSession
import com.dalralio.funclass.core.model.LegacyWeekSegment
import com.dalralio.funclass.core.model.ScheduleTable
import com.dalralio.funclass.core.model.TimeScheme
import com.dalralio.funclass.core.model.TimeSlot
import com.dalralio.funclass.core.model.TimeSlotType
import com.dalralio.funclass.core.model.WeekSet
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import app.schedule.ColorPalette

/**
 * `.wakeup_schedule` 是旧版 WakeUp 导出的五段式 JSON 文本：
 * 1 行时间配置（1 对象）
 * 2 行多个时间段（一行一个 JSON 数组）
 * 3 行课表配置（1 对象）
 * 4 行课程基础表
 * 5 行课程详情表
 */
object WakeupScheduleCodec {
    private val json = Json {
        // 导入：忽略未知字段
        ignoreUnknownKeys = true
        // 导出：不写与默认值相同的字段
        encodeDefaults = false
        // Null properties are left out on export, and missing nullable fields decode as null.
        explicitNulls = false
    }

    /**
     * Blank lines are dropped before counting, so gaps between rows do not matter and any rows
     * after the fifth are ignored; a row that does not match its class makes decodeFromString
     * throw.
     */
    fun parseSchedule(rawText: String): ParsedScheduleResult {
        val rows = rawText.lines().map { it.trim() }.filter(String::isNotEmpty)
        require(rows.size >= 5) {
            "无效的 .wakeup_schedule 文件：至少需要 5 行 JSON 数据，实际只有 ${rows.size} 行"
        }

        val timeConfig = json.decodeFromString<LegacyTimeConfig>(rows[0])
        val detailConfigs = json.decodeFromString<List<LegacyTimeDetail>>(rows[1])
        val tableConfig = json.decodeFromString<LegacyTableConfig>(rows[2])
        val courseBaseRows = json.decodeFromString<List<LegacyCourseBase>>(rows[3])
        val courseDetailRows = json.decodeFromString<List<LegacyCourseDetail>>(rows[4])

        // Visible node count is clamped: nodes 25 becomes 20, nodes 2 becomes 4.
        val maxNode = tableConfig.nodes.coerceIn(4, 20)

        // 只丢“超出节次范围”或“用默认 00:00 兜底且又超出可见节”的时间详情
        val usableTimeDetails = detailConfigs
            .filter { it.node in 1..20 }
            .filter {
                // A detail beyond the visible nodes is kept only if it carries real times: with
                // maxNode 12, node 14 at 00:00–00:00 is dropped, but node 14 at 20:00–20:45 is
                // kept; node 3 at 00:00 is always kept.
                it.node <= maxNode || !(it.startTime == "00:00" && it.endTime == "00:00")
            }
            .sortedBy { it.node }

        // A blank scheme name falls back to the table name plus a fixed suffix.
        val scheme = TimeScheme(
            name = timeConfig.name.ifBlank { "${tableConfig.tableName}作息" },
            defaultCourseMinutes = timeConfig.courseLen,
            defaultBreakMinutes = timeConfig.theBreakLen,
            uniformCourseLength = timeConfig.sameLen,
            uniformBreakLength = timeConfig.sameBreakLen,
            slots = usableTimeDetails.map { item ->
                TimeSlot(
                    nodeIndex = item.node,
                    slotType = TimeSlotType.REGULAR,
                    startTime = TimeSlot.normalizeTime(item.startTime),
                    endTime = TimeSlot.normalizeTime(item.endTime),
                    sortOrder = item.node,
                )
            },
        )

        // Detail rows link to base rows by id; a base row with no matching details yields a course
        // with no sessions.
        val sessionsByLegacyId = courseDetailRows.groupBy { it.id }
        val courses = courseBaseRows.mapNotNull { base ->
            val detailGroup = sessionsByLegacyId[base.id].orEmpty()
            // Rows that differ only in week range or week type share a key. For example, Monday
            // node 1 step 2 in the same room for weeks 1–8 and 10–16 becomes one session.
            val grouped = detailGroup.groupBy {
                listOf(it.day, it.startNode, it.step, it.room, it.teacher, it.ownTime, it.startTime, it.endTime)
            }
            val sessions = grouped.values.map { rows ->
                val first = rows.first()
                // The week sets of all merged rows are unioned, so overlapping ranges collapse.
                val weekNumbers = rows.flatMap { detail -> WeekSet.ofRange(detail.startWeek, detail.endWeek, detail.type).weeks }.toSet()
                // Day is clamped to 1..7 and start and length to at least 1. If no weeks come out,
                // the session falls back to every week up to the raw maxWeek.
                CourseSession(
                    dayOfWeek = first.day.coerceIn(1, 7),
                    startNode = first.startNode.coerceAtLeast(1),
                    nodeCount = first.step.coerceAtLeast(1),
                    weeks = if (weekNumbers.isEmpty()) WeekSet.upTo(tableConfig.maxWeek) else WeekSet(weekNumbers),
                    room = first.room,
                    teacher = first.teacher,
                    useCustomTime = first.ownTime,
                    customStartTime = first.startTime,
                    customEndTime = first.endTime,
                )
            }
            // A color is kept only in the form "#" plus 6 or 8 characters ("#ff0000" stays);
            // anything else, including the empty default, takes a palette color derived from the
            // course name.
            Course(
                name = base.courseName,
                colorHex = base.color.takeIf { it.startsWith("#") && (it.length == 7 || it.length == 9) }
                    ?: ColorPalette.colorFor(base.courseName),
                credit = base.credit,
                note = base.note,
                sessions = sessions,
            )
        }

        // Week and node limits are clamped the same way as maxNode above, before the courses may
        // widen them.
        val tableMaxWeeks = tableConfig.maxWeek.coerceIn(1, 30)
        val tableMaxNodes = tableConfig.nodes.coerceIn(4, 20)
        // A start date that parseLocalDate cannot read becomes null instead of failing the import.
        val termStartDate = ScheduleTable.parseLocalDate(tableConfig.startDate)?.toString()
        // computeGridBounds receives the built courses with the clamped limits, and its pair
        // becomes the result's bounds.
        val (maxWeeks, maxNodes) = computeGridBounds(courses, tableMaxWeeks, tableMaxNodes)

        return ParsedScheduleResult(
            tableName = tableConfig.tableName.ifBlank { "导入课表" },
            courses = courses,
            timeScheme = scheme,
            termStartDate = termStartDate,
            maxWeeks = maxWeeks,
            maxNodes = maxNodes,
            sundayFirst = tableConfig.sundayFirst,
        )
    }

    /**
     * The five lines are written in the same order parseSchedule reads them, joined by single
     * newlines.
     */
    fun encodeSchedule(
        table: ScheduleTable,
        timeScheme: TimeScheme,
        courses: List<Course>,
    ): String {
        val timeConfig = LegacyTimeConfig(
            name = timeScheme.name,
            courseLen = timeScheme.defaultCourseMinutes,
            theBreakLen = timeScheme.defaultBreakMinutes,
            sameLen = timeScheme.uniformCourseLength,
            sameBreakLen = timeScheme.uniformBreakLength,
        )
        // Only the regular slots are exported, in sorted order, with their times copied as stored.
        val timeDetails = timeScheme.sortedRegularSlots.map { slot ->
            LegacyTimeDetail(
                node = slot.nodeIndex,
                startTime = slot.startTime,
                endTime = slot.endTime,
            )
        }
        // Alpha is stored as a fraction and written as a percent, truncated and clamped: 0.855
        // becomes 85, and 0.05 becomes 5 and then 10.
        val tableConfig = LegacyTableConfig(
            startDate = table.termStartDate,
            maxWeek = table.maxWeeks,
            sundayFirst = table.sundayFirst,
            tableName = table.name,
            nodes = table.maxNodes,
            showSat = table.appearance.showSaturday,
            showSun = table.appearance.showSunday,
            itemHeight = table.appearance.itemHeightDp,
            itemAlpha = (table.appearance.itemAlpha * 100).toInt().coerceIn(10, 100),
            itemTextSize = table.appearance.itemTextSizeSp,
            showOtherWeekCourse = table.appearance.showOtherWeekCourse,
            showTime = table.appearance.showTime,
        )
        val courseBaseRows = mutableListOf<LegacyCourseBase>()
        val courseDetailRows = mutableListOf<LegacyCourseDetail>()
        // Ids are the 1-based position among non-deleted courses, not any stored id; each detail
        // row repeats its course's id so the import can regroup them.
        courses.filterNot { it.isDeleted }.forEachIndexed { index, course ->
            val legacyId = index + 1
            courseBaseRows += LegacyCourseBase(
                id = legacyId,
                courseName = course.name,
                color = course.colorHex,
                note = course.note,
                credit = course.credit,
            )
            // One session can yield several detail rows, one per week segment, and a session with
            // no weeks writes none.
            course.sessions.filterNot { it.isDeleted }.forEach { session ->
                session.weeks.toLegacySegments().forEach { segment ->
                    courseDetailRows += LegacyCourseDetail(
                        startWeek = segment.startWeek,
                        endWeek = segment.endWeek,
                        startNode = session.startNode,
                        step = session.nodeCount,
                        day = session.dayOfWeek,
                        endTime = session.customEndTime,
                        startTime = session.customStartTime,
                        ownTime = session.useCustomTime,
                        id = legacyId,
                        room = session.room,
                        teacher = session.teacher,
                        type = segment.type,
                    )
                }
            }
        }

        // Because encodeDefaults is off, fields equal to the row class defaults are left out; an
        // import fills them back from the same defaults.
        return listOf(
            json.encodeToString(timeConfig),
            json.encodeToString(timeDetails),
            json.encodeToString(tableConfig),
            json.encodeToString(courseBaseRows),
            json.encodeToString(courseDetailRows),
        ).joinToString(separator = "\n")
    }

    // 周次转为旧格式的区间：连续周、单双周（1 单周，2 双周），其余拆成若干连续区间
    private fun WeekSet.toLegacySegments(): List<LegacyWeekSegment> {
        // An empty set gives no segments, so the session writes no rows.
        if (weeks.isEmpty()) return emptyList()
        val sorted = sortedWeeks
        val first = sorted.first()
        val last = sorted.last()
        // When the count equals the span, the weeks have no gaps: {3,4,5,6} has 4 weeks over 3..6,
        // giving one segment (3, 6, type 0).
        if (sorted.size == last - first + 1) {
            return listOf(LegacyWeekSegment(first, last, 0))
        }
        // Every-other-week sets fit one segment: {1,3,5,7} gives type 1 and {2,4,6} gives type 2.
        if (sorted.size >= 2 && sorted == (first..last step 2).toList()) {
            val type = if (first % 2 == 1) 1 else 2
            return listOf(LegacyWeekSegment(first, last, type))
        }
        // Otherwise the set is split into runs of consecutive weeks: {1,2,3,6,8,9} gives (1,3),
        // (6,6), (8,9), all with type 0.
        val segments = ArrayList<LegacyWeekSegment>()
        var start = sorted[0]
        var previous = sorted[0]
        for (i in 1 until sorted.size) {
            val current = sorted[i]
            if (current != previous + 1) {
                segments += LegacyWeekSegment(start, previous, 0)
                start = current
            }
            previous = current
        }
        // The last run has no following gap to close it, so it is added after the loop.
        segments += LegacyWeekSegment(start, previous, 0)
        return segments
    }

    /**
     * The encoder never sets id, so it stays at its default and is left out of the export.
     */
    @Serializable
    private data class LegacyTimeConfig(
        val courseLen: Int = 45,
        val id: Int = 1,
        val name: String = "默认",
        val sameBreakLen: Boolean = false,
        val sameLen: Boolean = true,
        val theBreakLen: Int = 10,
    )

    @Serializable
    data class LegacyTimeDetail(
        val endTime: String,
        val node: Int,
        val startTime: String,
        val timeTable: Int = 1,
    )

    /**
     * Import reads only tableName, nodes, maxWeek, startDate and sundayFirst. The other fields get
     * their defaults or the table's appearance values on export.
     */
    @Serializable
    private data class LegacyTableConfig(
        val background: String = "",
        val courseTextColor: Int = 0xFFFFFFFF.toInt(),
        val id: Int = 1,
        val itemAlpha: Int = 90,
        val itemHeight: Int = 58,
        val itemTextSize: Int = 12,
        val maxWeek: Int = 20,
        val nodes: Int = 12,
        val showOtherWeekCourse: Boolean = true,
        val showSat: Boolean = true,
        val showSun: Boolean = true,
        val showTime: Boolean = true,
        val startDate: String = "2026-09-07",
        val strokeColor: Int = 0x80FFFFFF.toInt(),
        val sundayFirst: Boolean = false,
        val tableName: String = "导入课表",
        val textColor: Int = 0xFF000000.toInt(),
        val timeTable: Int = 1,
        val type: Int = 0,
    )

    @Serializable
    private data class LegacyCourseBase(
        val color: String = "",
        val courseName: String,
        val credit: Float = 0f,
        val id: Int,
        val note: String = "",
        val tableId: Int = 1,
    )

    /**
     * A missing step reads as 2 nodes. The id must match a LegacyCourseBase id, and on import type
     * is passed with the week range to WeekSet.ofRange.
     */
    @Serializable
    private data class LegacyCourseDetail(
        val day: Int,
        val endTime: String = "",
        val endWeek: Int,
        val id: Int,
        val level: Int = 0,
        val ownTime: Boolean = false,
        val room: String = "",
        val startNode: Int,
        val startTime: String = "",
        val startWeek: Int,
        val step: Int = 2,
        val tableId: Int = 1,
        val teacher: String = "",
        val type: Int = 0,
    )

}
