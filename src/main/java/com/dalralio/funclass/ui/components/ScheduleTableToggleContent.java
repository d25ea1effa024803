package com.dalralio.funclass.ui.components;

import androidx.compose.material3.ln;
import androidx.compose.material3.on;
import androidx.compose.runtime.C1_2;
import androidx.compose.runtime.x_2;

import kotlin.Q0_2;

final class ScheduleTableToggleContent implements b3.p_2 {

    public final on time;

    public final C1_2 expandedState;

    /**
     * expandedState must hold a non-null Boolean, because l unboxes it on every pass that is not
     * skipped.
     */
    public ScheduleTableToggleContent(on time, C1_2 expandedState) {
        this.time = time;
        this.expandedState = expandedState;
    }

    @Override
    public final Object l(Object composerArg, Object changedArg) {
        x_2 composer = (x_2) composerArg;
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.D()) {
            composer.e();
        } else {
            boolean booleanValue = ((Boolean) this.expandedState.getValue()).booleanValue();
            on time = this.time;
            // true renders ln.g and false renders ln.i. Both receive the same time.
            if (booleanValue) {
                // Each branch has its own key constant. The two keys must stay different, and each
                // branch must keep its paired calls.
                composer.L(-1845249179);
                ln.g(0, null, time, composer, null);
                composer.A();
            } else {
                composer.L(-1845181692);
                ln.i(time, null, null, 0, composer, 0);
                composer.A();
            }
        }
        return Q0_2.a;
    }
}
