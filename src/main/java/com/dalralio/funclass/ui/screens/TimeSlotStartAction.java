package com.dalralio.funclass.ui.screens;

import androidx.compose.runtime.C1_2;
import androidx.compose.runtime.snapshots.H_2;
import com.dalralio.funclass.core.model.TimeSlot;
import app.colorprovider.ComposeHelpers;

@kotlin.L_2
final class TimeSlotStartAction implements b3.a_2<kotlin.Q0_2> {
    public final TimeSlot slot;
    public final int index;
    public final H_2 snapshot;
    public final C1_2 startState;
    public final C1_2 timeState;

    public TimeSlotStartAction(TimeSlot slot, int index, H_2 snapshot, C1_2 startState, C1_2 timeState) {
        this.slot = slot;
        this.index = index;
        this.snapshot = snapshot;
        this.startState = startState;
        this.timeState = timeState;
    }

    @Override
    public final kotlin.Q0_2 c() {
        // Only timeState is written here. The title uses slot.nodeIndex while index goes to
        // TimeSlotStartUpdater, and the two need not match. startState is only handed to the
        // updater.
        this.timeState.setValue(new kotlin.t0_2(ComposeHelpers.appendIntString(new StringBuilder("第 "), this.slot.nodeIndex, " 节开始时间"), this.slot.startTime, new TimeSlotStartUpdater(this.index, this.startState, this.snapshot, this.slot)));
        return kotlin.Q0_2.a;
    }
}
