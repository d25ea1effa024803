/*
 * Click action bound to one HolidayAdjustment. Invoking it passes that adjustment's getId() to
 * $onSelect and returns kotlin.Q0_2.a.
 */
package com.dalralio.funclass.ui.screens;

import com.dalralio.funclass.core.model.HolidayAdjustment;

import functions.Lambda0;
import functions.Lambda1;

@kotlin.L_2
final class HolidayAdjustmentAction implements Lambda0 {
    public final Lambda1 $onSelect;
    public final HolidayAdjustment $adjustment;

    public HolidayAdjustmentAction(Lambda1 onSelect, HolidayAdjustment adjustment) {
        this.$onSelect = onSelect;
        this.$adjustment = adjustment;
    }

    @Override
    public final Object invoke() {
        // The id is read at invoke time, and onSelect receives the id rather than the adjustment
        // object.
        this.$onSelect.invoke(this.$adjustment.getId());
        return kotlin.Q0_2.a;
    }
}
