package com.dalralio.funclass.core.model

import java.time.Duration
import java.time.LocalTime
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
) {
    companion object {
        /**
         * Infers a config from a scheme's slots: before 12:30 is morning, from 18:00 evening. The
         * course length comes from the last slot (15..120 min), the small and big breaks from the
         * gaps after the first and second slot of the first period that has them.
         */
        fun fromScheme(scheme: TimeScheme): TimeSchemeGeneratorConfig {
            val slots = scheme.sortedRegularSlots
            if (slots.isEmpty()) return TimeSchemeGeneratorConfig()
            val morningEnd = LocalTime.of(12, 30)
            val eveningStart = LocalTime.of(18, 0)
            val am = ArrayList(slots.filter { it.startLocalTime.isBefore(morningEnd) })
            val pm = ArrayList(slots.filter { !it.startLocalTime.isBefore(morningEnd) && it.startLocalTime.isBefore(eveningStart) })
            val ev = ArrayList(slots.filter { !it.startLocalTime.isBefore(eveningStart) })
            val last = slots.last()
            val dur = Duration.between(last.startLocalTime, last.endLocalTime).toMinutes().toInt()
            // A custom break is the lunch break if its title says so or it follows the last morning node.
            val lunch = scheme.slots.filter { it.slotType == TimeSlotType.CUSTOM_BREAK }
                .sortedWith(compareBy<TimeSlot> { it.nodeIndex }.thenBy { it.sortOrder })
                .firstOrNull { it.title.contains("午休") || it.title.contains("中午") || (am.isNotEmpty() && it.nodeIndex == am.size) }
            return TimeSchemeGeneratorConfig(
                courseMinutes = dur.takeIf { it in 15..120 } ?: scheme.defaultCourseMinutes,
                smallBreakMinutes = gapMinutes(am, 0, 1) ?: gapMinutes(pm, 0, 1) ?: gapMinutes(ev, 0, 1) ?: scheme.defaultBreakMinutes,
                bigBreakMinutes = gapMinutes(am, 1, 2) ?: gapMinutes(pm, 1, 2) ?: gapMinutes(ev, 1, 2) ?: 20,
                morningNodes = am.size,
                morningStartTime = am.firstOrNull()?.startTime ?: "08:00",
                afternoonNodes = pm.size,
                afternoonStartTime = pm.firstOrNull()?.startTime ?: "14:00",
                eveningNodes = ev.size,
                eveningStartTime = ev.firstOrNull()?.startTime ?: "19:00",
                includeLunchBreak = lunch != null,
                lunchBreakTitle = lunch?.title?.takeIf { it.isNotBlank() } ?: "午休",
            )
        }
    }
}
