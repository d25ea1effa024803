/*
 * Builds per-occurrence reminder keys and notification ids, and holds the records compared against
 * what is already scheduled or posted.
 */
package com.dalralio.funclass.reminder

import app.schedule.ScheduledAlarmItem

/** 按发生时刻区分提醒。 */
internal object ReminderKeys {

    fun buildKey(item: ScheduledAlarmItem): String {
        // The same item id with another trigger time gives a distinct key, e.g. "7@1700".
        return "${item.id}@${item.triggerEpochMillis}"
    }

    fun notificationIdFor(occurrenceId: String): Int {
        // Clearing the sign bit keeps this non-negative, so ids fall in 10000..29999, e.g. hash -1
        // gives 2147483647 % 20000 = 3647, so id 13647; distinct keys can share an id.
        val hash = occurrenceId.hashCode() and 0x7FFFFFFF
        return 10000 + (hash % 20000)
    }

    data class PostedEntry(
        val key: String,
        val notificationId: Int,
        val eventStartMillis: Long,
        val expiresAtMillis: Long
    )

    /**
     * 与「已调度 / 已发通知」对比后的增量计划。
     */
    data class ReconcilePlan(
        val alarmCodesToCancel: Set<Int>,
        val activeNotifIdsToDismiss: Set<Int>,
        val itemsToPostImmediately: List<ScheduledAlarmItem>,
        val futureItemsToSchedule: List<ScheduledAlarmItem>
    )
}
