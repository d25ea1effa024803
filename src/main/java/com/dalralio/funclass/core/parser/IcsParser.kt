/*
 * Turns iCalendar text into grouped weekly course sessions. Folded lines are joined, then a
 * line-by-line state machine collects each VEVENT's properties into a RawIcsEvent. Every kept
 * event is expanded through its RRULE, RDATE and EXDATE into dated ConcreteOccurrence records,
 * with room, teacher and explicit node or week numbers pulled from the description by
 * parseEventMeta. A Monday semester start is then chosen, and each occurrence is mapped to a week
 * index and a node range from the TimeScheme. Occurrences are merged by SessionGroupKey into week
 * sets, and groupCourses receives the resulting RawParsedSession list.
 */
package com.dalralio.funclass.core.parser

import com.dalralio.funclass.core.model.TimeScheme
import com.dalralio.funclass.core.model.WeekSet
import com.dalralio.funclass.core.model.weekIndex
import java.time.DayOfWeek
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.temporal.TemporalAdjusters

/**
 * 从 .ics 文件（RFC 5545 iCalendar）解析课表。
 *
 * ics 里每门课是一个 VEVENT，天然带日期 + 起止时间 + RRULE（WEEKLY 占了多少周），
 * 所以本解析器走「事件展开」路线：把每个 VEVENT（含重复）展开成多个"实例日期"，
 * 再按 周序号 + 星期 + 节次区间 反算成「第 x 周、周几、第 a~b 节」的课程块，
 * 复用 [groupCourses] 聚合成多周课程。
 *
 * 节次的反算通过作息时间表（[TimeScheme]）按开始/结束时间就近匹配；
 * 地点、老师从 ics 的 LOCATION / DESCRIPTION 字段（或 SUMMARY 的 " @" 尾标）抽取。
 */
object IcsParser {

    /**
     * Matches only the 15-character basic form yyyyMMddTHHmmss; parseIcsTime cuts values to their
     * first 15 characters before using it, so a trailing Z never reaches the formatter.
     */
    private val dateTimeFormatter = DateTimeFormatter.ofPattern("yyyyMMdd'T'HHmmss")
    private val dateFormatter = DateTimeFormatter.ofPattern("yyyyMMdd")
    private val timeFormatter = DateTimeFormatter.ofPattern("HH:mm")
    /**
     * One dated instance of a course after expansion; when explicitNodes or explicitWeek are set,
     * they take precedence over time-based matching later.
     */
    private data class ConcreteOccurrence(
        val courseName: String,
        val date: LocalDate,
        val startTime: LocalTime,
        val endTime: LocalTime,
        val room: String,
        val teacher: String,
        val note: String,
        val explicitNodes: Pair<Int, Int>?,
        val explicitWeek: Int?,
    )

