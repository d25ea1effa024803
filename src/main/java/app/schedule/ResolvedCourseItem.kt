/*
 * Pairs a course and one of its sessions with a concrete date, effective week, start and end times
 * and holiday-shift details, and picks the note shown for that week.
 */
package app.schedule

import com.dalralio.funclass.core.model.Course
import com.dalralio.funclass.core.model.CourseSession
import java.time.LocalDate
import java.time.LocalTime

data class ResolvedCourseItem(
    val course: Course,
    val session: CourseSession,
    val date: LocalDate,
    val effectiveWeek: Int,
    val startTime: LocalTime,
    val endTime: LocalTime,
    val isCurrentWeek: Boolean,
    val isShiftedFromHoliday: Boolean,
    val shiftLabel: String,
) {
    // A non-blank note for the effective week wins over the session's general note.
    fun resolveWeekLabel(): String? {
        // A missing or blank entry for the week falls back to sessionNote, which may itself be
        // null.
        val sessionNoteText = session.weekNotes[effectiveWeek]?.takeIf { it.isNotBlank() }
        return sessionNoteText ?: session.sessionNote
    }
}
