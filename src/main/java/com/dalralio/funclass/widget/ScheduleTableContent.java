/*
 * Composable body that shows a schedule table's name as text through El.b.
 */
package com.dalralio.funclass.widget;

import androidx.compose.material3.El;

import com.dalralio.funclass.core.model.ScheduleTable;

import kotlin.Metadata;
import kotlin.Unit;

@Metadata
final class ScheduleTableContent implements b3.p_2<androidx.compose.runtime.Composer, Integer, Unit> {
    public final ScheduleTable scheduleTable;

    public ScheduleTableContent(ScheduleTable scheduleTable) {
        this.scheduleTable = scheduleTable;
    }

    @Override
    public final Object l(Object composerArg, Object changed) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        // When the low two bits of changed equal 2 and the composer is skipping, the group is
        // skipped. Otherwise the text is emitted again.
        if ((((Number) changed).intValue() & 3) != 2 || !composer.getSkipping()) {
            // The table name is the only argument that varies. All the others are fixed literals
            // and masks, so the text looks the same for every table apart from its name.
            El.b(this.scheduleTable.getName(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 0, 3072, 122878);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
