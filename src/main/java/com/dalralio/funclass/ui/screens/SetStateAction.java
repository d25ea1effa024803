/*
 * Writes the captured CalendarOccurrence into target and returns Unit.
 */
package com.dalralio.funclass.ui.screens;

import androidx.compose.runtime.MutableState;
import functions.Lambda0;
import java.time.format.DateTimeFormatter;
import kotlin.Unit;
import app.schedule.CalendarOccurrence;

public final class SetStateAction implements Lambda0 {
    /**
     * mode is stored by the constructor and read only by the switch in invoke.
     */
    public final int mode;
    public final CalendarOccurrence value;
    public final MutableState target;

    public SetStateAction(CalendarOccurrence value, MutableState target, int mode) {
        this.mode = mode;
        this.value = value;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        CalendarOccurrence value = this.value;
        MutableState target = this.target;
        // Both branches end with the same setValue call, so mode 0 and every other mode give the
        // same result; only the branch taken differs.
        switch (mode) {
            case 0:
                {
                    DateTimeFormatter formatter = ScheduleScreenKt.timeFormatter;
                    target.setValue(value);
                    return unit;
                }
            default:
                {
                    DateTimeFormatter formatter = ScheduleScreenKt.timeFormatter;
                    target.setValue(value);
                    return unit;
                }
        }
    }
}
