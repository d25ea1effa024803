/*
 * Parses a JSON course-selection payload. Course arrays are gathered from every dateList entry's
 * selectCourseList and from a top-level selectCourseList. Each course item carries a name, teacher
 * and credit that are shared by all entries in its timeAndPlaceList. Each time entry becomes one
 * RawParsedSession with its own day, periods, room and weeks. The sessions are then grouped, and
 * defaultGridBounds sizes the result.
 */
package com.dalralio.funclass.core.parser

import com.dalralio.funclass.core.model.WeekSet
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject

internal class NewUrpParser : Importer {

    override fun getName(): String = "new_urp"

    /**
     * This is a plain substring test, so matching content that is not a JSON object still fails in
     * parse.
     */
    override fun accepts(content: String): Boolean =
        content.contains("timeAndPlaceList") || content.contains("selectCourseList")

    override fun parse(content: String): ParsedScheduleResult {
        val courses = mutableListOf<RawParsedSession>()
        val json = content.trim()
        val root = PeriodParser.json.decodeFromString<JsonElement>(json).jsonObject

        val selectBlocks = mutableListOf<JsonArray>()
        // Arrays from dateList are gathered first and the top-level array last; if both are
        // present, both are read.
        root["dateList"]?.jsonArray?.forEach { element ->
            element.jsonObject["selectCourseList"]?.jsonArray?.let { selectBlocks.add(it) }
        }
        root["selectCourseList"]?.jsonArray?.let { selectBlocks.add(it) }

        for (selectCourseList in selectBlocks) {
            for (item in selectCourseList) {
                val o = item.jsonObject
                // Items with no courseName are skipped entirely, along with all their time
                // entries.
                val courseName = PeriodParser.getString(o, "courseName") ?: continue
                // Each '*' becomes a space and the text is not trimmed, so "Li*" ends as "Li ".
                val teacher = PeriodParser.getString(o, "attendClassTeacher").orEmpty().replace('*', ' ')
                // A missing or non-numeric unit gives a credit of 0.
                val credit = PeriodParser.getString(o, "unit")?.toFloatOrNull() ?: 0f

                o["timeAndPlaceList"]?.jsonArray?.forEach { timeElement ->
                    val timeObj = timeElement.jsonObject
                    // return@forEach drops only this time entry; the item's other entries are
                    // still read.
                    val day = PeriodParser.getInt(timeObj, "classDay") ?: return@forEach
                    val startNode = PeriodParser.getInt(timeObj, "classSessions") ?: 1
                    // Missing values give a session that starts at node 1 and lasts 2 nodes.
                    val nodeCount = PeriodParser.getInt(timeObj, "continuingSession") ?: 2
                    val building = PeriodParser.getString(timeObj, "teachingBuildingName").orEmpty()
                    val classroom = PeriodParser.getString(timeObj, "classroomName").orEmpty()
                    // The two names are joined with no separator, e.g. "A" and "101" give "A101";
                    // only the outer ends are trimmed.
                    val room = (building + classroom).trim()
                    val weekMask = PeriodParser.getString(timeObj, "classWeek").orEmpty()
                    // A pure 0/1 string marks the active weeks by position (first char = week 1).
                    val weeks = if (weekMask.isNotEmpty() && weekMask.all { it == '0' || it == '1' }) {
                        // For example, a mask of "1010" gives weeks {1, 3}.
                        weekMask.mapIndexedNotNull { i, c -> if (c == '1') i + 1 else null }.toSet().let { WeekSet(it) }
                    } else {
                        // An empty mask, or one with characters other than 0 and 1, falls back to
                        // the weekDescription text.
                        parseWeekSetOrDefault(PeriodParser.getString(timeObj, "weekDescription").orEmpty())
                    }

                    courses.add(
                        RawParsedSession(
                            courseName = courseName,
                            dayOfWeek = day,
                            startNode = startNode,
                            nodeCount = nodeCount,
                            weeks = weeks,
                            room = room,
                            teacher = teacher,
                            credit = credit,
                        )
                    )
                }
            }
        }

        // Sessions from every block are grouped together here.
        val result = groupCourses(courses)
        val (maxWeeks, maxNodes) = defaultGridBounds(result)
        return ParsedScheduleResult(
            tableName = "新 URP 教务导入",
            courses = result,
            maxWeeks = maxWeeks,
            maxNodes = maxNodes,
        )
    }
}
