/*
 * Stores the captured index in pageIndex and loads the matching getWeekNotes entry of the session
 * into noteText.
 */
package com.dalralio.funclass.ui.screens;

import androidx.compose.runtime.MutableState;
import com.dalralio.funclass.core.model.CourseSession;
import functions.Lambda0;
import kotlin.Unit;

@kotlin.L_2
final class SelectNoteAction implements Lambda0<Unit> {
    public final int index;
    public final CourseSession session;
    public final androidx.compose.runtime.MutableIntState pageIndex;
    public final MutableState noteText;

    public SelectNoteAction(int index, CourseSession session, androidx.compose.runtime.MutableIntState pageIndex, MutableState noteText) {
        this.index = index;
        this.session = session;
        this.pageIndex = pageIndex;
        this.noteText = noteText;
    }

    @Override
    public final Object invoke() {
        androidx.compose.runtime.MutableIntState pageIndex = this.pageIndex;
        int index = this.index;
        // pageIndex is written before the lookup, so if get throws for this index, the index
        // change has already happened.
        pageIndex.setIntValue(index);
        String note = (String) session.getWeekNotes().get(index);
        // A null entry becomes the empty string, so noteText is never set to null here.
        String text = note == null ? "" : note;
        noteText.setValue(text);
        return Unit.INSTANCE;
    }
}
