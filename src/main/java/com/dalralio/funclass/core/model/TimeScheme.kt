/*
 * Models a daily timetable scheme whose regular slots are looked up by node index and combined
 * into lesson time ranges, with fallbacks when slots are missing.
 */
package com.dalralio.funclass.core.model

import kotlinx.serialization.Serializable
import java.time.LocalTime
import java.util.UUID

/**
 * 作息时间方案
 */
@Serializable
data class TimeScheme(
    val id: Long = 0,
    val syncId: String = UUID.randomUUID().toString(),
    val name: String = "默认作息时间",
    val defaultCourseMinutes: Int = 45,
    val defaultBreakMinutes: Int = 10,
    val uniformCourseLength: Boolean = true,
    val uniformBreakLength: Boolean = false,
    val slots: List<TimeSlot> = emptyList(),
    val updatedAt: Long = System.currentTimeMillis(),
    val isDeleted: Boolean = false
) {
    /**
     * Recomputed on each access from slots.
     */
    val sortedRegularSlots: List<TimeSlot> get() =
        slots.filter { it.slotType == TimeSlotType.REGULAR }
            .sortedBy { it.startLocalTime }

    /**
     * Returns the first match when node indices repeat, and null when none exists.
     */
    fun findRegularSlot(index: Int): TimeSlot? =
        slots.firstOrNull { it.slotType == TimeSlotType.REGULAR && it.nodeIndex == index }

    /**
     * 获取指定节点范围的开始和结束时分秒 (例如 start=1, count=2 代表第 1-2 节课)
     */
    fun getSlotTimeRange(start: Int, count: Int): Pair<LocalTime, LocalTime> {
        val startSlot = findRegularSlot(start)
        val startTime = startSlot?.startLocalTime ?: LocalTime.of(8, 0)
        
        // The coercion keeps the end index at least start when count is below 1.
        val endSlot = findRegularSlot((start + count - 1).coerceAtLeast(start))
        // With no slots, start=3 and count=2 give 08:00 to 09:30 (45×2 minutes).
        val endTime = endSlot?.endLocalTime ?: startTime.plusMinutes((defaultCourseMinutes * count).toLong())
        
        return Pair(startTime, endTime)
    }
}
