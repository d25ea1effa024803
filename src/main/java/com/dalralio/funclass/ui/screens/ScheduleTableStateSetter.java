/*
 * Action that, when invoked, stores the captured table in the captured MutableState, replacing the
 * value it held.
 */
package com.dalralio.funclass.ui.screens;

import androidx.compose.runtime.MutableState;

import com.dalralio.funclass.core.model.ScheduleTable;

import functions.Lambda0;
import kotlin.Metadata;
import kotlin.Unit;

@Metadata
final class ScheduleTableStateSetter implements Lambda0<Unit> {
    public final ScheduleTable $table;
    public final MutableState $state$delegate;

    public ScheduleTableStateSetter(ScheduleTable table, MutableState state) {
        this.$table = table;
        this.$state$delegate = state;
    }

    @Override
    public Unit invoke() {
        apply();
        return Unit.INSTANCE;
    }

    public final void apply() {
        // The table object itself is written, not its id, so readers of the state get this same
        // instance.
        this.$state$delegate.setValue(this.$table);
    }
}
