/*
 * Content lambda that builds a per-week note heading from the captured item's effective week and
 * passes it to El.b, unless the composition may skip.
 */
package com.dalralio.funclass.ui.screens;

import androidx.compose.material3.El;
import androidx.compose.runtime.Composer;

import app.schedule.ResolvedCourseItem;
import functions.Lambda2;
import kotlin.Metadata;
import kotlin.Unit;

@Metadata
final class WeekNoteLabel implements Lambda2<Composer, Integer, Unit> {
    public final ResolvedCourseItem $section;

    public WeekNoteLabel(ResolvedCourseItem section) {
        this.$section = section;
    }

    @Override
    public Object invoke(Object composer, Object num) {
        invoke((Composer) composer, ((Integer) num).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // When i & 3 equals 2 (for example i = 6) and composer.getSkipping() is true, only composer.e() runs
        // and no label is emitted.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // getEffectiveWeek() goes between the spaces, so week 3 gives 第 3 周独立备注. The week is
            // read again on each non-skipped invocation.
            El.b("第 " + this.$section.getEffectiveWeek() + " 周独立备注", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
    }
}
