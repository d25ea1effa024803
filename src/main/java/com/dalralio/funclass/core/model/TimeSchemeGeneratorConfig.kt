package com.dalralio.funclass.core.model

import kotlinx.serialization.Serializable

/**
 * 时间方案生成配置
 *
 * 用于自动生成上午/下午/晚上各时段的课程节次。
 */
@Serializable
data class TimeSchemeGeneratorConfig(
    /** 每节课程时长（分钟） */
    val courseMinutes: Int = 45,
    /** 小课间休息时长（分钟），用于节次之间 */
    val smallBreakMinutes: Int = 10,
    /** 大时段之间的休息时长（分钟），用于便于区分上午/下午/晚上 */
    val bigBreakMinutes: Int = 20,

    /** 上午节次数量 */
    val morningNodes: Int = 4,
    /** 上午第一节课开始时间，格式 HH:mm */
    val morningStartTime: String = "08:00",

    /** 下午节次数量 */
    val afternoonNodes: Int = 4,
    /** 下午第一节课开始时间，格式 HH:mm */
    val afternoonStartTime: String = "14:00",

    /** 晚上节次数量 */
    val eveningNodes: Int = 4,
    /** 晚上第一节课开始时间，格式 HH:mm */
    val eveningStartTime: String = "19:00",

    /** 是否在上午/下午之间插入“午休” */
    val includeLunchBreak: Boolean = true,
    /** 午休的展示名称 */
    val lunchBreakTitle: String = "午休"
)
