/*
 * Composable label whose text is a fixed prefix followed by the shift label of the captured
 * ResolvedCourseItem. The string goes to El.b with the same trailing arguments used by the other
 * single-string labels here.
 */
package com.dalralio.funclass.ui.screens;

import androidx.compose.material3.El;

import app.schedule.ResolvedCourseItem;
import functions.Lambda2;

@kotlin.L_2
final class HolidayNoticeLabel implements Lambda2<androidx.compose.runtime.Composer, Integer, kotlin.Q0_2> {
    public final ResolvedCourseItem holidayInfo;

    public HolidayNoticeLabel(ResolvedCourseItem resolvedCourseItem) {
        this.holidayInfo = resolvedCourseItem;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // getShiftLabel() is concatenated as-is; by Java string concatenation, a null result
            // would show up as the text "null".
            El.b("节假日调休：" + this.holidayInfo.getShiftLabel(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        return kotlin.Q0_2.a;
    }
}
