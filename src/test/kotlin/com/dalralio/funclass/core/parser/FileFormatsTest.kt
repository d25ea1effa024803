/*
 * Reads each import format through its parser and compares the result as flat rows of name,
 * weekday, nodes, weeks, room and teacher. The inputs are ICS text (one calendar built with
 * IcsWriter), the line-based JSON schedule format, the FUNCLASS1 share token, and comma or tab
 * CSV; decodeText's charset detection for raw bytes is checked too. Several tests write with the
 * app's own encoder and read the result back, so they fail if either side changes alone.
 */
package com.dalralio.funclass.core.parser

import app.schedule.TimeSchemes
import com.dalralio.funclass.core.model.Course
import com.dalralio.funclass.core.model.CourseSession
import com.dalralio.funclass.core.model.ScheduleTable
import com.dalralio.funclass.core.model.WeekSet
import com.dalralio.funclass.core.sync.ShareTextCodec
import com.dalralio.funclass.ui.components.decodeText
import java.io.ByteArrayOutputStream
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.util.Base64
import java.util.zip.GZIPOutputStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class FileFormatsTest {
    private val scheme = TimeSchemes.buildStandardScheme(1)

    /** name, weekday, start node, node count, weeks, room, teacher of every session */
    private fun ParsedScheduleResult.rows() = courses.flatMap { c ->
        c.sessions.map { listOf(c.name, it.dayOfWeek, it.startNode, it.nodeCount, it.weeks.toRangeString(), it.room, it.teacher) }
    }

    @Test
    fun icsWithRruleAndExdate() {
        // The RRULE gives four Mondays from 2025-09-01 (weeks 1-4), and EXDATE removes 2025-09-08,
        // so the session's weeks come out as 1,3-4. Lines end in CRLF, as in an ICS file, and the
        // teacher comes from the DESCRIPTION's 教师 line.
        val ics = """
            BEGIN:VCALENDAR
            X-WR-CALNAME:我的课表
            BEGIN:VEVENT
            SUMMARY:高等数学
            LOCATION:A101
            DESCRIPTION:教师：张三\n第1周 第1-2节
            DTSTART:20250901T080000
            DTEND:20250901T094000
            RRULE:FREQ=WEEKLY;COUNT=4;BYDAY=MO
            EXDATE:20250908T080000
            BEGIN:VALARM
            DESCRIPTION:提醒
            END:VALARM
            END:VEVENT
            END:VCALENDAR
        """.trimIndent().replace("\n", "\r\n")
        val r = IcsParser.parseIcsCalendar(ics, "备用名", scheme)
        assertEquals("我的课表", r.tableName)
        assertEquals("2025-09-01", r.termStartDate)
        assertEquals(listOf(listOf("高等数学", 1, 1, 2, "1,3-4", "A101", "张三")), r.rows())
        // An event without any VEVENT gives the parser's own warning and the fallback name.
        val empty = IcsParser.parseIcsCalendar("BEGIN:VCALENDAR\r\nEND:VCALENDAR\r\n", "备用名", scheme)
        assertEquals("备用名", empty.tableName)
        assertEquals(listOf("未在 .ics 文件中解析到有效的课程事件 (VEVENT)"), empty.warnings)
    }

    @Test
    fun icsWriterEventsReadBack() {
        // Events written as ICalendarExporter writes them: one per occurrence, DESCRIPTION lines
        // "教师：…" and "第N周 第a-b节", plus a "[日程] " calendar event that is not a course.
        val ics = buildString {
            // The calendar name is escaped here, so its ';' has to come back unescaped in
            // tableName.
            append("BEGIN:VCALENDAR\r\nVERSION:2.0\r\nX-WR-CALNAME:").append(IcsWriter.escape("导出; 课表")).append("\r\n")
            val stamp = LocalDateTime.now(ZoneOffset.UTC).format(IcsWriter.UTC_FORMAT)
            // Two occurrences on Tuesdays 9 and 16 September 2025, weeks 2 and 3, each
            // 10:00-11:40. The parser must merge them into one session on nodes 3-4 with weeks
            // 2-3.
            for ((week, day) in listOf(2 to 9, 3 to 16)) {
                IcsWriter.writeEvent(
                    this, "course-1-1-$day@x", stamp, LocalDateTime.of(2025, 9, day, 10, 0),
                    LocalDateTime.of(2025, 9, day, 11, 40), "线性代数", "B2, 楼",
                    "教师：李四\n第${week}周 第3-4节\n备注：带计算器", 15,
                )
            }
            // This [日程] event must not become a course: rows hold only the 线性代数 session.
            IcsWriter.writeEvent(
                this, "cal-1@x", stamp, LocalDateTime.of(2025, 9, 10, 14, 0),
                LocalDateTime.of(2025, 9, 10, 15, 0), "[日程] 开会", "", "", -1,
            )
            append("END:VCALENDAR\r\n")
        }
        val r = IcsParser.parseIcsCalendar(ics, "备用名", scheme)
        assertEquals("导出; 课表", r.tableName)
        assertEquals(listOf(listOf("线性代数", 2, 3, 2, "2-3", "B2, 楼", "李四")), r.rows())
        // The 备注 line of the description becomes the session note.
        assertEquals("带计算器", r.courses.single().sessions.single().sessionNote)
    }

    /**
     * Five JSON lines in order: scheme settings, slot times, table settings, courses, then
     * sessions tied to courses by id. The test expects the type 1 range 1-7 to keep only odd weeks
     * and the untyped range 10-12 to keep all of them.
     */
    private val wakeupLines = listOf(
        """{"courseLen":45,"name":"旧作息"}""",
        """[{"node":1,"startTime":"08:00","endTime":"08:45"},{"node":2,"startTime":"8:55","endTime":"09:40"}]""",
        """{"tableName":"旧课表","maxWeek":18,"nodes":10,"startDate":"2025-9-1"}""",
        """[{"id":1,"courseName":"化学","color":"#ff0000","credit":2.5}]""",
        """[{"id":1,"day":2,"startNode":3,"step":2,"startWeek":1,"endWeek":7,"type":1,"room":"K1","teacher":"钱"},""" +
            """{"id":1,"day":2,"startNode":3,"step":2,"startWeek":10,"endWeek":12,"room":"K1","teacher":"钱"}]""",
    )

    @Test
    fun wakeupScheduleParse() {
        // Blank lines between the JSON lines are allowed, and the date 2025-9-1 and the time 8:55
        // come back zero-padded.
        val r = WakeupScheduleCodec.parseSchedule(wakeupLines.joinToString("\n\n"))
        assertEquals(listOf("旧课表", "2025-09-01", 18, 10), listOf(r.tableName, r.termStartDate, r.maxWeeks, r.maxNodes))
        assertEquals(listOf(listOf("化学", 2, 3, 2, "1,3,5,7,10-12", "K1", "钱")), r.rows())
        assertEquals("#ff0000", r.courses.single().colorHex)
        assertEquals(listOf("08:00", "08:55"), r.timeScheme!!.slots.map { it.startTime })
        // Fewer than five lines is an error that names the count it found.
        val error = runCatching { WakeupScheduleCodec.parseSchedule(wakeupLines.take(3).joinToString("\n")) }.exceptionOrNull()
        assertEquals("无效的 .wakeup_schedule 文件：至少需要 5 行 JSON 数据，实际只有 3 行", error?.message)
    }

    @Test
    fun funclassTokenRoundTrip() {
        val course = Course(
            name = "生物", colorHex = "#123456", credit = 1.5f, note = "实验课",
            sessions = listOf(
                CourseSession(dayOfWeek = 4, startNode = 5, nodeCount = 3, weeks = WeekSet(setOf(1, 2, 3, 6, 9, 11, 13, 15)), room = "L1", teacher = "孔"),
                CourseSession(dayOfWeek = 6, startNode = 1, weeks = WeekSet.ofRange(2, 8, 2), room = "L2",
                    useCustomTime = true, customStartTime = "07:30", customEndTime = "09:00"),
            ),
        )
        val table = ScheduleTable(name = "分享课表", termStartDate = "2025-09-01", maxWeeks = 20, maxNodes = 12)
        // The deleted course is passed in, but the parsed result holds a single course, so
        // encoding leaves it out.
        val text = WakeupScheduleCodec.encodeSchedule(table, scheme, listOf(course, Course(name = "已删", isDeleted = true)))
        // The share token as ShareCodeRepository builds it: gzip, then unpadded URL-safe Base64.
        val gz = ByteArrayOutputStream().also { bos -> GZIPOutputStream(bos).use { it.write(text.toByteArray()) } }
        val token = "FUNCLASS1:" + Base64.getUrlEncoder().withoutPadding().encodeToString(gz.toByteArray())
        // toHalfWidth and the token pattern must find the token inside share text that has a label
        // and a zero-width space in front of it.
        val payload = ShareTextCodec.tokenPattern.find(ShareTextCodec.toHalfWidth("口令：\u200B$token"))!!.groupValues[1]
        val r = WakeupScheduleCodec.parseSchedule(ShareTextCodec.decodeGzipBase64(payload)!!)
        assertEquals(listOf("分享课表", "2025-09-01", 20, 12), listOf(r.tableName, r.termStartDate, r.maxWeeks, r.maxNodes))
        // Weeks 2, 4, 6, 8 come from ofRange(2, 8, 2), and the second session's teacher comes back
        // empty.
        assertEquals(listOf(listOf("生物", 4, 5, 3, "1-3,6,9,11,13,15", "L1", "孔"), listOf("生物", 6, 1, 2, "2,4,6,8", "L2", "")), r.rows())
        val custom = r.courses.single().sessions[1]
        assertEquals(listOf(true, "07:30", "09:00"), listOf(custom.useCustomTime, custom.customStartTime, custom.customEndTime))
        assertEquals(listOf("#123456", 1.5f, "实验课"), r.courses.single().let { listOf(it.colorHex, it.credit, it.note) })
        assertEquals(scheme.sortedRegularSlots.map { it.startTime }, r.timeScheme!!.slots.map { it.startTime })
        // A payload cut by eight characters decodes to null instead of throwing.
        assertEquals(null, ShareTextCodec.decodeGzipBase64(payload.dropLast(8)))
    }

    @Test
    fun csvWithAndWithoutHeader() {
        val withHeader = "\uFEFF课程名称,星期,开始节数,结束节数,老师,地点,周数\r\n" +
            "\"数学, 高等\",1,1,2,张三,A101,1-16\r\n英语,周三,3,4,李四,\"B\"\"2\",\"1-8,10\"\r\n,2,1,2,,,\r\n体育,八,1,2,,,\r\n"
        val r = parseCsv(withHeader, "表")
        assertEquals(listOf(listOf("数学, 高等", 1, 1, 2, "1-16", "A101", "张三"), listOf("英语", 3, 3, 2, "1-8,10", "B\"2", "李四")), r.rows())
        assertEquals(listOf("第 4 行缺少课程名称，已跳过", "第 5 行星期格式无法识别(八)，已跳过"), r.warnings)
        // Without a header the columns keep the template order and row numbers start at 1.
        val plain = parseCsv("物理\t5\t7\t8\t王\tC3\t2-6\n化学\tx\t1\t2\n", "表")
        assertEquals(listOf(listOf("物理", 5, 7, 2, "2-6", "C3", "王")), plain.rows())
        assertEquals(listOf("第 2 行星期格式无法识别(x)，已跳过"), plain.warnings)
        // A first row whose weekday is written 星期一 is data, not a header.
        assertEquals(listOf(listOf("物理", 1, 1, 2, "1-16", "", "")), parseCsv("物理,星期一,1,2,,,1-16\n", "表").rows())
        // Empty input gives a warning, not an exception.
        assertEquals(listOf("CSV 文件内容为空"), parseCsv("", "表").warnings)
    }

    @Test
    fun csvTemplateAndExportReadBack() {
        // The template header and rows in CourseCsvExporter's column order and escaping.
        val session = CourseSession(dayOfWeek = 7, startNode = 9, nodeCount = 3, weeks = WeekSet.parse("1-4,6"), room = "M,1", teacher = "何")
        // The end column holds endNode, 11 for start 9 with three nodes, and it must read back as
        // a count of 3. Room and weeks are quoted because they contain commas.
        val row = listOf("历史", "${session.dayOfWeek}", "${session.startNode}", "${session.endNode}", session.teacher, "\"${session.room}\"", "\"${session.weeks.toRangeString()}\"")
        val csv = headerNames.joinToString(",") + "\n" + row.joinToString(",") + "\n"
        assertEquals(listOf(listOf("历史", 7, 9, 3, "1-4,6", "M,1", "何")), parseCsv(csv, "表").rows())
    }

    @Test
    fun decodeTextSniffsCharset() {
        // The same text must decode from plain UTF-8, UTF-8 with a BOM, GBK, and UTF-16LE with its
        // BOM; empty bytes give an empty string.
        val text = "课程名称,星期"
        assertEquals(text, decodeText(text.toByteArray(Charsets.UTF_8)))
        assertEquals(text, decodeText(byteArrayOf(0xEF.toByte(), 0xBB.toByte(), 0xBF.toByte()) + text.toByteArray()))
        assertEquals(text, decodeText(text.toByteArray(charset("GBK"))))
        assertEquals(text, decodeText(byteArrayOf(0xFF.toByte(), 0xFE.toByte()) + text.toByteArray(Charsets.UTF_16LE)))
        assertTrue(decodeText(ByteArray(0)).isEmpty())
    }
}
