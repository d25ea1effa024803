/*
 * Composable that picks the editor's title from what is being edited and passes it to El.b, unless
 * Compose lets the group be skipped.
 */
package com.dalralio.funclass.ui.screens;

import androidx.compose.material3.El;

import com.dalralio.funclass.core.model.CalendarEvent;
import com.dalralio.funclass.core.model.Course;

@kotlin.Metadata
final class EditorTitleLambda implements b3.p_2<androidx.compose.runtime.Composer, Integer, kotlin.Unit> {
    public final Course course;
    public final CalendarEvent event;

    public EditorTitleLambda(Course course, CalendarEvent event) {
        this.course = course;
        this.event = event;
    }

    @Override
    public final Object l(Object obj, Object changed) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        String title;
        if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // A non-null course wins even when an event is also set. The new-item title is used
            // only when both are null. For example, a null course with an event set gives the
            // edit-schedule title.
            if (course != null) {
                title = "编辑课程";
            } else {
                if (event != null) {
                    title = "编辑日程";
                } else {
                    title = "新建安排";
                }
            }
            El.b(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        return kotlin.Unit.INSTANCE;
    }
}
