/*
 * Click action that sends the captured table's id to $onSelect. It behaves the same as
 * ScheduleTableIdAction, with invoke delegating to select.
 */
package com.dalralio.funclass.ui.screens;

import com.dalralio.funclass.core.model.ScheduleTable;

import functions.Lambda0;
import functions.Lambda1;
import kotlin.Metadata;
import kotlin.Unit;

@Metadata
final class ScheduleTableSelectAction implements Lambda0<Unit> {
    public final Lambda1<? super Long, Unit> $onSelect;
    public final ScheduleTable $table;

    public ScheduleTableSelectAction(Lambda1<? super Long, Unit> onSelect, ScheduleTable table) {
        this.$onSelect = onSelect;
        this.$table = table;
    }

    @Override
    public Unit invoke() {
        select();
        return Unit.INSTANCE;
    }

    public final void select() {
        // getId() is called on each run, so invoking the action twice reports the id twice.
        this.$onSelect.invoke(this.$table.getId());
    }
}
