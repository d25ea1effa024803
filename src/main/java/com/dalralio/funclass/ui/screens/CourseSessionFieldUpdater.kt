/*
 * A String callback that writes one field of the session at a fixed list index, picked by
 * updateKind: 0 sets teacher, 1 sets sessionNote, 2 sets nodeCount, and any other value sets room.
 */
package com.dalralio.funclass.ui.screens

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.dalralio.funclass.core.model.CourseSession

class CourseSessionFieldUpdater(
    private val sessionsState: SnapshotStateList<CourseSession>,
    private val sessionIndex: Int,
    private val session: CourseSession,
    private val updateKind: Int
) : (String) -> Unit {
    override fun invoke(value: String) {
        // Copy the list's current entry, so earlier edits to its other fields are kept.
        val session = sessionsState[sessionIndex]
        when (updateKind) {
            0 -> sessionsState[sessionIndex] = session.copy(teacher = value)
            1 -> sessionsState[sessionIndex] = session.copy(sessionNote = value)
            2 -> {
                // Non-digits are dropped and the number is clamped to 1..8, so "1a2" becomes 12
                // and then 8. Text with no digits, or too many digits to fit an Int, returns early
                // and leaves the list untouched.
                val nodeCount = value.filter { it.isDigit() }.toIntOrNull()?.coerceIn(1, 8) ?: return
                sessionsState[sessionIndex] = session.copy(nodeCount = nodeCount)
            }
            else -> sessionsState[sessionIndex] = session.copy(room = value)
        }
    }
}
