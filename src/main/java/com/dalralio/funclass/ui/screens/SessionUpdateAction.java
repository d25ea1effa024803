package com.dalralio.funclass.ui.screens;

import com.dalralio.funclass.core.model.CourseSession;

import functions.Lambda0;

import java.util.LinkedHashMap;

public final class SessionUpdateAction implements Lambda0 {
    public final int variant;
    public final int index;
    public final Object subject;
    public final Object target;
    public final int value;

    /**
     * Argument order picks the variant: session first gives 0, list first gives 1, index first
     * gives 2.
     */
    public SessionUpdateAction(CourseSession courseSession, androidx.compose.runtime.snapshots.H_2 list, int index, int value) {
        this.variant = 0;
        this.subject = courseSession;
        this.target = list;
        this.index = index;
        this.value = value;
    }

    public SessionUpdateAction(androidx.compose.runtime.snapshots.H_2 list, int index, CourseSession courseSession, int value) {
        this.variant = 1;
        this.target = list;
        this.index = index;
        this.subject = courseSession;
        this.value = value;
    }

    public SessionUpdateAction(int index, int value, String text, androidx.compose.runtime.C1_2 state) {
        this.variant = 2;
        this.index = index;
        this.value = value;
        this.subject = text;
        this.target = state;
    }

    @Override // functions.Lambda0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // Drop the note stored for this week
                CourseSession courseSession = (CourseSession) this.subject;
                // The note map is edited through the map returned here, and that map then goes
                // into the copy.
                LinkedHashMap map = kotlin.collections.I0_2.k(courseSession.weekNotes);
                // Keyed by the week in value, not by index, which is the list position. A missing
                // key leaves the map unchanged.
                map.remove(Integer.valueOf(this.value));
                ((androidx.compose.runtime.snapshots.H_2) this.target).set(this.index, CourseSession.copy$default(courseSession, 0L, 0, 0, 0, null, false, null, null, null, null, null, map, 0L, 245759));
                return kotlin.Q0_2.a;
            case 1:
                ((androidx.compose.runtime.snapshots.H_2) this.target).set(this.index, CourseSession.copy$default((CourseSession) this.subject, 0L, this.value, 0, 0, null, false, null, null, null, null, null, null, 0L, 262127));
                return kotlin.Q0_2.a;
            default:
                ((androidx.compose.runtime.C1_2) this.target).setValue(new WeekNoteEditRequest((String) this.subject, this.index, this.value));
                return kotlin.Q0_2.a;
        }
    }
}
