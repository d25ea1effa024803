/*
 * Callback with two unrelated behaviours, chosen by which constructor built it. The
 * ScheduleAppearance constructor gives variant 0, which starts a ThemeImportJob on a coroutine
 * scope when the appearance has a background URI. The MainUiState constructor gives variant 1,
 * which either asks for the notification permission or posts a sample reminder through
 * ReminderNotifier and reports its message. The source, scope and settings fields hold different
 * types in each variant and are cast back in c(). Each variant must therefore be built only
 * through its own constructor.
 */
package com.dalralio.funclass.ui.screens;

import android.content.Context;
import android.os.Build;

import com.dalralio.funclass.core.model.Course;
import com.dalralio.funclass.core.model.CourseSession;
import com.dalralio.funclass.core.model.ReminderSettings;
import com.dalralio.funclass.core.model.ScheduleAppearance;
import com.dalralio.funclass.reminder.ReminderNotifier;
import com.dalralio.funclass.ui.MainUiState;

import java.util.List;

public final class ReminderAction implements b3.a_2 {
    // Selects which lambda body c() runs.
    public final int variant;
    /**
     * Holds a ManagedActivityResultLauncher in variant 1 and a ScheduleAppearance in variant 0.
     */
    public final Object source;
    /**
     * Holds a MainUiState in variant 1 and a kotlinx.coroutines.internal.g_2 scope in variant 0.
     */
    public final Object scope;
    public final Context context;
    public final androidx.compose.runtime.MutableState permissionState;
    public final kotlin.jvm.functions.Function1 onReminderSet;
    public final androidx.compose.runtime.MutableState reminderState;
    /**
     * Holds ReminderSettings in variant 1 and a MutableState in variant 0.
     */
    public final Object settings;

    public ReminderAction(androidx.activity.compose.ManagedActivityResultLauncher source, MainUiState scope, Context context,
            ReminderSettings settings, kotlin.jvm.functions.Function1 onReminderSet, androidx.compose.runtime.MutableState permissionState,
            androidx.compose.runtime.MutableState reminderState) {
        variant = 1;
        this.source = source;
        this.scope = scope;
        this.context = context;
        this.onReminderSet = onReminderSet;
        this.permissionState = permissionState;
        this.reminderState = reminderState;
        this.settings = settings;
    }

    public ReminderAction(ScheduleAppearance source, kotlinx.coroutines.internal.g_2 scope, Context context,
            kotlin.jvm.functions.Function1 onReminderSet, androidx.compose.runtime.MutableState permissionState,
            androidx.compose.runtime.MutableState reminderState, androidx.compose.runtime.MutableState settings) {
        variant = 0;
        this.source = source;
        this.scope = scope;
        this.context = context;
        this.onReminderSet = onReminderSet;
        this.permissionState = permissionState;
        this.reminderState = reminderState;
        this.settings = settings;
    }

    @Override
    public final Object c() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (variant) {
            case 0:
                {
                    String backgroundUri = ((ScheduleAppearance) source).getBackgroundUri();
                    // With no background URI the call does nothing. Otherwise the job gets the
                    // context, the URI, the callback and three states, and is handed with the
                    // scope to kotlinx.coroutines.k_2.c.
                    if (backgroundUri != null) {
                        androidx.compose.runtime.MutableState settings = (androidx.compose.runtime.MutableState) this.settings;
                        Context context = this.context;
                        kotlin.jvm.functions.Function1 onReminderSet = this.onReminderSet;
                        androidx.compose.runtime.MutableState permissionState = this.permissionState;
                        androidx.compose.runtime.MutableState reminderState = this.reminderState;
                        ThemeImportJob job = new ThemeImportJob(context, backgroundUri, onReminderSet, permissionState,
                                reminderState, settings, null);
                        kotlinx.coroutines.k_2.c((kotlinx.coroutines.internal.g_2) scope, null, null, job, 3);
                    }
                    return unit;
                }
            default:
                // The permission request is made only on API 33 or higher while permissionState is
                // false. That path returns without posting, so a later call must post the
                // reminder. Below API 33 the reminder is posted whatever permissionState holds.
                if (!(Boolean) permissionState.getValue() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    androidx.activity.compose.ManagedActivityResultLauncher launcher = (androidx.activity.compose.ManagedActivityResultLauncher) source;
                    String permission = "android.permission.POST_NOTIFICATIONS";
                    launcher.launch(permission);
                } else {
                    List courses = ((MainUiState) this.scope).getCourses();
                    // The course comes from a0_2.y applied to the course list and may be null. The
                    // session is picked from the course's sessions in the same way.
                    Course course = (Course) kotlin.collections.a0_2.y(courses);
                    String room = null;
                    List sessions;
                    CourseSession session;
                    if (course != null && (sessions = course.getSessions()) != null) {
                        session = (CourseSession) kotlin.collections.a0_2.y(sessions);
                    } else {
                        session = null;
                    }
                    String courseName;
                    // A missing course, or a course with a null name, falls back to a fixed sample
                    // course name.
                    if (course == null || (courseName = course.getName()) == null) {
                        courseName = "高等数学";
                    }
                    // The room falls back to a fixed sample room in three cases: there is no
                    // session, the session room is null, or kotlin.text.E_2.w returns true for it.
                    if (session != null) {
                        String sessionRoom = session.getRoom();
                        if (sessionRoom != null) {
                            if (!kotlin.text.E_2.w(sessionRoom)) {
                                room = sessionRoom;
                            }
                            if (room == null) {
                                room = "教A-101";
                            }
                        } else {
                            room = "教A-101";
                        }
                    } else {
                        room = "教A-101";
                    }
                    // Class starts 15 minutes from now.
                    long start = System.currentTimeMillis() + 900000L;
                    // E_2.X gets 7 and the room, and its result goes to postReminder as one
                    // argument. The full room is passed again near the end of the same call.
                    int truncateAt = 7;
                    String substring = kotlin.text.E_2.X(truncateAt, room);
                    ReminderSettings reminderSettings = (ReminderSettings) settings;
                    boolean fluidCloudEnabled = reminderSettings.getFluidCloudEnabled();
                    boolean fluidCloudShowCountdown = reminderSettings.getFluidCloudShowCountdown();
                    String reminderText = "15分钟后开始上课";
                    // The notification uses the fixed id 99001, a fixed 15-minute text and the
                    // start time above. A call at 1,000,000 ms gives a start of 1,900,000 ms. The
                    // two fluid-cloud flags are copied from ReminderSettings.
                    String message = ReminderNotifier.INSTANCE.postReminder(this.context, 99001, courseName, reminderText,
                            substring, true, start, true, fluidCloudEnabled, fluidCloudShowCountdown, room, "").getMessage();
                    // The message from the post result is stored in reminderState first and then
                    // passed to onReminderSet.
                    this.reminderState.setValue(message);
                    this.onReminderSet.invoke(message);
                }
                return unit;
        }
    }
}
