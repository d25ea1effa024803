/*
 * Builds a hint that ends in a section range from the captured table's getMaxNodes() and passes it
 * to El.b, unless the composition may skip this group.
 */
package com.dalralio.funclass.ui.screens;

import androidx.compose.material3.El;
import androidx.compose.runtime.Composer;

import com.dalralio.funclass.core.model.ScheduleTable;
import functions.Lambda2;
import kotlin.Metadata;
import kotlin.Unit;

@Metadata
final class AfterSectionLabel implements Lambda2<Composer, Integer, Unit> {
    public final ScheduleTable $table;

    public AfterSectionLabel(ScheduleTable table) {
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
            // Upper bound shown in the hint, never below 1.
            int lastSection = this.$table.getMaxNodes() - 1;
            // With getMaxNodes() = 12 the text ends in (1-11). With 1 or 0 the computed bound is 0
            // or -1, and the clamp turns it into (1-1).
            El.b("显示在第几节之后 (1-" + (lastSection >= 1 ? lastSection : 1) + ")", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
    }
}
