/*
 * Content lambda that chooses a title from the captured table's id and passes it to El.b, unless
 * the composition may skip.
 */
package com.dalralio.funclass.ui.screens;

import androidx.compose.material3.El;
import androidx.compose.runtime.Composer;

import com.dalralio.funclass.core.model.ScheduleTable;

import functions.Lambda2;
import kotlin.Metadata;
import kotlin.Unit;

@Metadata
final class ScheduleTableTitle implements Lambda2<Composer, Integer, Unit> {
    public final ScheduleTable $table;

    public ScheduleTableTitle(ScheduleTable table) {
        this.$table = table;
    }

    @Override
    public Unit invoke(Object composer, Object num) {
        invoke((Composer) composer, ((Integer) num).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // An id of exactly 0 gives 新建课表 (new table). Any other id, for example 5, gives 编辑课表设置
            // (edit table settings).
            El.b(this.$table.getId() == 0 ? "新建课表" : "编辑课表设置", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
    }
}
