package com.dalralio.funclass.ui.screens;

import androidx.compose.material3.El;
import androidx.compose.runtime.x_2;

import com.dalralio.funclass.core.model.ScheduleTable;

import functions.Lambda2;
import kotlin.Metadata;
import kotlin.Unit;

@Metadata
final class ScheduleTableTitle implements Lambda2<x_2, Integer, Unit> {
    public final ScheduleTable $table;

    public ScheduleTableTitle(ScheduleTable table) {
        this.$table = table;
    }

    @Override
    public Unit invoke(x_2 composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(x_2 composer, int i) {
        if ((i & 3) == 2 && composer.D()) {
            composer.e();
        } else {
            // An id of exactly 0 gives the new-table title. Every other id, including negative
            // ones, gives the edit-settings title.
            El.b(this.$table.id == 0 ? "新建课表" : "编辑课表设置", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
    }
}
