/*
 * Composes one of two time-entry views for the same TimePickerState, picked by a Boolean
 * MutableState on each composition. True leads to ln.g and false to ln.i, each inside its own
 * replace group, so flipping the state swaps which view is shown.
 */
package com.dalralio.funclass.ui.components;

import androidx.compose.material3.ln;
import androidx.compose.material3.TimePickerState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;

import kotlin.Q0_2;

final class ScheduleTableToggleContent implements b3.p_2 {

    public final TimePickerState time;

    public final MutableState expandedState;

    public ScheduleTableToggleContent(TimePickerState time, MutableState expandedState) {
        this.time = time;
        this.expandedState = expandedState;
    }

    @Override
    public final Object l(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Reading the state during composition lets Compose redraw this content when it
            // changes.
            boolean booleanValue = ((Boolean) this.expandedState.getValue()).booleanValue();
            TimePickerState time = this.time;
            if (booleanValue) {
                // The two groups use different keys so slot data from one branch is not reused for
                // the other when the state flips.
                composer.startReplaceGroup(-1845249179);
                ln.g(0, null, time, composer, null);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1845181692);
                ln.i(time, null, null, 0, composer, 0);
                composer.endReplaceGroup();
            }
        }
        return Q0_2.a;
    }
}
