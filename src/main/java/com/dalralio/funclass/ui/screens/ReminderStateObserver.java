/*
 * Refreshes five MutableState values each time j receives Lifecycle.Event.ON_RESUME. Two come from
 * ReminderNotifier checks on the stored Context, and three come from the supplied readFlag
 * callbacks.
 */
package com.dalralio.funclass.ui.screens;

import android.content.Context;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.Z_2;
import androidx.lifecycle.LifecycleOwner;
import functions.a_2;
import com.dalralio.funclass.reminder.ReminderNotifier;

public final class ReminderStateObserver implements Z_2 {
    public final Context context;
    public final a_2 readFlag1;
    public final a_2 readFlag2;
    public final a_2 readFlag3;
    public final MutableState reminderEnabled;
    public final MutableState exactAlarmEnabled;
    public final MutableState flag1State;
    public final MutableState flag2State;
    public final MutableState flag3State;

    public ReminderStateObserver(
            Context context,
            a_2 readFlag1,
            a_2 readFlag2,
            a_2 readFlag3,
            MutableState reminderEnabled,
            MutableState exactAlarmEnabled,
            MutableState flag1State,
            MutableState flag2State,
            MutableState flag3State
    ) {
        this.context = context;
        this.readFlag1 = readFlag1;
        this.readFlag2 = readFlag2;
        this.readFlag3 = readFlag3;
        this.reminderEnabled = reminderEnabled;
        this.exactAlarmEnabled = exactAlarmEnabled;
        this.flag1State = flag1State;
        this.flag2State = flag2State;
        this.flag3State = flag3State;
    }

    @Override
    public final void j(LifecycleOwner owner, Lifecycle.Event event) {
        // Every other event, including ON_START and ON_PAUSE, leaves all five states untouched.
        if (event == Lifecycle.Event.ON_RESUME) {
            Context context = this.context;
            // The two ReminderNotifier checks run before the flag callbacks, and both read the
            // Context captured at construction.
            this.reminderEnabled.setValue(ReminderNotifier.INSTANCE.hasPostPermission(context));
            this.exactAlarmEnabled.setValue(ReminderNotifier.INSTANCE.isPromotedNotificationAllowed(context));
            // Each readFlag callback's c() result is cast to Boolean. A callback returning any
            // other type throws ClassCastException, while a null result is stored as null.
            this.flag1State.setValue((Boolean) this.readFlag1.c());
            this.flag2State.setValue((Boolean) this.readFlag2.c());
            this.flag3State.setValue((Boolean) this.readFlag3.c());
        }

    }

}
