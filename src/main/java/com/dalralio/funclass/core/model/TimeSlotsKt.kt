/*
 * Generates runs of consecutive regular time slots and measures the gaps between slots.
 * generateTimeSlots walks forward from a parsed start time and appends each slot to a caller-owned
 * list. It advances a shared node counter, so successive calls continue one numbering sequence
 * across groups.
 */
package com.dalralio.funclass.core.model

import java.time.Duration
import java.time.LocalTime
import kotlin.jvm.internal.Ref

/**
 * Clamps the total minutes to 0..1439 so times never wrap past midnight; 23:50 plus 20 gives
 * 23:59.
 */
fun addMinutes(date: LocalTime, minutes: Int): LocalTime =
    LocalTime.of(((date.hour * 60 + date.minute + minutes).coerceIn(0, 23 * 60 + 59)) / 60, ((date.hour * 60 + date.minute + minutes).coerceIn(0, 23 * 60 + 59)) % 60)

/**
 * 生成连续的常规节次并追加到 [result]，返回首个与最后一个节次。
 */
fun generateTimeSlots(
    duration: Int,
    schemeId: Long,
    nodeCounter: Ref.IntRef,
    result: ArrayList<TimeSlot>,
    oddBreak: Int,
    evenBreak: Int,
    count: Int,
    startText: String,
    fallbackStart: LocalTime,
): Pair<TimeSlot?, TimeSlot?> {
    if (count <= 0) return Pair(null, null)
    // Start text that cannot be parsed falls back to fallbackStart instead of throwing.
    var current = runCatching { LocalTime.parse(TimeSlot.normalizeTime(startText)) }.getOrElse { fallbackStart }
    var first: TimeSlot? = null
    var last: TimeSlot? = null
    // After slot 0 the oddBreak is added, after slot 1 the evenBreak, alternating, with no break
    // after the last slot.
    repeat(count) { index ->
        val slotEnd = addMinutes(current, duration)
        val slot = TimeSlot(
            schemeId = schemeId,
            slotType = TimeSlotType.REGULAR,
            nodeIndex = nodeCounter.element,
            startTime = "%02d:%02d".format(current.hour, current.minute),
            endTime = "%02d:%02d".format(slotEnd.hour, slotEnd.minute),
            sortOrder = nodeCounter.element,
        )
        result += slot
        if (first == null) first = slot
        last = slot
        nodeCounter.element++
        if (index < count - 1) current = addMinutes(slotEnd, if ((index + 1) % 2 == 1) oddBreak else evenBreak)
    }
    return Pair(first, last)
}

internal fun gapMinutes(slots: List<TimeSlot>, index: Int, nextIndex: Int): Int? {
    if (nextIndex >= slots.size) return null
    val gap = Duration.between(slots[index].endLocalTime, slots[nextIndex].startLocalTime).toMinutes().toInt()
    // Returns null when there is no next slot, or when the gap is negative or longer than 60
    // minutes.
    return gap.takeIf { it in 0..60 }
}
