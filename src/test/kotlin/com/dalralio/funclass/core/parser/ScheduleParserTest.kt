/*
 * Feeds sample timetable exports through ScheduleParser.parseSchedule and checks the courses it
 * builds: JSON and HTML in the shapes of several school systems, plus plugin JSON. Every sample
 * goes through parse, which runs the parser once with the named adapter and once with none, and
 * fails unless both give the same course summary. assertSession then checks the single session of
 * one course, field by field. header and row build HTML grids whose seven day columns run Monday
 * to Sunday. Broken inputs must yield no courses and one fixed warning, and each adapter must name
 * a known parser.
 */
package com.dalralio.funclass.core.parser

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class ScheduleParserTest {
    /** Parses with and without the preferred adapter; both must give the same courses. */
    private fun parse(source: String, adapter: String): ParsedScheduleResult {
        // Passing null leaves the parser to pick the format itself, so every sample also checks
        // auto-detection against the adapter the user would choose.
        val preferred = ScheduleParser.parseSchedule(source, adapter)
        val detected = ScheduleParser.parseSchedule(source, null)
        // Only course names and session fields are compared; table name, credit and max weeks come
        // from the preferred run alone.
        assertEquals(preferred.summary(), detected.summary())
        return preferred
    }

    private fun ParsedScheduleResult.summary() = courses.map { c ->
        c.name to c.sessions.map { listOf(it.dayOfWeek, it.startNode, it.nodeCount, it.weeks.weeks, it.room, it.teacher) }
    }

    /** Checks the one session of [name]: weekday, start node, node count, weeks, room, teacher. */
    private fun ParsedScheduleResult.assertSession(
        name: String, day: Int, start: Int, count: Int, weeks: String, room: String, teacher: String,
    ) {
        // single fails unless exactly one course has the name, and the next call likewise demands
        // exactly one session.
        val course = courses.single { it.name == name }
        val s = course.sessions.single()
        assertEquals(listOf(day, start, count), listOf(s.dayOfWeek, s.startNode, s.nodeCount))
        // Weeks are compared in range form, so "1-15周(单)" comes out as the odd weeks listed one by
        // one, "1,3,5,7,9,11,13,15".
        assertEquals(weeks, s.weeks.toRangeString())
        assertEquals(room, s.room)
        assertEquals(teacher, s.teacher)
    }

    private val header = "<tr><th>节次</th><th>星期一</th><th>星期二</th><th>星期三</th>" +
        "<th>星期四</th><th>星期五</th><th>星期六</th><th>星期日</th></tr>"

    /**
     * Always emits seven day cells after the label: absent cells are blank and any past the
     * seventh are dropped, so cells[0] is Monday and cells[4] Friday.
     */
    private fun row(label: String, vararg cells: String) =
        "<tr><td>$label</td>" + (0 until 7).joinToString("") { "<td>${cells.getOrElse(it) { "" }}</td>" } + "</tr>"

    @Test
    fun zhengfangJsonKbList() {
        val json = """{"kbList":[{"kcmc":"高等数学","xqj":"1","jcs":"1-2","zcd":"1-8周,10-16周",
            "cdmc":"A101","xm":"张三","xf":"4"},{"kcmc":"英语","xqj":"3","jcs":"5-6","zcd":"1-15周(单)",
            "cdmc":"B202","xm":"李四"}]}"""
        // xqj is the weekday, and jcs "1-2" gives start node 1 and two nodes; the comma-joined
        // week list "1-8周,10-16周" becomes "1-8,10-16".
        val r = parse(json, "zhengfang")
        assertEquals("正方教务导入", r.tableName)
        r.assertSession("高等数学", 1, 1, 2, "1-8,10-16", "A101", "张三")
        r.assertSession("英语", 3, 5, 2, "1,3,5,7,9,11,13,15", "B202", "李四")
        assertEquals(4f, r.courses.first { it.name == "高等数学" }.credit)
        // maxWeeks is 16, the last week of 高等数学, since 英语 stops at 15; maxNodes is 12 although no
        // session passes node 6.
        assertEquals(listOf(16, 12), listOf(r.maxWeeks, r.maxNodes))
    }

    @Test
    fun zhengfangHtmlLayouts() {
        // New layout: td id "<day>-<row>" holding div.timetable_con blocks with titled lines.
        val divs = """<table id="kbgrid_table_0"><tr><td id="2-3" rowspan="2">
            <div class="timetable_con"><span class="title">线性代数</span>
            <p><span title="节/周">(3-4节)1-12周,15-18周</span></p>
            <p><span title="上课地点">C303</span></p><p><span title="教师">王五</span></p></div></td></tr></table>"""
        // The td id "2-3" gives Tuesday, and "(3-4节)" in the titled line gives start 3 with two
        // nodes.
        parse(divs, "zhengfang").assertSession("线性代数", 2, 3, 2, "1-12,15-18", "C303", "王五")
        // Old layout: #Table1 grid, one cell per course with name / time / teacher / room lines.
        val grid = "<table id=\"Table1\">$header" +
            row("第1节", "", "", "", "大学物理<br>周四第1,2节{第1-12周|第15-18周}<br>赵六<br>D404") +
            row("第2节") + "</table>"
        // Here the weekday and nodes come from the text "周四第1,2节" in the fourth column, and the
        // braces hold the week ranges split by '|'.
        parse(grid, "zhengfang").assertSession("大学物理", 4, 1, 2, "1-12,15-18", "D404", "赵六")
    }

    @Test
    fun qiangzhiKbcontent() {
        val html = "<table id=\"kbtable\">$header" + row(
            "第一大节<br>01-02节",
            "<div class=\"kbcontent\">程序设计<br><font title='老师'>孙七</font><br>" +
                "<font title='周次(节次)'>1-16(周)[01-02节]</font><br><font title='教室'>E505</font></div>",
        ) + row(
            "第二大节<br>03-04节", "", "<div class=\"kbcontent\">体育<br><font title='周次(节次)'>2-8(周)</font>" +
                "<br><font title='教室'>操场</font>----------<br>日语<br><font title='老师'>周八</font><br>" +
                "<font title='周次(节次)'>9-16(周)</font></div>",
        ) + "</table>"
        // Start nodes come from "01-02节" and "03-04节" in the row labels. The dashed rule in the
        // Tuesday cell splits it into two courses, and whichever of room or teacher a course lacks
        // comes back empty.
        val r = parse(html, "qiangzhi")
        r.assertSession("程序设计", 1, 1, 2, "1-16", "E505", "孙七")
        r.assertSession("体育", 2, 3, 2, "2-8", "操场", "")
        r.assertSession("日语", 2, 3, 2, "9-16", "", "周八")
    }

    @Test
    fun newUrpJson() {
        val json = """{"dateList":[{"selectCourseList":[{"courseName":"数据结构","attendClassTeacher":"吴*九",
            "unit":"3","timeAndPlaceList":[{"classDay":5,"classSessions":7,"continuingSession":3,
            "teachingBuildingName":"综合楼","classroomName":"301","classWeek":"111100000000000000"}]}]}]}"""
        val r = parse(json, "new_urp")
        // classWeek is a per-week flag string, so its first four '1's give weeks 1-4. The room
        // joins building and classroom name, and '*' in the teacher turns into a space.
        r.assertSession("数据结构", 5, 7, 3, "1-4", "综合楼301", "吴 九")
        assertEquals(3f, r.courses.single().credit)
    }

    @Test
    fun jinzhiJson() {
        val json = """{"datas":{"xskcb":{"rows":[{"KCM":"概率论","SKXQ":2,"KSJC":"9","JSJC":10,
            "SKZC":"0110","JASMC":"F101","SKJS":"郑十"},{"KCMC":"离散数学","SKXQ":"4","ZCMC":"3-5周"}]}}}"""
        val r = parse(json, "jinzhi")
        // SKZC "0110" flags weeks 2 and 3. KSJC given as a string and JSJC given as a number still
        // give nodes 9 and 10, so two nodes.
        r.assertSession("概率论", 2, 9, 2, "2-3", "F101", "郑十")
        // A row with the other key names (KCMC, ZCMC) and no node fields falls back to start 1 and
        // two nodes, with empty room and teacher.
        r.assertSession("离散数学", 4, 1, 2, "3-5", "", "")
    }

    @Test
    fun kingosoftTable() {
        val html = "<table id=\"kcb_table\">$header" + row(
            "1-2节", "", "", "", "", "编译原理<br>1-16周<br>G707<br>陈老师",
        ) + row("3-4节") + "</table>"
        parse(html, "kingosoft").assertSession("编译原理", 5, 1, 2, "1-16", "G707", "陈老师")
    }

    @Test
    fun genericHtmlTable() {
        val html = "<table>$header" + row("1-2节") + row(
            "3-4节", "", "", "", "", "", "操作系统<br>3-4节 2-10周<br>H808<br>刘老师",
        ) + row("", "物理实验<br>9-16周<br>实验楼") + "</table>"
        val r = parse(html, "generic_html")
        r.assertSession("操作系统", 6, 3, 2, "2-10", "H808", "刘老师")
        // An unlabelled row counts on from the previous label; course text is no period label.
        r.assertSession("物理实验", 1, 5, 2, "9-16", "实验楼", "")
    }

    @Test
    fun jsPluginJson() {
        val json = """{"funclassPluginVersion":1,"tableName":"插件课表","schoolName":"某大学",
            "courses":[{"name":"计算机网络","day":7,"startNode":11,"weeks":"1-9,11","room":"J1","teacher":"何"}]}"""
        // The plugin JSON is read even with zhengfang as the preferred adapter, and its tableName
        // and schoolName appear in the result.
        val r = parse(json, "zhengfang")
        assertEquals(listOf("插件课表", "某大学"), listOf(r.tableName, r.schoolName))
        r.assertSession("计算机网络", 7, 11, 2, "1-9,11", "J1", "何")
    }

    @Test
    fun malformedInputGivesTheWarning() {
        val warning = "未能自动识别课表内容，请确认页面已进入课表界面或尝试切换教务类型"
        listOf(
            "zhengfang" to "{\"kbList\":[{\"kcmc\":\"x\"",
            "qiangzhi" to "<div class=\"kbcontent\">高等数学</div>",
            "new_urp" to "{\"selectCourseList\": [}",
            "jinzhi" to "{\"KCM\": ",
            "kingosoft" to "<div id=\"div_nokb\">kingosoft</div>",
            "generic_html" to "<table><tr><td>星期一</td></tr></table>",
            "zhengfang" to "{\"funclassPluginVersion\":1,\"courses\":[{\"name\":1}]",
        ).forEach { (adapter, input) ->
            val r = ScheduleParser.parseSchedule(input, adapter)
            // Calls the parser directly, without the auto-detect comparison; the input is the
            // assertion message, so a failure names its sample.
            assertTrue(input, r.courses.isEmpty())
            assertEquals(input, listOf(warning), r.warnings)
        }
    }

    @Test
    fun schoolAdaptersNameKnownParsers() {
        val adapters = ScheduleParser.schoolAdapters
        assertEquals(20, adapters.size)
        assertEquals(20, adapters.map { it.id }.toSet().size)
        val parserNames = ScheduleParser.parsers.map { it.name }.toSet()
        assertTrue(adapters.all { it.parserId in parserNames && it.name.isNotBlank() })
        // The generic_ adapters, in list order, map one to one onto these five parsers.
        assertEquals(adapters.filter { it.id.startsWith("generic_") }.map { it.parserId },
            listOf("zhengfang", "qiangzhi", "new_urp", "jinzhi", "kingosoft"))
    }
}
