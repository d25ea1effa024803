package com.dalralio.funclass.ui.screens;

import android.content.Context;
import androidx.compose.runtime.C1_2;
import androidx.lifecycle.O_2;
import androidx.lifecycle.Z_2;
import androidx.lifecycle.e0_2;
import functions.a_2;
import com.dalralio.funclass.reminder.ReminderNotifier;

/**
 * Re-reads permission and flag values each time the owner resumes, so changes made while it was
 * paused show up on return.
 */
public final class ReminderStateObserver implements Z_2 {
    public final Context context;
    public final a_2 readFlag1;
    public final a_2 readFlag2;
    public final a_2 readFlag3;
    public final C1_2 reminderEnabled;
    public final C1_2 exactAlarmEnabled;
    public final C1_2 flag1State;
    public final C1_2 flag2State;
    public final C1_2 flag3State;

    public ReminderStateObserver(
            Context context,
            a_2 readFlag1,
            a_2 readFlag2,
            a_2 readFlag3,
            C1_2 reminderEnabled,
            C1_2 exactAlarmEnabled,
            C1_2 flag1State,
            C1_2 flag2State,
            C1_2 flag3State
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
    public final void j(e0_2 owner, O_2.a_2 event) {
        // Every other lifecycle event is ignored.
        if (event == O_2.a_2.ON_RESUME) {
            Context context = this.context;
            this.reminderEnabled.setValue(ReminderNotifier.hasPostPermission(context));
            // exactAlarmEnabled takes the result of isPromotedNotificationAllowed.
            this.exactAlarmEnabled.setValue(ReminderNotifier.isPromotedNotificationAllowed(context));
            // Each reader's result is cast to Boolean. A non-Boolean result throws
            // ClassCastException, while null passes the cast and is stored.
            this.flag1State.setValue((Boolean) this.readFlag1.c());
            this.flag2State.setValue((Boolean) this.readFlag2.c());
            this.flag3State.setValue((Boolean) this.readFlag3.c());
        }

    }

}
