/*
 * Composable frame for the event editor. On each composition that is not skipped, it builds a
 * title slot from course and event, a button slot from onDismiss, and a content slot holding every
 * captured callback and state holder. It then passes them, with the theme's TopAppBarColors, to
 * androidx.compose.material3.y0_2.b. The class itself only carries references; the editing state
 * lives in caller-created MutableState, MutableIntState and SnapshotStateList objects that
 * EventTopBarContent reads and writes. State objects, not their values, are handed on, so
 * EventTopBarContent sees current values without this class being rebuilt.
 */
package com.dalralio.funclass.ui.screens;

import androidx.compose.material3.TopAppBarColors;

import com.dalralio.funclass.core.model.CalendarEvent;
import com.dalralio.funclass.core.model.Course;
import com.dalralio.funclass.ui.MainUiState;
import com.dalralio.funclass.ui.theme.AppThemeKt;
import functions.Lambda0;
import functions.Lambda1;

import java.time.ZoneId;

@kotlin.L_2
final class EventDetailContent implements functions.Lambda2<androidx.compose.runtime.Composer, Integer, kotlin.Q0_2> {
    public final Course course;
    public final CalendarEvent event;
    public final Lambda0 onDismiss;
    public final MainUiState viewModel;
    public final Lambda1 onEventDateChange;
    public final ZoneId zone;
    public final Lambda1 onEventTimeChange;
    /**
     * The same list instance is passed to EventTopBarContent, so edits made there are visible to
     * every other holder of this list.
     */
    public final androidx.compose.runtime.snapshots.SnapshotStateList timeSlots;
    /**
     * Each editor-field state is passed on as the state object itself, never as a snapshot of its
     * value.
     */
    public final androidx.compose.runtime.MutableState titleState;
    public final androidx.compose.runtime.MutableState locationState;
    public final androidx.compose.runtime.MutableState noteState;
    public final androidx.compose.runtime.MutableState reminderState;
    public final androidx.compose.runtime.MutableState startTimeState;
    public final androidx.compose.runtime.MutableState endTimeState;
    public final androidx.compose.runtime.MutableState repeatState;
    public final androidx.compose.runtime.MutableState colorState;
    public final androidx.compose.runtime.MutableState allDayState;
    public final androidx.compose.runtime.MutableState attendeesState;
    public final androidx.compose.runtime.MutableState alarmState;
    public final androidx.compose.runtime.MutableState priorityState;
    public final androidx.compose.runtime.MutableState categoryState;
    public final androidx.compose.runtime.MutableState urgencyState;
    public final androidx.compose.runtime.MutableState visibilityState;
    /**
     * The only int-valued state. It and dirtyState become the last two arguments of
     * EventTopBarContent.
     */
    public final androidx.compose.runtime.MutableIntState indexState;
    public final androidx.compose.runtime.MutableState dirtyState;

