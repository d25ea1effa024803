/*
 * Turns the JSON that a page-side import script hands back into a ParsedScheduleResult, and holds
 * the script that gathers the page HTML for the bridge. parseSchedule rejects text that lacks the
 * funclassPluginVersion key and decodes the rest leniently into the payload classes. It then maps
 * each course item to a RawParsedSession, groups the sessions, and derives the grid bounds. The
 * two @Serializable classes define the accepted JSON shape and its defaults.
 */
package com.dalralio.funclass.core.parser

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

object JsPluginBridgeProtocol {
    /**
     * Unknown keys are skipped and lenient parsing accepts relaxed JSON, so extra fields sent by a
     * plugin do not fail decoding.
     */
    private val json = Json {
        ignoreUnknownKeys = true
        isLenient = true
        encodeDefaults = true
    }

    fun parseSchedule(raw: String): ParsedScheduleResult? {
        // This cheap text check runs before decoding, so any input without the version key yields
        // null and is never parsed.
        if (!raw.contains("funclassPluginVersion")) {
            return null
        }
        // Any decoding exception is swallowed and becomes null, so callers see malformed JSON the
        // same way as input with no plugin output.
        val payload = runCatching { json.decodeFromString<JsPluginSchedulePayload>(raw) }.getOrNull() ?: return null
        // Fields map one to one, except that step becomes nodeCount and the weeks text goes
        // through parseWeekSetOrDefault.
        val sessions = payload.courses.map { course ->
            RawParsedSession(
                courseName = course.name,
                dayOfWeek = course.day,
                startNode = course.startNode,
                nodeCount = course.step,
                weeks = parseWeekSetOrDefault(course.weeks),
                room = course.room,
                teacher = course.teacher,
                note = course.note,
                credit = course.credit,
            )
        }
        val courses = groupCourses(sessions)
        // The first value of the pair becomes maxWeeks and the second becomes maxNodes.
        val defaultGrid = defaultGridBounds(courses)
        return ParsedScheduleResult(
            tableName = payload.tableName,
            schoolName = payload.schoolName,
            courses = courses,
            maxWeeks = defaultGrid.first,
            maxNodes = defaultGrid.second,
        )
    }

    /**
     * Collects the HTML of the page and of its reachable frames (up to depth 4),
     * joined by a frame marker, and passes it to the FunClassJsBridge.
     */
    val extractHtmlScript: String = """
        (function() {
            try {
                var htmlParts = [];
                var visitedDocs = [];
                function collectDoc(doc, depth) {
                    if (!doc || !doc.documentElement || depth > 4) return;
                    for (var k = 0; k < visitedDocs.length; k++) {
                        if (visitedDocs[k] === doc) return;
                    }
                    visitedDocs.push(doc);
                    htmlParts.push(doc.documentElement.outerHTML);
                    var frames = doc.querySelectorAll('iframe, frame');
                    for (var i = 0; i < frames.length; i++) {
                        try {
                            var childDoc = frames[i].contentDocument || (frames[i].contentWindow && frames[i].contentWindow.document);
                            if (childDoc) {
                                collectDoc(childDoc, depth + 1);
                            }
                        } catch (e) {}
                    }
                }
                collectDoc(document, 0);
                var combined = htmlParts.join('\n<!--FRAME_SPLIT-->\n');
                if (window.FunClassJsBridge && window.FunClassJsBridge.onHtmlExtracted) {
                    window.FunClassJsBridge.onHtmlExtracted(combined);
                }
                return combined;
            } catch (err) {
                if (window.FunClassJsBridge && window.FunClassJsBridge.onError) {
                    window.FunClassJsBridge.onError(String(err));
                }
                return '';
            }
        })();
    """.trimIndent()

    /**
     * Every field has a default, so an object that holds only the version key still decodes, with
     * an empty course list.
     */
    @Serializable
    data class JsPluginSchedulePayload(
        val funclassPluginVersion: Int = 1,
        val tableName: String = "教务导入课表",
        val schoolName: String = "",
        val courses: List<JsPluginCourseItem> = emptyList(),
    )

    /**
     * name, day and startNode have no default, so a course entry missing any of them fails the
     * whole decode and parseSchedule returns null.
     */
    @Serializable
    data class JsPluginCourseItem(
        val name: String,
        val day: Int,
        val startNode: Int,
        val step: Int = 2,
        val weeks: String = "1-16",
        val room: String = "",
        val teacher: String = "",
        val note: String = "",
        val credit: Float = 0f,
    )
}
