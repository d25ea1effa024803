package com.dalralio.funclass.core.model

import kotlinx.serialization.Serializable

/**
 * 小组件样式配置。
 */
@Serializable
data class WidgetStyleConfig(
    /** 背景透明度 */
    val backgroundAlpha: Float = 0.92f,
    /** 卡片圆角 dp */
    val cardCornerRadiusDp: Int = 12,
    /** 是否显示日期标题行 */
    val showDateHeader: Boolean = true,
    /** 是否显示教师姓名 */
    val showTeacher: Boolean = false,
    /** 是否显示上课地点 */
    val showLocation: Boolean = true,
    /** 是否显示节次时间 */
    val showTime: Boolean = true,
    /** 是否显示全局日历事件 */
    val showCalendarEvents: Boolean = true,
    /** 是否使用彩色课程卡片 */
    val useColorfulCards: Boolean = true,
    /** 背景色 hex */
    val backgroundColorHex: String = "#FFFFFF",
    /** 文字色 hex */
    val textColorHex: String = "#1C1B1F"
)
