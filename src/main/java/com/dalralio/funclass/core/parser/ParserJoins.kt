package com.dalralio.funclass.core.parser

import com.dalralio.funclass.core.model.Course
import com.dalralio.funclass.core.model.WeekSet
import kotlinx.serialization.json.JsonObject

/** The parser contract, declared in Java as [Importer]. */
typealias ScheduleImporter = Importer

/** The week helpers under the names QiangzhiParser calls them by. */
object WeekParser {
    fun parse(raw: String): WeekSet? = parseWeekRange(raw)

    fun parseWeekSetOrDefault(raw: String): WeekSet = com.dalralio.funclass.core.parser.parseWeekSetOrDefault(raw)

    fun groupCourses(raws: List<RawParsedSession>): ArrayList<Course> = com.dalralio.funclass.core.parser.groupCourses(raws)

    fun resolveBounds(courses: List<Course>): Pair<Int, Int> = defaultGridBounds(courses)
}

/** [PeriodParser.getString] in the extension form ZhengfangTimetableParser calls. */
internal fun JsonObject.getString(key: String): String? = PeriodParser.getString(this, key)
