/*
 * A String callback that replaces one entry of a snapshot session list with a copy carrying a new
 * custom time.
 */
package com.dalralio.funclass.ui.screens

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.dalralio.funclass.core.model.CourseSession

class CourseSessionFieldSetter(
    private val sessionsState: SnapshotStateList<CourseSession>,
    private val sessionIndex: Int,
    private val setterKind: Int
) : (String) -> Unit {
    override fun invoke(value: String) {
        val current = sessionsState[sessionIndex]
        // Kind 0 writes customEndTime, and every other kind writes customStartTime; for example,
        // kind 1 sets the start time.
        when (setterKind) {
            0 -> sessionsState[sessionIndex] = current.copy(customEndTime = value)
            else -> sessionsState[sessionIndex] = current.copy(customStartTime = value)
        }
    }
}
