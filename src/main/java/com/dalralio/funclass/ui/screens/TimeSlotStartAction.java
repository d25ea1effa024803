/*
 * Opens a start-time edit for one time slot by writing a Triple into timeState. The Triple holds a
 * label built from the slot's node index, the slot's current start time, and a
 * TimeSlotStartUpdater bound to the same slot, index, startState and snapshot.
 */
package com.dalralio.funclass.ui.screens;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import com.dalralio.funclass.core.model.TimeSlot;

@kotlin.L_2
final class TimeSlotStartAction implements b3.a_2<kotlin.Q0_2> {
    public final TimeSlot slot;
    public final int index;
    public final SnapshotStateList snapshot;
    public final MutableState startState;
    public final MutableState timeState;

    public TimeSlotStartAction(TimeSlot slot, int index, SnapshotStateList snapshot, MutableState startState, MutableState timeState) {
        this.slot = slot;
        this.index = index;
        this.snapshot = snapshot;
        this.startState = startState;
        this.timeState = timeState;
    }

    @Override
    public final kotlin.Q0_2 c() {
        // A new Triple and updater are built on every call, so each write reflects the slot's
        // values at that moment.
        this.timeState.setValue(new kotlin.Triple(new StringBuilder("第 ").append(this.slot.getNodeIndex()).append(" 节开始时间").toString(), this.slot.getStartTime(), new TimeSlotStartUpdater(this.index, this.startState, this.snapshot, this.slot)));
        return kotlin.Q0_2.a;
    }
}
