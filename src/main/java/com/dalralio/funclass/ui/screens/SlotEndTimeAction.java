/*
 * Callback that prepares an edit request for one time slot's end time. It builds a title from the
 * slot's node index and wraps slotIndex, the shared slot list and the slot in a
 * TimeSlotLabelCallback. It then publishes the title, the slot's end time and the callback as a
 * Triple in resultState.
 */
package com.dalralio.funclass.ui.screens;

import com.dalralio.funclass.core.model.TimeSlot;


@kotlin.Metadata
final class SlotEndTimeAction implements b3.a_2<kotlin.Unit> {
    public final androidx.compose.runtime.snapshots.SnapshotStateList snapshotState;
    public final TimeSlot slot;
    public final int slotIndex;
    public final androidx.compose.runtime.MutableState resultState;

    public SlotEndTimeAction(int slotIndex, androidx.compose.runtime.MutableState resultState,
            androidx.compose.runtime.snapshots.SnapshotStateList snapshotState, TimeSlot slot) {
        this.slotIndex = slotIndex;
        this.resultState = resultState;
        this.snapshotState = snapshotState;
        this.slot = slot;
    }

    @Override
    public final Object c() {
        StringBuilder sb = new StringBuilder("第 ");
        TimeSlot slot = this.slot;
        // The title joins the fixed prefix, the node index and a fixed suffix. Node index 5 gives
        // 第 5 followed by the suffix.
        String title = sb.append(slot.getNodeIndex()).append(" \u8282\u7ed3\u675f\u65f6\u95f4").toString();
        int slotIndex = this.slotIndex;
        androidx.compose.runtime.snapshots.SnapshotStateList snapshotState = this.snapshotState;
        TimeSlotLabelCallback label = new TimeSlotLabelCallback(slotIndex, snapshotState, slot);
        kotlin.Triple<String, String, TimeSlotLabelCallback> state = new kotlin.Triple<>(title, slot.getEndTime(), label);
        // Writing resultState is the only effect of this call. Each call builds a new callback and
        // a new Triple.
        this.resultState.setValue(state);
        return kotlin.Unit.INSTANCE;
    }
}
