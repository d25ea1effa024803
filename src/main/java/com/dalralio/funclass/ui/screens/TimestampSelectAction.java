/*
 * Callback that reports the chosen course. c() sets pickerState to null and then passes the item's
 * course id, boxed as a Long, to onSelect. Both variants run the same steps, so the variant value
 * does not change the result.
 */
package com.dalralio.funclass.ui.screens;

import app.schedule.ResolvedCourseItem;

import java.time.format.DateTimeFormatter;

public final class TimestampSelectAction implements b3.a_2 {
    // Selects which lambda body c() runs.
    public final int variant;
    public final ResolvedCourseItem item;
    public final b3.l_2 onSelect;
    public final androidx.compose.runtime.MutableState pickerState;

    public TimestampSelectAction(ResolvedCourseItem item, b3.l_2 onSelect, androidx.compose.runtime.MutableState pickerState,
            int variant) {
        this.variant = variant;
        this.item = item;
        this.onSelect = onSelect;
        this.pickerState = pickerState;
    }

    @Override
    public final Object c() {
        long courseId;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        b3.l_2 onSelect = this.onSelect;
        androidx.compose.runtime.MutableState pickerState = this.pickerState;
        ResolvedCourseItem item = this.item;
        switch (variant) {
            case 0:
                {
                    // The id is read through item.getCourse() when c() runs, not when the action
                    // is built.
                    courseId = item.getCourse().getId();
                    DateTimeFormatter formatter = CalendarScreenKt.getTIME_FORMATTER();
                    // pickerState is cleared before onSelect runs, so onSelect already sees it as
                    // null.
                    pickerState.setValue(null);
                    onSelect.n(Long.valueOf(courseId));
                    return unit;
                }
            default:
                {
                    courseId = item.getCourse().getId();
                    DateTimeFormatter formatter = CalendarScreenKt.getTIME_FORMATTER();
                    pickerState.setValue(null);
                    onSelect.n(Long.valueOf(courseId));
                    return unit;
                }
        }
    }
}
