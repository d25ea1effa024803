/*
 * Serializable record of one class meeting: its day, starting period, period count, weeks, place
 * and sync fields. The week set is written through WeekSetSerializer, and the last period is
 * derived from the start and the count.
 */
package com.dalralio.funclass.core.model

import java.util.UUID
import kotlinx.serialization.Serializable

/**
 * New sessions default to a fresh random syncId, two periods, weeks from WeekSet.upTo(16), and the
 * current time as updatedAt.
 */
@Serializable
data class CourseSession(
    val id: Long = 0,
    val syncId: String = UUID.randomUUID().toString(),
    val courseId: Long = 0,
    val tableId: Long = 0,
    /** 周几 */
    val dayOfWeek: Int,
    /** 起始节次 */
    val startNode: Int,
    /** 占用节次数 */
    val nodeCount: Int = 2,
    /** 上课周集合。 */
    @Serializable(with = WeekSetSerializer::class)
    val weeks: WeekSet = WeekSet.upTo(16),
    val useCustomTime: Boolean = false,
    val customStartTime: String = "",
    val customEndTime: String = "",
    val room: String = "",
    val teacher: String = "",
    val sessionNote: String = "",
    val weekNotes: kotlin.collections.Map<kotlin.Int, kotlin.String> = emptyMap(),
    val label: Int = 0,
    val updatedAt: Long = System.currentTimeMillis(),
    val isDeleted: Boolean = false,
) {
    /** 最后一节，不小于起始节次 */
    val endNode: Int get() = (startNode + nodeCount - 1).coerceAtLeast(startNode)

    /**
     * Returns the same value as the endNode property. Start 3 with count 2 gives 4, and a count of
     * 0 or less is clamped to the start.
     */
    fun endNode(): Int = endNode
}