    /**
     * 解析 ics 原始文本。[fallbackTableName] 用于缺省课表名，[scheme] 用于把时间反算成节次，
     * [startDateHint] 指定学期开始日（取所在周的周一）。
     * 解析不到有效课程时，返回的结果里带有原因说明。
     */
    fun parseIcsCalendar(
        rawText: String,
        fallbackTableName: String,
        scheme: TimeScheme,
        startDateHint: LocalDate? = null,
    ): ParsedScheduleResult {
        // Every time is converted into the device's default zone, so the week and node matching
        // below depends on that zone for UTC or TZID values.
        val zone = ZoneId.systemDefault()
        val lines = unfoldLines(rawText)

        val events = mutableListOf<RawIcsEvent>()
        var calName = ""

        // These variables hold the current VEVENT's raw properties until END:VEVENT turns them
        // into a RawIcsEvent.
        var inEvent = false
        var inAlarm = false
        var summary = ""
        var location = ""
        var description = ""
        var dtStartRaw = ""
        var dtEndRaw = ""
        var rrule = ""
        var exDates = mutableSetOf<LocalDate>()
        var rDates = mutableListOf<LocalDate>()

        // Called on BEGIN:VEVENT so that properties left over from an earlier or unterminated
        // event never carry into the next one.
        fun nextEvent() {
            inEvent = false
            summary = ""; location = ""; description = ""
            dtStartRaw = ""; dtEndRaw = ""; rrule = ""
            exDates = mutableSetOf()
            rDates = mutableListOf()
        }
        for (line in lines) {
            val trimmed = line.trim()
            when {
                // Alarm blocks sit inside a VEVENT, so they get their own flag and inEvent stays
                // true across them.
                trimmed.equals("BEGIN:VALARM", ignoreCase = true) -> { inAlarm = true; continue }
                trimmed.equals("END:VALARM", ignoreCase = true) -> { inAlarm = false; continue }
            }
            if (inAlarm) continue // 跳过 VALARM 子组件内的 SUMMARY/DESCRIPTION，防止覆盖 VEVENT 字段
            when {
                trimmed.equals("BEGIN:VEVENT", ignoreCase = true) -> {
                    nextEvent()
                    inEvent = true
                }
                trimmed.equals("END:VEVENT", ignoreCase = true) -> {
                    // An event is kept only with both SUMMARY and DTSTART, and only if DTSTART
                    // parses; a missing or unparseable DTEND becomes start plus 90 minutes.
                    if (inEvent && summary.isNotBlank() && dtStartRaw.isNotBlank()) {
                        val start = parseIcsTime(dtStartRaw, zone)
                        val end = parseIcsTime(dtEndRaw, zone)
                        if (start != null) {
                            events.add(
                                RawIcsEvent(
                                    summary = unescapeIcsText(summary),
                                    location = unescapeIcsText(location),
                                    description = unescapeIcsText(description),
                                    start = start.dateTime,
                                    end = end?.dateTime ?: start.dateTime.plusMinutes(90),
                                    isAllDay = start.isDateOnly,
                                    rrule = rrule,
                                    exDates = exDates.toSet(),
                                    rDates = rDates.toList(),
                                ),
                            )
                        }
                    }
                    inEvent = false
                }
                else -> {
                    val colon = trimmed.indexOf(':')
                    // Lines with no colon, or with a colon as the first character, carry no
                    // property and are skipped.
                    if (colon <= 0) continue
                    // Parameters after ';' are dropped from the name, so "DTSTART;TZID=..." yields
                    // DTSTART. The value is everything after the first colon, so colons inside
                    // values are kept.
                    val prop = trimmed.substring(0, colon).substringBefore(';').uppercase()
                    val value = trimmed.substring(colon + 1)
                    // Outside a VEVENT only the calendar name is read, and a later X-WR-CALNAME
                    // replaces an earlier one.
                    if (!inEvent) {
                        if (prop == "X-WR-CALNAME" && value.isNotBlank()) calName = unescapeIcsText(value)
                    } else {
                        // DTSTART and DTEND keep the whole line so that parseIcsTime can read
                        // TZID. EXDATE and RDATE lines accumulate, while repeated scalar
                        // properties keep the last value.
                        when (prop) {
                            "SUMMARY" -> summary = value
                            "LOCATION" -> location = value
                            "DESCRIPTION" -> description = value
                            "DTSTART" -> dtStartRaw = trimmed
                            "DTEND" -> dtEndRaw = trimmed
                            "RRULE" -> rrule = value
                            "EXDATE" -> exDates.addAll(parseDateList(trimmed, zone))
                            "RDATE" -> rDates.addAll(parseDateList(trimmed, zone))
                        }
                    }
                }
            }
        }

        // 优先保留非全天、且 SUMMARY 不带特定前缀的事件；若全被过滤掉，则退回全部事件。
        val cells = events
            .filter { !it.isAllDay && !it.summary.startsWith("[日程] ") }
            .let { evts -> if (evts.isNotEmpty()) evts else events }

        if (cells.isEmpty()) {
            return ParsedScheduleResult(
                tableName = calName.ifBlank { fallbackTableName },
                warnings = listOf("未在 .ics 文件中解析到有效的课程事件 (VEVENT)"),
            )
        }

        // 把 VEVENT 展开成逐天的具体课程块，并尽量从校园课表文本中恢复教师/备注。
        val concreteOccurrences = mutableListOf<ConcreteOccurrence>()
        for (cell in cells) {
            val rawSummary = cell.summary.removePrefix("[日程] ").removePrefix("").trim()
            // A summary such as "Math @A101" splits at the first " @" into name "Math" and
            // location "A101". Because atIdx must be above 0, a summary that begins with " @"
            // stays whole as the name.
            val atIdx = rawSummary.indexOf(" @")
            val courseName: String
            val bracketLoc: String
            if (atIdx > 0) {
                courseName = rawSummary.substring(0, atIdx).trim()
                bracketLoc = rawSummary.substring(atIdx + 2).trim()
            } else {
                courseName = rawSummary
                bracketLoc = ""
            }

            val parsedMeta = parseEventMeta(cell, bracketLoc)
            // weekStart is the event's first date, not necessarily a Monday. It anchors the
            // expansion and is the only date that keeps explicitWeek.
            val weekStart = cell.start.toLocalDate()
            val time = cell.start.toLocalTime()

            val dates: List<LocalDate> = if (cell.rrule.isBlank()) {
                listOf(weekStart)
            } else {
                // Parts become upper-cased key/value pairs: "FREQ=WEEKLY;COUNT=16;BYDAY=MO,WE"
                // gives FREQ=WEEKLY, COUNT=16 and BYDAY=MO,WE. Parts without '=' are dropped.
                val rule = cell.rrule.split(*charArrayOf(';')).mapNotNull {
                    val eq = it.indexOf('=')
                    if (eq > 0) it.substring(0, eq).uppercase() to it.substring(eq + 1).uppercase() else null
                }.toMap()
                val freq = rule["FREQ"]
                // Only WEEKLY and DAILY are expanded; any other FREQ keeps just the first date.
                if (freq == "WEEKLY" || freq == "DAILY") {
                    // INTERVAL below 1 becomes 1, and COUNT is clamped to 1..120.
                    val interval = rule["INTERVAL"]?.toIntOrNull()?.coerceAtLeast(1) ?: 1
                    val count = rule["COUNT"]?.toIntOrNull()?.coerceIn(1, 120)
                    // UNTIL goes through parseIcsTime via a synthetic "UNTIL:" line; a date-only
                    // UNTIL covers its whole day up to 23:59:59.
                    val until = rule["UNTIL"]?.let { raw -> parseIcsTime("UNTIL:$raw", zone)?.let { parsed ->
                        if (parsed.isDateOnly) parsed.dateTime.toLocalDate().atTime(23, 59, 59)
                        else parsed.dateTime
                    } }
                    // Unknown codes are dropped, and duplicates removed; sorting Monday-first
                    // makes each week's candidates come out in date order.
                    val byDays = rule["BYDAY"]?.split(',')
                        ?.mapNotNull { dayOfWeekFromCode(it) }
                        ?.distinct()
                        ?.sortedBy { it.value }
                        .orEmpty()
                    // Without COUNT, the cap is 120 instances when UNTIL is present and 20 when
                    // neither is given.
                    val maxOcc = count ?: if (until != null) 120 else 20
                    val expanded = mutableListOf<LocalDate>()
                    // Walks week by week from the Monday of the first date. With a Wednesday start
                    // and BYDAY=MO,WE, that week's Monday is skipped as before the start,
                    // Wednesday is added, and the anchor then moves forward by INTERVAL weeks.
                    if (freq == "WEEKLY" && byDays.isNotEmpty()) {
                        var weekAnchor = weekStart.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY))
                        // safety limits the walk to 60 anchor weeks, whatever maxOcc allows.
                        var safety = 0
                        expand@ while (expanded.size < maxOcc && safety++ < 60) {
                            for (dow in byDays) {
                                val candidate = weekAnchor.with(TemporalAdjusters.nextOrSame(dow))
                                if (candidate.isBefore(weekStart)) continue
                                val candidateStart = LocalDateTime.of(candidate, time)
                                // Because days are sorted, the first candidate past UNTIL ends the
                                // whole expansion, not just the current week.
                                if (until != null && candidateStart.isAfter(until)) break@expand
                                expanded.add(candidate)
                                // This break leaves only the inner loop; the while condition then
                                // stops the walk.
                                if (expanded.size >= maxOcc) break
                            }
                            weekAnchor = weekAnchor.plusWeeks(interval.toLong())
                        }
                    } else {
                        // Without BYDAY, dates step from the first date: WEEKLY with INTERVAL=2
                        // steps 14 days, and DAILY steps INTERVAL days.
                        var cursor = weekStart
                        val step = if (freq == "WEEKLY") interval * 7L else interval.toLong()
                        for (index in 0 until maxOcc) {
                            val occurrenceStart = LocalDateTime.of(cursor, time)
                            if (until != null && occurrenceStart.isAfter(until)) break
                            expanded.add(cursor)
                            cursor = cursor.plusDays(step)
                        }
                    }
                    // If nothing was produced, for example when UNTIL lies before the first start,
                    // the first date alone is used.
                    expanded.ifEmpty { listOf(weekStart) }
                } else listOf(weekStart)
            }

