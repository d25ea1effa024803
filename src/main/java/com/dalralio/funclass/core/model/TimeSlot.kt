package com.dalralio.funclass.core.model

import kotlinx.serialization.Serializable
import java.time.LocalTime

/**
 * 时间节点
 *
 * 表示课程表中的一节课程的时间段，例如：第8节，18:00-19:00
 *
 * @property id 唯一标识
 * @property schemeId 所属时间方案ID
 * @property slotType 时段类型
 * @property nodeIndex 节点序号（第几节课）
 * @property title 节点标题（可选，用于自定义显示）
 * @property startTime 开始时间（HH:mm格式，例如：18:00）
 * @property endTime 结束时间（HH:mm格式，例如：19:00）
 * @property sortOrder 排序顺序（用于自定义排序）
 */
@Serializable
data class TimeSlot(
    val id: Long = 0,
    val schemeId: Long = 0,
    val slotType: TimeSlotType = TimeSlotType.REGULAR,
    val nodeIndex: Int,
    val title: String = "",
    val startTime: String, // HH:mm格式
    val endTime: String,   // HH:mm格式
    val sortOrder: Int = 0
) {
    /**
     * 获取开始时间的 LocalTime
     */
    val startLocalTime: LocalTime get() {
        // Normalizing first means malformed text never throws here.
        return LocalTime.parse(normalizeTime(startTime))
    }
    
    /**
     * 获取结束时间的 LocalTime
     */
    val endLocalTime: LocalTime get() {
        return LocalTime.parse(normalizeTime(endTime))
    }
    
    companion object {
        /**
         * 规范化时间字符串，将 "9:00" 转换为 "09:00"；无法解析时返回 "08:00"
         */
        fun normalizeTime(raw: String): String {
            val cleaned = raw.trim()
            // Only the first two parts count, so "9:05:30" yields "09:05".
            val parts = cleaned.split(":")
            if (parts.size < 2) return "08:00"
            
            // Out-of-range values are clamped, not rejected: "25:70" becomes "23:59". An
            // unreadable hour falls back to 8, so "x:30" gives "08:30".
            val hour = parts[0].toIntOrNull()?.coerceIn(0, 23) ?: 8
            val minute = parts[1].toIntOrNull()?.coerceIn(0, 59) ?: 0
            
            // LocalTime.parse needs two-digit fields, hence the zero padding.
            return "%02d:%02d".format(hour, minute)
        }
    }
}
