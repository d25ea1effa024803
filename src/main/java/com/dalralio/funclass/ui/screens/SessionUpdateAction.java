/*
 * Click actions that edit course sessions kept in Compose state. The constructor used fixes
 * variant. Variant 0 removes one week's note from the session at index, variant 1 sets that
 * session's day of week, and variant 2 stores a WeekNoteEditRequest in a MutableState. Sessions
 * are never changed in place: each edit builds a copy and writes it back with set, which the
 * SnapshotStateList reports to anything reading it.
 */
package com.dalralio.funclass.ui.screens;

import com.dalralio.funclass.core.model.CourseSession;

import functions.Lambda0;

import java.util.LinkedHashMap;

public final class SessionUpdateAction implements Lambda0 {
    /**
     * Only the constructors set this, to 0, 1 or 2; it decides how subject, target, index and
     * value are cast in invoke.
     */
    public final int variant;
    /**
     * Position of the session in the list for variants 0 and 1. For variant 2, it is passed
     * unchanged as the first WeekNoteEditRequest argument.
     */
    public final int index;
    public final Object subject;
    public final Object target;
    /**
     * The week key to remove in variant 0, the new day of week in variant 1, and the second
     * WeekNoteEditRequest argument in variant 2.
     */
    public final int value;

    public SessionUpdateAction(CourseSession courseSession, androidx.compose.runtime.snapshots.SnapshotStateList list, int index, int value) {
        this.variant = 0;
        this.subject = courseSession;
        this.target = list;
        this.index = index;
        this.value = value;
    }

    /**
     * Takes the same parameter types as the first constructor in a different order. That order
     * alone selects variant 1, so swapping arguments at a call site changes which edit is made.
     */
    public SessionUpdateAction(androidx.compose.runtime.snapshots.SnapshotStateList list, int index, CourseSession courseSession, int value) {
        this.variant = 1;
        this.target = list;
        this.index = index;
        this.subject = courseSession;
        this.value = value;
    }

    public SessionUpdateAction(int index, int value, String text, androidx.compose.runtime.MutableState state) {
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
                // The removal acts on the LinkedHashMap that I0_2.k returns for getWeekNotes(),
                // and that map goes into the copy. For example, value 3 drops key 3; if week 3 has
                // no note, a copy is still written back.
                LinkedHashMap map = kotlin.collections.I0_2.k(courseSession.getWeekNotes());
                map.remove(Integer.valueOf(this.value));
                ((androidx.compose.runtime.snapshots.SnapshotStateList) this.target).set(this.index, courseSession.copy(courseSession.getId(), courseSession.getSyncId(), courseSession.getCourseId(), courseSession.getTableId(), courseSession.getDayOfWeek(), courseSession.getStartNode(), courseSession.getNodeCount(), courseSession.getWeeks(), courseSession.getUseCustomTime(), courseSession.getCustomStartTime(), courseSession.getCustomEndTime(), courseSession.getRoom(), courseSession.getTeacher(), courseSession.getSessionNote(), map, courseSession.getLabel(), courseSession.getUpdatedAt(), courseSession.isDeleted()));
                return kotlin.Q0_2.a;
            case 1:
                ((androidx.compose.runtime.snapshots.SnapshotStateList) this.target).set(this.index, ((CourseSession) this.subject).copy(((CourseSession) this.subject).getId(), ((CourseSession) this.subject).getSyncId(), ((CourseSession) this.subject).getCourseId(), ((CourseSession) this.subject).getTableId(), this.value, ((CourseSession) this.subject).getStartNode(), ((CourseSession) this.subject).getNodeCount(), ((CourseSession) this.subject).getWeeks(), ((CourseSession) this.subject).getUseCustomTime(), ((CourseSession) this.subject).getCustomStartTime(), ((CourseSession) this.subject).getCustomEndTime(), ((CourseSession) this.subject).getRoom(), ((CourseSession) this.subject).getTeacher(), ((CourseSession) this.subject).getSessionNote(), ((CourseSession) this.subject).getWeekNotes(), ((CourseSession) this.subject).getLabel(), ((CourseSession) this.subject).getUpdatedAt(), ((CourseSession) this.subject).isDeleted()));
                return kotlin.Q0_2.a;
            default:
                ((androidx.compose.runtime.MutableState) this.target).setValue(new WeekNoteEditRequest(this.index, this.value, (String) this.subject));
                return kotlin.Q0_2.a;
        }
    }
}
