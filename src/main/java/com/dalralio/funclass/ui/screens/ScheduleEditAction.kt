/*
 * Provides a no-argument action that builds an updated object from text-field states and hands it
 * on, in one of two modes fixed by which constructor ran. Mode 0 rebuilds a TimeSlot and calls
 * sink with the old and new slot. Mode 1 rebuilds the ScheduleTable, passes it to target, then
 * clears sink. Fields are stored loosely typed and cast back in invoke, so each field's meaning
 * depends on kind.
 */
package com.dalralio.funclass.ui.screens

import androidx.compose.runtime.MutableState
import com.dalralio.funclass.core.model.ScheduleTable
import com.dalralio.funclass.core.model.TimeSlot
import java.time.LocalDate

class ScheduleEditAction : Function0<Unit> {
    /**
     * The slot constructor sets kind to 0 and the table constructor sets it to 1. Any value other
     * than 0 takes the table branch.
     */
    private val kind: Int
    private val table: ScheduleTable
    private val nameState: MutableState<String>
    private val dateState: MutableState<*>
    private val periodsState: MutableState<String>
    private val minutesState: MutableState<String>
    private val checkedState: MutableState<*>
    /**
     * target and sink swap roles between modes. In mode 0, target is the slot being edited and
     * sink is the callback. In mode 1, target is the callback and sink is the state cleared
     * afterwards.
     */
    private val target: Any?
    private val sink: Any?

    // Edits a time slot.
    constructor(
        nameState: MutableState<String>,
        dateState: MutableState<String>,
        periodsState: MutableState<String>,
        minutesState: MutableState<String>,
        checkedState: MutableState<TimeSlot?>,
        sink: (TimeSlot, TimeSlot) -> Unit,
        table: ScheduleTable,
        target: TimeSlot,
    ) {
        kind = 0
        this.table = table
        this.target = target
        this.sink = sink
        this.nameState = nameState
        this.dateState = dateState
        this.periodsState = periodsState
        this.minutesState = minutesState
        this.checkedState = checkedState
    }

    // Edits the schedule table settings.
    constructor(
        target: (ScheduleTable) -> Unit,
        table: ScheduleTable,
        nameState: MutableState<String>,
        dateState: MutableState<LocalDate>,
        periodsState: MutableState<String>,
        minutesState: MutableState<String>,
        checkedState: MutableState<Boolean>,
        sink: MutableState<ScheduleTable?>,
    ) {
        kind = 1
        this.target = target
        this.table = table
        this.nameState = nameState
        this.dateState = dateState
        this.periodsState = periodsState
        this.minutesState = minutesState
        this.checkedState = checkedState
        this.sink = sink
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            0 -> {
                // Node indexes are limited to 1 through maxNodes - 1, with a floor of 1. For
                // example, maxNodes 12 allows 1..11, while maxNodes 1 or 0 allows only 1.
                val maxNodeLimit = (table.maxNodes - 1).coerceAtLeast(1)
                val label = nameState.value.trim().ifBlank { "午休" }
                val slot = target as TimeSlot
                // In this mode, dateState holds node-index text. "5" gives 5, "15" with maxNodes
                // 12 gives 11, and "x" keeps the slot's current index.
                val nextNodeIndex = (dateState.value as String).toIntOrNull()?.coerceIn(1, maxNodeLimit) ?: slot.nodeIndex
                // periodsState becomes the start time and minutesState the end time, each passed
                // through TimeSlot.normalizeTime.
                val period = TimeSlot.normalizeTime(periodsState.value)
                val duration = TimeSlot.normalizeTime(minutesState.value)
                // checkedState is set to null before sink runs, and sink receives the original
                // slot first and the updated copy second.
                val updated = slot.copy(
                    nodeIndex = nextNodeIndex,
                    title = label,
                    startTime = period,
                    endTime = duration
                )
                (checkedState as MutableState<TimeSlot?>).value = null
                (sink as (TimeSlot, TimeSlot) -> Unit)(slot, updated)
            }
            else -> {
                // A blank name falls back to the default table name, but a non-blank name is kept
                // untrimmed. The start date is stored through toString.
                val name = nameState.value.ifBlank { "我的课表" }
                val start = dateState.value.toString()
                // Weeks are clamped to 1..30, and unparsable text defaults to 20. For example,
                // "40" gives 30 and "" gives 20.
                val maxWeeks = periodsState.value.toIntOrNull()?.coerceIn(1, 30) ?: 20
                // Nodes per day are clamped to 4..20 with a default of 12, so "2" gives 4.
                val maxNodes = minutesState.value.toIntOrNull()?.coerceIn(4, 20) ?: 12
                // sundayFirst comes from checkedState cast to Boolean. The table reaches target
                // before sink is cleared.
                val updated = table.copy(
                    name = name,
                    termStartDate = start,
                    maxWeeks = maxWeeks,
                    maxNodes = maxNodes,
                    sundayFirst = checkedState.value as Boolean,
                )
                (target as (ScheduleTable) -> Unit)(updated)
                (sink as MutableState<ScheduleTable?>).value = null
            }
        }
    }
}
