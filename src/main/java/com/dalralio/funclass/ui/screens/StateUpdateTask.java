/*
 * Deferred state change. The first constructor records an int to write into a MutableIntState, the
 * second records an index to remove from a SnapshotStateList, and run applies the recorded change
 * when invoked.
 */
package com.dalralio.funclass.ui.screens;

import functions.Lambda0;
import kotlin.Unit;

public final class StateUpdateTask implements Lambda0<Unit> {
    public final int value;
    public final Object target;
    /**
     * Chooses the branch in run. The list constructor fixes it at 3, while the int-state
     * constructor takes it from the caller.
     */
    public final int kind;

    /**
     * kind must be 0, 1 or 2 here, because for any other kind run casts target to
     * SnapshotStateList and throws ClassCastException on a MutableIntState.
     */
    public StateUpdateTask(int value, androidx.compose.runtime.MutableIntState state, int kind) {
        this.kind = kind;
        this.value = value;
        this.target = state;
    }

    public StateUpdateTask(androidx.compose.runtime.snapshots.SnapshotStateList list, int index) {
        this.kind = 3;
        this.target = list;
        this.value = index;
    }

    @Override
    public Unit invoke() {
        run();
        return Unit.INSTANCE;
    }

    // Kinds 0-2 write the value into an int state; any other kind removes that index from the list.
    public final void run() {
        switch (this.kind) {
            case 0:
                ((androidx.compose.runtime.MutableIntState) this.target).setIntValue(this.value);
                break;
            case 1:
                ((androidx.compose.runtime.MutableIntState) this.target).setIntValue(this.value);
                break;
            case 2:
                ((androidx.compose.runtime.MutableIntState) this.target).setIntValue(this.value);
                break;
            default:
                ((androidx.compose.runtime.snapshots.SnapshotStateList) this.target).remove(this.value);
                break;
        }
    }
}
