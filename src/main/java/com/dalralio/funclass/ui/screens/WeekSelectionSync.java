/*
 * Serves two unrelated actions through one c method, chosen by a kind set in the constructor. Kind
 * 0 runs a callback, then hands a ScrollToPageAction to the pager scope when the current page
 * differs from the one derived from the academic week. Kind 1 writes the manually chosen weeks
 * into one session of a list and clears a dialog state. The four Object fields hold different
 * types for each kind and are cast back in c.
 */
package com.dalralio.funclass.ui.screens;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import functions.a_2;
import com.dalralio.funclass.core.model.CourseSession;
import com.dalralio.funclass.core.model.WeekSet;
import com.dalralio.funclass.ui.MainUiState;
import kotlin.Q0_2;
import kotlinx.coroutines.internal.g_2;

import java.util.Set;

public final class WeekSelectionSync implements a_2 {
    /**
     * Set to 0 by the first constructor and 1 by the second; c treats any non-zero value as kind
     * 1.
     */
    public final int kind;
    public final Object callback;
    /**
     * The page count for kind 0, and the list index of the session to replace for kind 1.
     */
    public final int count;
    public final Object resizeToken;
    public final Object state;
    public final Object scope;

    public WeekSelectionSync(a_2 c, MainUiState uiState, int count, PagerState pagerState, g_2 pagerScope) {
        this.kind = 0;
        this.callback = c;
        this.resizeToken = uiState;
        this.count = count;
        this.state = pagerState;
        this.scope = pagerScope;
    }

    public WeekSelectionSync(int index, MutableState manualWeeksState, MutableState dialogState, SnapshotStateList target, CourseSession sessionToEdit) {
        this.kind = 1;
        this.callback = target;
        this.count = index;
        this.resizeToken = sessionToEdit;
        this.state = manualWeeksState;
        this.scope = dialogState;
    }

    @Override
    public final Object c() {
        switch (this.kind) {
            case 0:
                return jumpToCurrentWeek((a_2) this.callback, (MainUiState) this.resizeToken, this.count, (PagerState) this.state, (g_2) this.scope);
            default:
                return applyManualWeeks((SnapshotStateList) this.callback, (CourseSession) this.resizeToken, this.count, (MutableState) this.state, (MutableState) this.scope);
        }
    }

    private static Q0_2 jumpToCurrentWeek(a_2 onEditBaseSchedule, MainUiState uiState, int pageCount, PagerState schedulePagerState, g_2 pagerScope) {
        // The callback runs before the page is computed, and it runs even when no page change
        // follows.
        onEditBaseSchedule.c();
        // For week 5 the first argument is 5 - 1 = 4, so weeks numbered from 1 map to zero-based
        // pages; 0 and pageCount - 1 are passed as the other two arguments.
        int targetPage = kotlin.ranges.s_2.f(uiState.getCurrentAcademicWeek() - 1, 0, pageCount - 1);
        // When the pager already shows targetPage, no ScrollToPageAction is created.
        if (schedulePagerState.getCurrentPage() != targetPage) {
            ScrollToPageAction action = new ScrollToPageAction(schedulePagerState, targetPage);
            kotlinx.coroutines.k_2.c(pagerScope, null, null, action, 3);
        }
        return Q0_2.a;
    }

    private static Q0_2 applyManualWeeks(SnapshotStateList timetable, CourseSession sessionToEdit, int index, State manualWeeks, MutableState showDialog) {
        // An empty selection leaves the list unchanged, but the dialog state below is still
        // cleared.
        if (!((Set) manualWeeks.getValue()).isEmpty()) {
            WeekSet weeks = new WeekSet((Set) manualWeeks.getValue());
            // copy of the session with only its weeks replaced
            CourseSession updated = sessionToEdit.copy(sessionToEdit.getId(), sessionToEdit.getSyncId(), sessionToEdit.getCourseId(), sessionToEdit.getTableId(), sessionToEdit.getDayOfWeek(), sessionToEdit.getStartNode(), sessionToEdit.getNodeCount(), weeks, sessionToEdit.getUseCustomTime(), sessionToEdit.getCustomStartTime(), sessionToEdit.getCustomEndTime(), sessionToEdit.getRoom(), sessionToEdit.getTeacher(), sessionToEdit.getSessionNote(), sessionToEdit.getWeekNotes(), sessionToEdit.getLabel(), sessionToEdit.getUpdatedAt(), sessionToEdit.isDeleted());

            // index must lie inside the list, or set throws IndexOutOfBoundsException.
            timetable.set(index, updated);
        }
        showDialog.setValue(null);
        return Q0_2.a;
    }
}
