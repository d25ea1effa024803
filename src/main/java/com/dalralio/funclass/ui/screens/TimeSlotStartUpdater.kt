/*
 * Applies a typed start time to the slot at index, derives the end time from the typed duration,
 * and writes the updated copy into the shared list.
 */
package com.dalralio.funclass.ui.screens

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.dalralio.funclass.core.model.TimeSlot
import java.time.LocalTime
import java.time.format.DateTimeFormatter

internal class TimeSlotStartUpdater(
    private val index: Int,
    private val durationInput: MutableState<String>,
    private val slots: SnapshotStateList<TimeSlot>,
    private val slot: TimeSlot
) : Function1<String, Unit> {
    override fun invoke(startTime: String) {
        if (index < 0) return
        // A negative index writes nothing. The duration is clamped to 15..120 minutes with 45 as
        // the fallback: "200" gives 120, "abc" gives 45.
        val duration = durationInput.value.toIntOrNull()?.coerceIn(15, 120) ?: 45
        // An unparsable start keeps the old end time. "09:00" with 50 gives "09:50".
        val endTime = (try {
            LocalTime.parse(startTime)
        } catch (e: Throwable) {
            null
        })?.plusMinutes(duration.toLong())?.format(DateTimeFormatter.ofPattern("HH:mm")) ?: slot.endTime
        slots.set(index, slot.copy(startTime = startTime, endTime = endTime))
    }
}
