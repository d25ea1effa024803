/*
 * Sets or clears one week's note on one session of a course, then saves the course, refreshes
 * reminders and widget, and shows a message. An unknown courseId returns silently.
 */
package com.dalralio.funclass.ui

internal suspend fun UpdateSessionWeekNoteCoroutine(
    viewModel: MainViewModel,
    courseId: Long,
    noteText: String,
    week: Int,
    sessionId: Long,
): Unit = with(viewModel) {
    val course = repository.findCourse(courseId) ?: return
    // The note is trimmed, so whitespace-only text counts as empty.
    val normalized = noteText.trim()
    val updatedCourse = course.copy(
        sessions = course.sessions.map { session ->
            if (session.id != sessionId) return@map session
            session.copy(
                weekNotes = session.weekNotes.toMutableMap().apply {
                    // Whitespace-only text clears the week: with week 3, a note of "  " removes
                    // key 3, while " lab " stores "lab".
                    if (normalized.isEmpty()) remove(week) else put(week, normalized)
                },
            )
        },
    )
    repository.saveCourse(updatedCourse)
    refreshReminderAndWidget()
    showMessage(
        "${if (normalized.isEmpty()) "已清除第 " else "已保存第 "}$week 周独立备注",
    )
}
