/*
 * Each call of c makes one write to the single MutableState given at construction and returns
 * Q0_2.a. Most branches set null, TRUE or FALSE, or flip a Boolean; three defer to
 * ImportScreen.updateState with a fixed flag, and the default stores the string "start".
 */
package com.dalralio.funclass.ui.components;

import androidx.compose.runtime.MutableState;

import com.dalralio.funclass.ui.screens.ImportScreen;
import com.dalralio.funclass.ui.screens.ScheduleScreenKt;

import java.time.format.DateTimeFormatter;

import kotlin.Q0_2;

// Several merged click handlers; classId selects the change applied to the state.
public final class StateResetAction implements b3.a_2 {
    public final int classId;
    /**
     * The type it must hold depends on classId: branches 0 and 26 cast its value to Boolean, and
     * other branches write null, Booleans or a String.
     */
    public final MutableState state;

    public StateResetAction(int classId, MutableState state) {
        this.classId = classId;
        this.state = state;
    }

    @Override
    public final Object c() {
        Q0_2 q0 = Q0_2.a;
        MutableState state = this.state;
        switch (this.classId) {
            case 0:
                // Flips the Boolean, so true becomes false; null or a non-Boolean value throws.
                state.setValue(Boolean.valueOf(!((Boolean) state.getValue()).booleanValue()));
                return q0;
            case 1:
                state.setValue((Object) null);
                return q0;
            case 2:
                state.setValue((Object) null);
                return q0;
            case 3:
                state.setValue((Object) null);
                return q0;
            case 4:
                state.setValue((Object) null);
                return q0;
            case 5:
                state.setValue((Object) null);
                return q0;
            case 6:
                state.setValue(Boolean.FALSE);
                return q0;
            case 7:
                state.setValue(Boolean.TRUE);
                return q0;
            case 8:
                state.setValue((Object) null);
                return q0;
            case 9:
                state.setValue((Object) null);
                return q0;
            case 10:
                // ImportScreen.updateState receives false here and in case 16, and true in case
                // 13.
                ImportScreen.updateState(state, false);
                return q0;
            case 11:
                state.setValue(Boolean.FALSE);
                return q0;
            case 12:
                state.setValue((Object) null);
                return q0;
            case 13:
                ImportScreen.updateState(state, true);
                return q0;
            case 14:
                state.setValue(Boolean.TRUE);
                return q0;
            case 15:
                state.setValue((Object) null);
                return q0;
            case 16:
                ImportScreen.updateState(state, false);
                return q0;
            case 17:
                state.setValue(Boolean.FALSE);
                return q0;
            case 18:
                // Reading ScheduleScreenKt.timeFormatter causes that class to be initialised, by
                // Java's class-initialisation rules, if it has not been already; cases 18 to 29
                // and the default all do this before writing.
                DateTimeFormatter dateTimeFormatter = ScheduleScreenKt.timeFormatter;
                state.setValue((Object) null);
                return q0;
            case 19:
                DateTimeFormatter dateTimeFormatter2 = ScheduleScreenKt.timeFormatter;
                state.setValue((Object) null);
                return q0;
            case 20:
                DateTimeFormatter dateTimeFormatter3 = ScheduleScreenKt.timeFormatter;
                state.setValue((Object) null);
                return q0;
            case 21:
                DateTimeFormatter dateTimeFormatter4 = ScheduleScreenKt.timeFormatter;
                state.setValue((Object) null);
                return q0;
            case 22:
                DateTimeFormatter dateTimeFormatter5 = ScheduleScreenKt.timeFormatter;
                state.setValue((Object) null);
                return q0;
            case 23:
                DateTimeFormatter dateTimeFormatter6 = ScheduleScreenKt.timeFormatter;
                state.setValue((Object) null);
                return q0;
            case 24:
                DateTimeFormatter dateTimeFormatter7 = ScheduleScreenKt.timeFormatter;
                state.setValue(Boolean.TRUE);
                return q0;
            case 25:
                DateTimeFormatter dateTimeFormatter8 = ScheduleScreenKt.timeFormatter;
                state.setValue(Boolean.FALSE);
                return q0;
            case 26:
                DateTimeFormatter dateTimeFormatter9 = ScheduleScreenKt.timeFormatter;
                // Same flip as case 0.
                state.setValue(Boolean.valueOf(!((Boolean) state.getValue()).booleanValue()));
                return q0;
            case 27:
                DateTimeFormatter dateTimeFormatter10 = ScheduleScreenKt.timeFormatter;
                state.setValue((Object) null);
                return q0;
            case 28:
                DateTimeFormatter dateTimeFormatter11 = ScheduleScreenKt.timeFormatter;
                state.setValue((Object) null);
                return q0;
            default:
                DateTimeFormatter dateTimeFormatter12 = ScheduleScreenKt.timeFormatter;
                // Any classId of 29 or more, or below 0, stores the string "start", so the state
                // must accept a String here.
                state.setValue("start");
                return q0;
        }
    }
}
