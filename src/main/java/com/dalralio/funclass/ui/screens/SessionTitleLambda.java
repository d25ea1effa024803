/*
 * Composable that shows a course-session heading built from a ResolvedCourseItem, passing it to
 * El.b unless Compose lets the group be skipped.
 */
package com.dalralio.funclass.ui.screens;

import androidx.compose.material3.El;

import com.dalralio.funclass.core.model.CourseSession;

import app.schedule.ResolvedCourseItem;

@kotlin.Metadata
final class SessionTitleLambda implements b3.p_2<androidx.compose.runtime.Composer, Integer, kotlin.Unit> {
    public final ResolvedCourseItem item;

    public SessionTitleLambda(ResolvedCourseItem item) {
        this.item = item;
    }

    @Override
    public final Object l(Object obj, Object changed) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int changedFlags = ((Number) changed).intValue();
        if ((changedFlags & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ResolvedCourseItem item = this.item;
            String courseName = item.getCourse().getName();
            CourseSession session = item.getSession();
            // The heading is the course name, a space and a span of the session's start and end
            // nodes inside parentheses, with fixed characters around the span. Nodes 3 and 4 give
            // 3-4 inside the brackets. Course and session are both read without null checks.
            El.b(courseName + " (\u7b2c" + session.getStartNode() + "-" + session.endNode() + "\u8282)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        return kotlin.Unit.INSTANCE;
    }
}
