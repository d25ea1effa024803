/*
 * Callback that changes an integer page index held in a MutableIntState. The variant fixed at
 * construction decides whether c() sets the index to a fixed page or moves it by one. Variants 0
 * and 2 set 0, variants 1 and 3 set 1, and variant 4 sets 2. Variants 5, 7 and 9 subtract one,
 * while 6, 8 and any other value add one.
 */
package com.dalralio.funclass.ui.screens;

import java.time.format.DateTimeFormatter;

public final class CalendarNavAction implements b3.a_2 {
    // Selects which lambda body c() runs.
    public final int variant;
    public final androidx.compose.runtime.MutableIntState pageState;

    public CalendarNavAction(androidx.compose.runtime.MutableIntState pageState, int variant) {
        this.variant = variant;
        this.pageState = pageState;
    }

    @Override
    public final Object c() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        androidx.compose.runtime.MutableIntState pageState = this.pageState;
        // Steps read the current value and write it back with no range check. Variant 5 called at
        // index 0 gives -1, so any limit must come from the caller.
        switch (variant) {
            case 0:
                pageState.setIntValue(0);
                return unit;
            case 1:
                pageState.setIntValue(1);
                return unit;
            case 2:
                {
                    DateTimeFormatter formatter = CalendarScreenKt.getTIME_FORMATTER();
                    pageState.setIntValue(0);
                    return unit;
                }
            case 3:
                {
                    DateTimeFormatter formatter = CalendarScreenKt.getTIME_FORMATTER();
                    pageState.setIntValue(1);
                    return unit;
                }
            case 4:
                {
                    DateTimeFormatter formatter = CalendarScreenKt.getTIME_FORMATTER();
                    pageState.setIntValue(2);
                    return unit;
                }
            case 5:
                // For example, index 3 becomes 2 under variant 5 and becomes 4 under variant 6.
                pageState.setIntValue(pageState.getIntValue() - 1);
                return unit;
            case 6:
                pageState.setIntValue(pageState.getIntValue() + 1);
                return unit;
            case 7:
                pageState.setIntValue(pageState.getIntValue() - 1);
                return unit;
            case 8:
                pageState.setIntValue(pageState.getIntValue() + 1);
                return unit;
            case 9:
                pageState.setIntValue(pageState.getIntValue() - 1);
                return unit;
            default:
                pageState.setIntValue(pageState.getIntValue() + 1);
                return unit;
        }
    }
}
