/*
 * Reads a JSON timetable and turns it into a ParsedScheduleResult. The rows come from the nested
 * datas.xskcb.rows path, or else from a top-level rows array. Each usable row becomes one
 * RawParsedSession. The sessions are then passed to groupCourses, and defaultGridBounds supplies
 * the grid size.
 */
package com.dalralio.funclass.core.parser

import com.dalralio.funclass.core.model.WeekSet
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject

internal class JinzhiParser : Importer {

    override fun getName(): String = "jinzhi"

    /**
     * This is a raw substring test on quoted key names, not a JSON parse, so content that passes
     * can still make parse throw if it is not a valid JSON object.
     */
    override fun accepts(content: String): Boolean =
        content.contains("\"xskcb\"") || content.contains("\"KCM\"") || content.contains("\"SKXQ\"")

    override fun parse(content: String): ParsedScheduleResult {
        val courses = mutableListOf<RawParsedSession>()
        val json = content.trim()
        val root = PeriodParser.json.decodeFromString<JsonElement>(json).jsonObject
        val datas = root["datas"]?.jsonObject
        val xskcb = datas?.get("xskcb")?.jsonObject
        // With neither path present, the loop runs over an empty array and the result has no
        // courses instead of failing.
        val rows = xskcb?.get("rows")?.jsonArray
            ?: root["rows"]?.jsonArray
            ?: JsonArray(emptyList())

        for (item in rows) {
            // A row that is not a JSON object makes jsonObject throw, which aborts the whole
            // parse.
            val o = item.jsonObject
            // Rows with no KCM or KCMC value are dropped, and so are rows with no SKXQ value.
            val name = PeriodParser.getString(o, "KCM") ?: PeriodParser.getString(o, "KCMC") ?: continue
            val day = PeriodParser.getInt(o, "SKXQ") ?: PeriodParser.getString(o, "SKXQ")?.toIntOrNull() ?: continue
            val start = PeriodParser.getInt(o, "KSJC") ?: PeriodParser.getString(o, "KSJC")?.toIntOrNull() ?: 1
            // A missing JSJC yields a two-node session, e.g. KSJC 3 gives end 4 and nodes 2.
            val end = PeriodParser.getInt(o, "JSJC") ?: PeriodParser.getString(o, "JSJC")?.toIntOrNull() ?: (start + 1)
            // A reversed range such as start 5 and end 3 gives -1, which is raised to 1.
            val nodes = (end - start + 1).coerceAtLeast(1)
            val weekMask = PeriodParser.getString(o, "SKZC").orEmpty()
            // A pure 0/1 string marks the active weeks by position (first char = week 1).
            val weeks = if (weekMask.isNotEmpty() && weekMask.all { it == '0' || it == '1' }) {
                // For example, a mask of "0110" gives weeks {2, 3}.
                weekMask.mapIndexedNotNull { i, c -> if (c == '1') i + 1 else null }.toSet().let { WeekSet(it) }
            } else {
                // Any mask that is empty or holds other characters falls back to the ZCMC text.
                parseWeekSetOrDefault(PeriodParser.getString(o, "ZCMC").orEmpty())
            }
            val room = PeriodParser.getString(o, "JASMC").orEmpty()
            val teacher = PeriodParser.getString(o, "SKJS").orEmpty()
            courses.add(
                RawParsedSession(
                    courseName = name,
                    dayOfWeek = day,
                    startNode = start,
                    nodeCount = nodes,
                    weeks = weeks,
                    room = room,
                    teacher = teacher,
                )
            )
        }

        val result = groupCourses(courses)
        val (maxWeeks, maxNodes) = defaultGridBounds(result)
        return ParsedScheduleResult(
            tableName = "金智教务导入",
            courses = result,
            maxWeeks = maxWeeks,
            maxNodes = maxNodes,
        )
    }
}
