/*
 * Sets the custom-time flag on one session and stores an updated copy back into sessions at index.
 */
package com.dalralio.funclass.ui.screens

import com.dalralio.funclass.core.model.CourseSession

class SessionUpdater(
    val sessions: androidx.compose.runtime.snapshots.H_2,
    val index: Int,
    val session: CourseSession,
    val defaultName: String?,
    val defaultNote: String?,
) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        // Fall back to the defaults only when enabling and the stored value is blank
        val startTime = session.customStartTime
        // !! throws NullPointerException when the fallback is chosen and defaultName is null. When
        // p1 is false, the stored times are kept even if they are blank.
        val start = (if (p1 && startTime.isBlank()) defaultName else startTime)!!
        val endTime = session.customEndTime
        val end = (if (p1 && endTime.isBlank()) defaultNote else endTime)!!
        // Inside its own initializer the local session still refers to the property, so the copy
        // starts from the captured session.
        val session =
            session.copy(
                useCustomTime = p1,
                customStartTime = start,
                customEndTime = end,
            )
        sessions[index] = session
    }
}
