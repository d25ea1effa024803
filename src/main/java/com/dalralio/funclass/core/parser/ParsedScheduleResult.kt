package com.dalralio.funclass.core.parser

import com.dalralio.funclass.core.model.Course
import com.dalralio.funclass.core.model.TimeScheme

/**
 * 通用解析结果。
 */
data class ParsedScheduleResult(
    val tableName: String = "导入课表",
    val schoolName: String = "",
    val courses: List<Course> = emptyList(),
    val timeScheme: TimeScheme? = null,
    val termStartDate: String? = null,
    val maxWeeks: Int = 20,
    val maxNodes: Int = 12,
    val sundayFirst: Boolean = false,
    val warnings: List<String> = emptyList(),
)
