/*
 * Composable label that joins the course name and effective week of the captured
 * ResolvedCourseItem into one string and passes it to El.b; for example, a course named Math in
 * week 3 gives "Math · 第 3 周备注".
 */
package com.dalralio.funclass.ui.screens;

import androidx.compose.material3.El;

import app.schedule.ResolvedCourseItem;
import functions.Lambda2;

@kotlin.L_2
final class WeekNoteLabel2 implements Lambda2<androidx.compose.runtime.Composer, Integer, kotlin.Q0_2> {
    public final ResolvedCourseItem note;

    public WeekNoteLabel2(ResolvedCourseItem resolvedCourseItem) {
        this.note = resolvedCourseItem;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ResolvedCourseItem resolvedCourseItem = this.note;
            // getCourse() is dereferenced directly, so a null course would throw here during
            // composition.
            El.b(resolvedCourseItem.getCourse().getName() + " · 第 " + resolvedCourseItem.getEffectiveWeek() + " 周备注", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        return kotlin.Q0_2.a;
    }
}
