/*
 * Pushes a course block's details into one of two Compose states. An unfolded block becomes a
 * CourseDetailSelection of its primary course and conflict peers, stored in rangeState. A folded
 * block instead writes its folded items to formattedState. Both kind values run the same steps.
 */
package com.dalralio.funclass.ui.screens;

import androidx.compose.runtime.MutableState;
import java.time.format.DateTimeFormatter;
import app.schedule.PlacedCourseBlock;

public final class CourseSelectionUpdater implements b3.a_2 {
    /**
     * Any value other than 0 takes the default branch, which matches case 0 step for step.
     */
    public final int kind;
    public final PlacedCourseBlock state;
    public final MutableState formattedState;
    /**
     * Receives the new CourseDetailSelection, and is left untouched when the block is folded.
     */
    public final MutableState rangeState;

    public CourseSelectionUpdater(PlacedCourseBlock state, MutableState formattedState, MutableState rangeState, int kind) {
        this.kind = kind;
        this.state = state;
        this.formattedState = formattedState;
        this.rangeState = rangeState;
    }

    @Override
    public final Object c() {
        switch (this.kind) {
            case 0: {
                // Exactly one state is written per call, so the other keeps what it held before; a
                // selection already in rangeState stays there after a folded block writes
                // formattedState.
                if (!state.isFolded()) {
                    CourseDetailSelection selection = new CourseDetailSelection(state.getPrimary(), state.getConflictPeers());
                    // static read; initializes the formatter holder
                    DateTimeFormatter formatter = ScheduleScreenKt.timeFormatter;
                    rangeState.setValue(selection);
                } else {
                    DateTimeFormatter formatter = ScheduleScreenKt.timeFormatter;
                    formattedState.setValue(state.getFoldedItems());
                }
                return kotlin.Q0_2.a;
            }
            default: {
                if (!state.isFolded()) {
                    CourseDetailSelection selection = new CourseDetailSelection(state.getPrimary(), state.getConflictPeers());
                    DateTimeFormatter formatter = ScheduleScreenKt.timeFormatter;
                    rangeState.setValue(selection);
                } else {
                    DateTimeFormatter formatter = ScheduleScreenKt.timeFormatter;
                    formattedState.setValue(state.getFoldedItems());
                }
                return kotlin.Q0_2.a;
            }
        }
    }
}