    /**
     * Parameter order differs from both the field order and the EventTopBarContent argument order:
     * indexState comes first, and callbacks, event, course, view model and zone come last. Most
     * parameters share the type MutableState, so a swapped argument still compiles but silently
     * binds the wrong field.
     */
    public EventDetailContent(androidx.compose.runtime.MutableIntState indexState,
                              androidx.compose.runtime.MutableState titleState, androidx.compose.runtime.MutableState locationState,
                              androidx.compose.runtime.MutableState noteState, androidx.compose.runtime.MutableState reminderState,
                              androidx.compose.runtime.MutableState startTimeState, androidx.compose.runtime.MutableState endTimeState,
                              androidx.compose.runtime.MutableState repeatState,
                              androidx.compose.runtime.MutableState colorState,
                              androidx.compose.runtime.MutableState allDayState,
                              androidx.compose.runtime.MutableState attendeesState,
                              androidx.compose.runtime.MutableState alarmState,
                              androidx.compose.runtime.MutableState priorityState,
                              androidx.compose.runtime.MutableState categoryState,
                              androidx.compose.runtime.MutableState urgencyState,
                              androidx.compose.runtime.MutableState visibilityState,
                              androidx.compose.runtime.MutableState dirtyState,
                              androidx.compose.runtime.snapshots.SnapshotStateList timeSlots, Lambda0 onDismiss,
                              Lambda1 onEventDateChange, Lambda1 onEventTimeChange,
                              CalendarEvent calendarEvent, Course course, MainUiState mainUiState,
                              ZoneId zoneId) {
        this.course = course;
        this.event = calendarEvent;
        this.onDismiss = onDismiss;
        this.viewModel = mainUiState;
        this.onEventDateChange = onEventDateChange;
        this.zone = zoneId;
        this.onEventTimeChange = onEventTimeChange;
        this.timeSlots = timeSlots;
        this.titleState = titleState;
        this.locationState = locationState;
        this.noteState = noteState;
        this.reminderState = reminderState;
        this.startTimeState = startTimeState;
        this.endTimeState = endTimeState;
        this.repeatState = repeatState;
        this.colorState = colorState;
        this.allDayState = allDayState;
        this.attendeesState = attendeesState;
        this.alarmState = alarmState;
        this.priorityState = priorityState;
        this.categoryState = categoryState;
        this.urgencyState = urgencyState;
        this.visibilityState = visibilityState;
        this.indexState = indexState;
        this.dirtyState = dirtyState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        // When the low two bits of changedArg are 2 and the composer may skip, nothing below runs
        // and the earlier frame stays.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Colors are read from the theme on each composition that is not skipped.
            TopAppBarColors defaultTypography = AppThemeKt.typographyScheme(composer);
            // The title slot depends only on course and event.
            androidx.compose.runtime.internal.ComposableLambda composableLambda1 = androidx.compose.runtime.internal.u_2.c(-1139644852, new EditorTitleLambda(this.course, this.event), composer);
            // onDismiss is used twice: it is wrapped by ButtonLambda2 for the button slot and
            // passed to EventTopBarContent as its fourth argument.
            Lambda0 screenComposableLambdas = this.onDismiss;
            androidx.compose.runtime.internal.ComposableLambda composableLambda0 = androidx.compose.runtime.internal.u_2.c(2019377998, new ButtonLambda2(screenComposableLambdas), composer);
            // These locals only alias the fields. No state value is read here, so this composition
            // scope does not subscribe to any of the states.
            androidx.compose.runtime.MutableIntState index = this.indexState;
            androidx.compose.runtime.MutableState dirty = this.dirtyState;
            MainUiState mainUiState = this.viewModel;
            Lambda1 onEventDateChange = this.onEventDateChange;
            ZoneId zone = this.zone;
            Lambda1 onEventTimeChange = this.onEventTimeChange;
            androidx.compose.runtime.snapshots.SnapshotStateList timeSlots = this.timeSlots;
            androidx.compose.runtime.MutableState title = this.titleState;
            androidx.compose.runtime.MutableState location = this.locationState;
            androidx.compose.runtime.MutableState note = this.noteState;
            androidx.compose.runtime.MutableState reminder = this.reminderState;
            androidx.compose.runtime.MutableState startTime = this.startTimeState;
            androidx.compose.runtime.MutableState endTime = this.endTimeState;
            androidx.compose.runtime.MutableState repeat = this.repeatState;
            androidx.compose.runtime.MutableState color = this.colorState;
            androidx.compose.runtime.MutableState allDay = this.allDayState;
            androidx.compose.runtime.MutableState attendees = this.attendeesState;
            androidx.compose.runtime.MutableState alarm = this.alarmState;
            androidx.compose.runtime.MutableState priority = this.priorityState;
            androidx.compose.runtime.MutableState category = this.categoryState;
            androidx.compose.runtime.MutableState urgency = this.urgencyState;
            androidx.compose.runtime.MutableState visibility = this.visibilityState;

            // EventTopBarContent takes, in order: course, view model, date callback, dismiss
            // callback, zone, event, time callback, time slots, the fifteen field states from
            // title to visibility, then index and dirty. The integer constants passed alongside
            // each lambda are fixed for their call site.
            androidx.compose.material3.y0_2.b(
                    composableLambda1, null, composableLambda0,
                    androidx.compose.runtime.internal.u_2.c(464187767,
                            new EventTopBarContent(this.course, mainUiState, onEventDateChange, screenComposableLambdas, zone, this.event, onEventTimeChange, timeSlots, title, location, note, reminder, startTime, endTime, repeat, color, allDay, attendees, alarm, priority, category, urgency, visibility, index, dirty),
                            composer),
                    0.0f, null, defaultTypography, null, composer, 3462, 178);
        }
        return kotlin.Q0_2.a;
    }
}
