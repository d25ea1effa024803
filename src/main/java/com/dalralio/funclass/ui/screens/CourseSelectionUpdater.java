package com.dalralio.funclass.ui.screens;

import androidx.compose.runtime.C1_2;
import java.time.format.DateTimeFormatter;
import app.schedule.PlacedCourseBlock;

public final class CourseSelectionUpdater implements b3.a_2 {
    public final int kind;
    public final PlacedCourseBlock state;
    public final C1_2 formattedState;
    public final C1_2 rangeState;

    public CourseSelectionUpdater(PlacedCourseBlock state, C1_2 formattedState, C1_2 rangeState, int kind) {
        this.kind = kind;
        this.state = state;
        this.formattedState = formattedState;
        this.rangeState = rangeState;
    }

    @Override
    public final Object c() {
        // Both kinds run identical code, so any kind value behaves the same.
        switch (this.kind) {
            case 0: {
                // Exactly one state is written per call. Folded blocks set formattedState, others
                // set rangeState, and the other state keeps its old value.
                if (!state.isFolded) {
                    CourseDetailSelection selection = new CourseDetailSelection(state.primary, state.conflictPeers);
                    // static read; initializes the formatter holder
                    DateTimeFormatter formatter = ScheduleFormatters.formatter;
                    rangeState.setValue(selection);
                } else {
                    DateTimeFormatter formatter = ScheduleFormatters.formatter;
                    formattedState.setValue(state.foldedItems);
                }
                return kotlin.Q0_2.a;
            }
            default: {
                if (!state.isFolded) {
                    CourseDetailSelection selection = new CourseDetailSelection(state.primary, state.conflictPeers);
                    DateTimeFormatter formatter = ScheduleFormatters.formatter;
                    rangeState.setValue(selection);
                } else {
                    DateTimeFormatter formatter = ScheduleFormatters.formatter;
                    formattedState.setValue(state.foldedItems);
                }
                return kotlin.Q0_2.a;
            }
        }
    }
}
