/*
 * Content lambda that turns the captured int into text through ScheduleScreenKt.getWeekdayName and
 * passes it to El.b, unless the composition may skip.
 */
package com.dalralio.funclass.ui.screens;

import androidx.compose.material3.El;
import androidx.compose.runtime.Composer;

import functions.Lambda2;
import kotlin.Metadata;
import kotlin.Unit;

@Metadata
final class IntResourceLabel implements Lambda2<Composer, Integer, Unit> {
    public final int $labelRes;

    public IntResourceLabel(int labelRes) {
        this.$labelRes = labelRes;
    }

    @Override
    public Object invoke(Object composer, Object num) {
        invoke((Composer) composer, ((Integer) num).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // $labelRes is read only here. When the group is skipped, getWeekdayName is not called
            // at all.
            El.b(ScheduleScreenKt.getWeekdayName(this.$labelRes), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
    }
}
