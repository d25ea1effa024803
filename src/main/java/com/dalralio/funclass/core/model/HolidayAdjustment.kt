/*
 * Holds one serializable date adjustment: classes meet on targetDate, optionally moved from
 * sourceDate, with a display label and a preset-holiday flag.
 */
package com.dalralio.funclass.core.model

import kotlinx.serialization.Serializable

@Serializable
data class HolidayAdjustment(
    val id: Long = 0,
    val tableId: Long = 0,
    val targetDate: String,    // 实际在课的那天
    val adjustType: HolidayAdjustType,
    val sourceDate: String = "", // 被移动的工作日
    val label: String = "",   // 显示标签: "周六补课" / "春节-大年初一"
    val isPreset: Boolean = false  // 预设节假日标记
)
