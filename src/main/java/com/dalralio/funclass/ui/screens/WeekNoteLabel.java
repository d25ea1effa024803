package com.dalralio.funclass.ui.screens;

import androidx.compose.material3.El;
import androidx.compose.runtime.x_2;

import app.colorprovider.ComposeHelpers;
import app.schedule.ResolvedCourseItem;
import functions.Lambda2;
import kotlin.Metadata;
import kotlin.Unit;

/**
 * Heading for the per-week note of $section. The number shown comes from its effectiveWeek.
 */
@Metadata
final class WeekNoteLabel implements Lambda2<x_2, Integer, Unit> {
    public final ResolvedCourseItem $section;

    public WeekNoteLabel(ResolvedCourseItem section) {
        this.$section = section;
    }

    @Override
    public Unit invoke(x_2 composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(x_2 composer, int i) {
        // When i & 3 equals 2 (for example i = 6) and composer.D() is true, only composer.e() runs
        // and no label is emitted.
        if ((i & 3) == 2 && composer.D()) {
            composer.e();
        } else {
            El.b(ComposeHelpers.concatIntStrings(this.$section.effectiveWeek, "第 ", " 周独立备注"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
    }
}
