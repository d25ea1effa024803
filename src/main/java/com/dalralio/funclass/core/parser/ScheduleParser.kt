/*
 * Picks a schedule importer for raw page content and lists the adapters offered for each school.
 * parseSchedule tries a fixed sequence of sources: first the JS plugin bridge, then the parser
 * named by the caller. After that it tries each parser whose accepts check passes, and finally
 * every parser regardless of accepts, with the first result that has courses winning. Exceptions
 * from parsers are swallowed by runCatching, so a failure shows up only as the final warning
 * result.
 */
package com.dalralio.funclass.core.parser

object ScheduleParser {
    /**
     * List order is the priority order for both detection passes, and GenericHtmlParser sits last,
     * so the specific parsers are tried before it.
     */
    val parsers: List<ScheduleImporter> = listOf(
        ZhengfangTimetableParser(),
        QiangzhiParser(),
        NewUrpParser(),
        JinzhiParser(),
        KingosoftScheduleParser(),
        GenericHtmlParser()
    )

    /**
     * The last argument of each entry matches a parser name, such as the "qiangzhi" that
     * QiangzhiParser.getName returns.
     */
    val schoolAdapters: List<SchoolAdapterInfo> = listOf(
        SchoolAdapterInfo("generic_zf", "正方 / 新正方通用教务", "Z", "ZHENGFANG", "", "zhengfang"),
        SchoolAdapterInfo("generic_qz", "强智通用教务", "Q", "QIANGZHI", "", "qiangzhi"),
        SchoolAdapterInfo("generic_urp", "新 URP 通用教务", "U", "NEW_URP", "", "new_urp"),
        SchoolAdapterInfo("generic_jz", "金智 / 树维通用教务", "J", "JINZHI", "", "jinzhi"),
        SchoolAdapterInfo("generic_kg", "青果 / 新青果通用教务", "Q", "KINGOSOFT", "", "kingosoft"),
        SchoolAdapterInfo(
            "suda",
            "苏州大学",
            "S",
            "ZHENGFANG",
            "https://jw.suda.edu.cn/",
            "zhengfang"
        ),
        SchoolAdapterInfo(
            "zju",
            "浙江大学",
            "Z",
            "ZHENGFANG",
            "https://zdbk.zju.edu.cn/",
            "zhengfang"
        ),
        SchoolAdapterInfo(
            "thu",
            "清华大学",
            "Q",
            "GENERIC_HTML",
            "https://zhjw.cic.tsinghua.edu.cn/",
            "generic_html"
        ),
        SchoolAdapterInfo(
            "pku",
            "北京大学",
            "B",
            "GENERIC_HTML",
            "https://elective.pku.edu.cn/",
            "generic_html"
        ),
        SchoolAdapterInfo(
            "sjtu",
            "上海交通大学",
            "S",
            "ZHENGFANG",
            "https://i.sjtu.edu.cn/",
            "zhengfang"
        ),
        SchoolAdapterInfo(
            "nju",
            "南京大学",
            "N",
            "JINZHI",
            "https://ehall.nju.edu.cn/",
            "jinzhi"
        ),
        SchoolAdapterInfo(
            "whu",
            "武汉大学",
            "W",
            "ZHENGFANG",
            "https://bkjw.whu.edu.cn/",
            "zhengfang"
        ),
        SchoolAdapterInfo(
            "hust",
            "华中科技大学",
            "H",
            "JINZHI",
            "https://hub.hust.edu.cn/",
            "jinzhi"
        ),
        SchoolAdapterInfo(
            "scu",
            "四川大学",
            "S",
            "NEW_URP",
            "http://zhjw.scu.edu.cn/",
            "new_urp"
        ),
        SchoolAdapterInfo(
            "jlu",
            "吉林大学",
            "J",
            "GENERIC_HTML",
            "https://uims.jlu.edu.cn/",
            "generic_html"
        ),
        SchoolAdapterInfo(
            "nwpu",
            "西北工业大学",
            "X",
            "JINZHI",
            "https://jwxt.nwpu.edu.cn/",
            "jinzhi"
        ),
        SchoolAdapterInfo(
            "csu",
            "中南大学",
            "Z",
            "QIANGZHI",
            "https://csujwc.its.csu.edu.cn/",
            "qiangzhi"
        ),
        SchoolAdapterInfo(
            "scut",
            "华南理工大学",
            "H",
            "ZHENGFANG",
            "https://jw.scut.edu.cn/",
            "zhengfang"
        ),
        SchoolAdapterInfo(
            "sysu",
            "中山大学",
            "Z",
            "JINZHI",
            "https://jwxt.sysu.edu.cn/",
            "jinzhi"
        ),
        SchoolAdapterInfo(
            "fudan",
            "复旦大学",
            "F",
            "JINZHI",
            "https://jwfw.fudan.edu.cn/",
            "jinzhi"
        )
    )

    fun parseSchedule(source: String, preferredAdapterName: String?): ParsedScheduleResult {
        // Input is trimmed once, and that trimmed text goes to every attempt below.
        val input = source.trim()
        JsPluginBridgeProtocol.parseSchedule(input)?.let {
            // A non-null bridge result is returned as is, even when it holds no courses.
            return it
        }
        if (preferredAdapterName != null) {
            // An unknown name leaves preferred null, so no parse is attempted and detection
            // continues.
            val preferred = parsers.firstOrNull { it.name == preferredAdapterName }
            runCatching { preferred?.parse(input) }.getOrNull()?.let {
                // A preferred parse that throws or finds no courses falls through to detection.
                if (it.courses.isNotEmpty()) return it
            }
        }
        for (parser in parsers) {
            // A parser that throws or returns no courses here does not stop the loop; the next one
            // is tried.
            if (parser.accepts(input)) {
                val result = runCatching { parser.parse(input) }.getOrNull()
                if (result != null && result.courses.isNotEmpty()) {
                    return result
                }
            }
        }
        // This pass ignores accepts, so a parser can still succeed on markup its substring check
        // misses; parsers already tried above, including the preferred one, run again.
        for (parser in parsers) {
            val result = runCatching { parser.parse(input) }.getOrNull()
            if (result != null && result.courses.isNotEmpty()) {
                return result
            }
        }
        // Reached only when every attempt threw or returned no courses; the other result fields
        // keep their defaults.
        return ParsedScheduleResult(
            warnings = listOf("未能自动识别课表内容，请确认页面已进入课表界面或尝试切换教务类型")
        )
    }
}