            // Only times of day are compared, so an end at or before the start time, including one
            // after midnight, becomes start plus 90 minutes.
            val endTime = if (cell.end.toLocalTime().isAfter(time)) cell.end.toLocalTime() else time.plusMinutes(90)
            // RDATE dates are appended before EXDATE dates are removed, so an EXDATE also cancels
            // a matching RDATE. explicitWeek applies only to the instance on the first date; other
            // dates get their week from the semester start.
            dates.plus(cell.rDates).filterNot { it in cell.exDates }.distinct().forEach { date ->
                    concreteOccurrences.add(
                        ConcreteOccurrence(
                            courseName = courseName,
                            date = date,
                            startTime = time,
                            endTime = endTime,
                            room = parsedMeta.room,
                            teacher = parsedMeta.teacher,
                            note = parsedMeta.note,
                            explicitNodes = parsedMeta.explicitNodes,
                            explicitWeek = parsedMeta.explicitWeek.takeIf { date == weekStart },
                        ),
                    )
                }
        }

        if (concreteOccurrences.isEmpty()) {
            return ParsedScheduleResult(
                tableName = calName.ifBlank { fallbackTableName },
                warnings = listOf(""),
            )
        }

        // 学期开始日：优先用传入的日期，其次按事件里的显式周次反推，最后退回到最早课程日期所在周。
        val weekStartDates = concreteOccurrences.mapNotNull { occurrence ->
            occurrence.explicitWeek?.takeIf { it in 1..30 }?.let { week ->
                occurrence.date.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY))
                    .minusWeeks((week - 1).toLong())
            }
        }
        // Each occurrence with an explicit week votes for a semester Monday. An instance in the
        // week of Monday M labelled week 3 votes for M minus two weeks, and the Monday with the
        // most votes wins.
        val embeddedSemesterStart = weekStartDates
            .groupingBy { it }
            .eachCount()
            .maxByOrNull { it.value }
            ?.key
        // At least one occurrence exists here, so minOf always has a value; the earliest
        // instance's Monday becomes week 1.
        val fallbackSemesterStart = concreteOccurrences
            .minOf { it.date }
            .with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY))
        // The caller's hint wins over the voted start, which wins over the earliest date;
        // whichever is chosen is snapped back to its Monday.
        val semesterStart = (startDateHint ?: embeddedSemesterStart ?: fallbackSemesterStart)
            .with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY))

        // Linked maps keep keys in first-seen order, and that order carries into the produced
        // sessions.
        val courseWeeksByKey = linkedMapOf<SessionGroupKey, MutableSet<Int>>()
        val groupedTimeSource = linkedMapOf<SessionGroupKey, Pair<String, String>>()
        // Table size starts at 16 weeks and 12 nodes and only grows from there.
        var maxWeek = 16
        var maxNode = 12

        for (occurrence in concreteOccurrences) {
            // Without a hint, an explicit week from the description is used directly; with a hint,
            // every week is computed from semesterStart.
            val weekIndex = occurrence.explicitWeek.takeIf { startDateHint == null } ?: weekIndex(semesterStart, occurrence.date, false)
            // Instances outside weeks 1..30 are dropped entirely.
            if (weekIndex !in 1..30) continue
            maxWeek = maxOf(maxWeek, weekIndex)

            val startTime = occurrence.startTime
            val endTime = occurrence.endTime
            var usedAutoNodes = false
            val explicitNodes = occurrence.explicitNodes
            val startNode: Int
            val nodeCount: Int
            if (explicitNodes != null) {
                startNode = explicitNodes.first
                // A description range "第3-4节" gives startNode 3 and nodeCount 2; lengths are
                // clamped to 1..8.
                nodeCount = (explicitNodes.second - explicitNodes.first + 1).coerceIn(1, 8)
                // If the scheme's start for that node differs from the real start by more than 10
                // minutes, the real clock times are kept as custom times.
                val diff = kotlin.math.abs(scheme.getSlotTimeRange(startNode, nodeCount).first.toSecondOfDay() - startTime.toSecondOfDay()) / 60
                usedAutoNodes = diff > 10
            } else {
                val allRegularSlots = scheme.sortedRegularSlots
                if (allRegularSlots.isNotEmpty()) {
                    // Picks the slot whose start is nearest in seconds, then the nearest end among
                    // slots at or after it. A class from 08:05 to 09:35 against slots 08:00-08:45
                    // and 08:55-09:40 gives node 1, count 2, and a 5-minute gap, so no custom
                    // times.
                    val startSlot = allRegularSlots.minBy { kotlin.math.abs(it.startLocalTime.toSecondOfDay() - startTime.toSecondOfDay()) }
                    startNode = startSlot.nodeIndex
                    val endSlot = allRegularSlots.filter { it.nodeIndex >= startSlot.nodeIndex }
                        .minByOrNull { slot -> kotlin.math.abs(slot.endLocalTime.toSecondOfDay() - endTime.toSecondOfDay()) }
                        ?: startSlot
                    nodeCount = (endSlot.nodeIndex - startSlot.nodeIndex + 1).coerceIn(1, 8)
                    val diff = kotlin.math.abs(startSlot.startLocalTime.toSecondOfDay() - startTime.toSecondOfDay()) / 60
                    usedAutoNodes = diff > 10
                } else {
                    // With no regular slots, nodes 1-2 are assumed and the real times are always
                    // kept.
                    startNode = 1
                    nodeCount = 2
                    usedAutoNodes = true
                }
            }
            // The block's last node raises maxNode, capped at 20.
            maxNode = maxOf(maxNode, (startNode + nodeCount - 1).coerceAtMost(20))
            // Room, teacher and note are part of the key, so the same course at the same time in
            // different rooms becomes separate sessions.
            val key = SessionGroupKey(
                courseName = occurrence.courseName,
                dayOfWeek = occurrence.date.dayOfWeek.value,
                startNode = startNode,
                nodeCount = nodeCount,
                room = occurrence.room,
                teacher = occurrence.teacher,
                note = occurrence.note,
            )
            // Weeks for one key accumulate in a set, so repeated dates in the same week collapse.
            courseWeeksByKey.getOrPut(key) { linkedSetOf() }.add(weekIndex)
            if (usedAutoNodes) {
                // Custom times store the latest occurrence that needed them; a later well-matched
                // occurrence does not clear an earlier entry.
                groupedTimeSource[key] = startTime.format(timeFormatter) to endTime.format(timeFormatter)
            }
        }

        // Each key becomes one session carrying its week set; groupCourses merges these further.
        val rawSessions = courseWeeksByKey.map { (key, weeks) ->
            val source = groupedTimeSource[key]
            RawParsedSession(
                courseName = key.courseName,
                dayOfWeek = key.dayOfWeek,
                startNode = key.startNode,
                nodeCount = key.nodeCount,
                weeks = WeekSet(weeks),
                room = key.room,
                teacher = key.teacher,
                note = key.note,
                customStartTime = source?.first.orEmpty(),
                customEndTime = source?.second.orEmpty(),
            )
        }

        // maxWeeks and maxNodes are clamped again to 16..30 and 12..20.
        return ParsedScheduleResult(
            tableName = calName.ifBlank { fallbackTableName },
            courses = groupCourses(rawSessions),
            termStartDate = semesterStart.toString(),
            maxWeeks = maxWeek.coerceIn(16, 30),
            maxNodes = maxNode.coerceIn(12, 20),
        )
    }

    /** 把 RRULE BYDAY 里的星期代码（取末两位）转成 [DayOfWeek]。 */
    private fun dayOfWeekFromCode(token: String): DayOfWeek? =
        when (token.trim().takeLast(2).uppercase()) {
            "MO" -> DayOfWeek.MONDAY
            "TU" -> DayOfWeek.TUESDAY
            "WE" -> DayOfWeek.WEDNESDAY
            "TH" -> DayOfWeek.THURSDAY
            "FR" -> DayOfWeek.FRIDAY
            "SA" -> DayOfWeek.SATURDAY
            "SU" -> DayOfWeek.SUNDAY
            else -> null
        }

    /** 展开 RFC 5545 的「折叠行」（CRLF 后紧跟空格/制表符 = 同一逻辑行）。 */
    private fun unfoldLines(raw: String): List<String> {
        // CRLF and lone CR are normalized first. A line beginning with a space or tab is appended
        // to the previous logical line without its first character, and empty lines are dropped.
        val logical = mutableListOf<String>()
        for (line in raw.replace("\r\n", "\n").replace("\r", "\n").split("\n")) {
            if ((line.startsWith(" ") || line.startsWith("\t")) && logical.isNotEmpty()) {
                logical[logical.lastIndex] += line.substring(1)
            } else if (line.isNotEmpty()) {
                logical.add(line)
            }
        }
        return logical
    }

    /** 解析出的本地时间，以及它是否只有日期部分。 */
    private data class ParsedIcsTime(val dateTime: LocalDateTime, val isDateOnly: Boolean)

    /** 解析 DTSTART/DTEND 等整行（可带 TZID 参数），换算成 [zone] 下的本地时间。 */
    private fun parseIcsTime(line: String, zone: ZoneId): ParsedIcsTime? {
        if (line.isBlank()) return null
        /**
         * paramPart is everything before the first colon; with no colon, value falls back to the
         * whole line.
         */
        val paramPart = line.substringBefore(':')
        val value = line.substringAfter(':', line).trim()
        if (value.isEmpty()) return null
        val tzParam = paramPart.split(*charArrayOf(';')).firstOrNull { it.startsWith("TZID=", ignoreCase = true) }
        val tzName = tzParam?.substringAfter('=')?.trim()?.trim('"')
        /**
         * An unknown TZID yields null, and the time is then treated as already in zone.
         */
        val eventZone = tzName?.let { runCatching { ZoneId.of(it) }.getOrNull() }
        /**
         * Any parse exception becomes null instead of propagating.
         */
        return runCatching {
            when {
                // A UTC value such as yyyyMMddTHHmmssZ is read from its first 15 characters at
                // offset UTC and shifted into zone.
                value.endsWith("Z", ignoreCase = true) && value.length >= 16 -> {
                    val instant = Instant.from(
                        LocalDateTime.parse(value.substring(0, 15), dateTimeFormatter).atOffset(ZoneOffset.UTC),
                    )
                    ParsedIcsTime(instant.atZone(zone).toLocalDateTime(), isDateOnly = false)
                }
                // A floating or TZID-qualified time is converted from the TZID zone only when that
                // zone differs from zone.
                value.contains("T", ignoreCase = true) && value.length >= 15 -> {
                    val local = LocalDateTime.parse(value.substring(0, 15).uppercase(), dateTimeFormatter)
                    val resolved = if (eventZone != null && eventZone != zone) {
                        local.atZone(eventZone).withZoneSameInstant(zone).toLocalDateTime()
                    } else local
                    ParsedIcsTime(resolved, isDateOnly = false)
                }
                // A date-only value starts at midnight and is flagged, which marks all-day events
                // and extends a date-only UNTIL.
                value.length >= 8 -> ParsedIcsTime(LocalDate.parse(value.substring(0, 8), dateFormatter).atStartOfDay(), isDateOnly = true)
                else -> null
            }
        }.getOrNull()
    }

    /** 把 EXDATE/RDATE 等逗号分隔的一组日期/日期时间值解析成 LocalDate 列表。 */
    private fun parseDateList(line: String, zone: ZoneId): MutableList<LocalDate> {
        val paramPart = line.substringBefore(':')
        val value = line.substringAfter(':', line)
        // The original parameters are reused for every comma-separated token, so one TZID on an
        // EXDATE line applies to each listed time.
        val fakeDtStart = "$paramPart:"
        return value.split(',').mapNotNull { part ->
            val token = part.trim()
            if (token.isEmpty()) null
            else parseIcsTime("$fakeDtStart$token", zone)?.dateTime?.toLocalDate()
        }.toMutableList()
    }

    /**
     * Undoes iCalendar text escapes for newline, comma, semicolon and backslash, then trims the
     * result.
     */
    private fun unescapeIcsText(text: String): String =
        text.replace("\\n", "\n").replace("\\N", "\n")
            .replace("\\,", ",").replace("\\;", ";").replace("\\\\", "\\").trim()

    private data class ParsedEventMeta(
        val room: String,
        val teacher: String,
        val note: String,
        val explicitNodes: Pair<Int, Int>?,
        val explicitWeek: Int?,
    )

    /** 从文本里取一个起止数字区间；缺终点或终点小于起点时，终点取起点。 */
    private fun parseWeekRange(text: String): Pair<Int, Int>? {
        // Takes the first "第N节" or "第N-M节" match: "第3-4节" gives (3, 4), "第5节" gives (5, 5), and
        // "第6-2节" gives (6, 6).
        val match = Regex("第(\\d+)(?:-(\\d+))?节").find(text) ?: return null
        val start = match.groupValues[1].toIntOrNull() ?: return null
        val end = match.groupValues[2].toIntOrNull()?.takeIf { it >= start } ?: start
        return start to end
    }

    /** 从事件的 DESCRIPTION / LOCATION（以及 SUMMARY 的尾标 [bracketLoc]）里抽取地点、老师、备注与显式节次/周次。 */
    private fun parseEventMeta(event: RawIcsEvent, bracketLoc: String): ParsedEventMeta {
        // Node range and week are taken from the first matching markers anywhere in the
        // description; weeks outside 1..30 are ignored.
        val explicitNodes = parseWeekRange(event.description)
        val explicitWeek = Regex("第(\\d+)周")
            .find(event.description)
            ?.groupValues
            ?.get(1)
            ?.toIntOrNull()
            ?.takeIf { it in 1..30 }

        // The text after "教师：" to the end of that line becomes the teacher, since '.' stops at a
        // newline.
        val locationMarker = Regex("教师：(.+)").find(event.description)
        val trailingLocation = locationMarker?.groupValues?.get(1)?.trim().orEmpty()
        val baseNote = Regex("备注：(.+)")
            .find(event.description)
            ?.groupValues
            ?.get(1)
            ?.trim()
            .orEmpty()

        // Line layout: with no "教师：" label and at least three non-empty lines whose first holds a
        // 第…节 range, the second and third lines are read as room and teacher. LOCATION must be
        // blank or combine that room and teacher.
        val lines = event.description.lines().map { it.trim() }.filter { it.isNotEmpty() }
        if (trailingLocation.isBlank() && lines.size >= 3 && parseWeekRange(lines[0]) != null) {
            val room = lines[1]
            val teacher = lines[2]
            val locationLabelMatches = event.location.trim().let { location ->
                location.isBlank() || location == "$room $teacher" || (location.startsWith(room) && location.endsWith(teacher))
            }
            if (locationLabelMatches && !teacher.contains("") && !teacher.contains("")) {
                return ParsedEventMeta(
                    room = room,
                    teacher = teacher,
                    note = baseNote,
                    explicitNodes = explicitNodes,
                    explicitWeek = explicitWeek,
                )
            }
        }

        // Otherwise the room comes from LOCATION, then from the summary's " @" tail, and the
        // teacher only from the "教师：" label.
        return ParsedEventMeta(
            room = event.location.ifBlank { bracketLoc },
            teacher = trailingLocation,
            note = baseNote,
            explicitNodes = explicitNodes,
            explicitWeek = explicitWeek,
        )
    }

    /**
     * One VEVENT as read, with start and end already in the device zone and RRULE kept raw for
     * expansion later.
     */
    private data class RawIcsEvent(
        val summary: String,
        val location: String,
        val description: String,
        val start: LocalDateTime,
        val end: LocalDateTime,
        val isAllDay: Boolean,
        val rrule: String,
        val exDates: Set<LocalDate>,
        val rDates: List<LocalDate>,
    )

    /**
     * Occurrences with equal keys merge into one session, so every field here must match for weeks
     * to be combined.
     */
    private data class SessionGroupKey(
        val courseName: String,
        val dayOfWeek: Int,
        val startNode: Int,
        val nodeCount: Int,
        val room: String,
        val teacher: String,
        val note: String,
    )
}
