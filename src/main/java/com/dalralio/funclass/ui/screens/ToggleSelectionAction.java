/*
 * Replaces the Set held in selectedIds with a result computed from that Set and the captured
 * value, choosing one of two calls by selectedFlag.
 */
package com.dalralio.funclass.ui.screens;

import androidx.compose.runtime.MutableState;
import functions.Lambda0;
import java.util.Set;
import kotlin.Unit;

public final class ToggleSelectionAction implements Lambda0 {
    public final boolean selectedFlag;
    public final int value;
    public final MutableState selectedIds;

    public ToggleSelectionAction(boolean selectedFlag, int value, MutableState selectedIds) {
        this.selectedFlag = selectedFlag;
        this.value = value;
        this.selectedIds = selectedIds;
    }

    @Override
    public final Object invoke() {
        boolean selectedFlag = this.selectedFlag;
        int value = this.value;
        // The state must hold a Set, or the cast throws ClassCastException. value is boxed with
        // Integer.valueOf, so it is handled as an Integer element.
        MutableState selectedIds = this.selectedIds;
        // Add the value to the selected set when selecting, remove it otherwise
        selectedIds.setValue(selectedFlag ? kotlin.collections.X0_2.b((Set) selectedIds.getValue(), Integer.valueOf(value))
                : kotlin.collections.X0_2.e((Set) selectedIds.getValue(), Integer.valueOf(value)));
        return Unit.INSTANCE;
    }
}
