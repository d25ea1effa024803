/*
 * Writes a single text line for a CourseSession that wraps weeks.toDisplayString() in a fixed
 * label and a tap hint. It returns early under the same flag-and-composer.D() test used elsewhere.
 */
package com.dalralio.funclass.ui.screens

import androidx.compose.material3.El
import androidx.compose.runtime.*
import com.dalralio.funclass.core.model.CourseSession

internal class SessionWeekButtonContent(
    @JvmField val session: CourseSession,
) : (androidx.compose.foundation.layout.a3, androidx.compose.runtime.x, Int) -> Unit {

    override fun invoke(
        rowScope: androidx.compose.foundation.layout.a3,
        composer: androidx.compose.runtime.x,
        changed: Int
    ) {
        if ((changed and 17) == 16 && composer.D()) {
            composer.e()
            return
        }
        val currentSession: CourseSession = this.session
        // The session's weeks are converted again on every pass that is not skipped.
        El.b(
            "上课周次：${currentSession.weeks.toDisplayString()}（点击自由点选）",
            null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0,
            131070,
        )
    }
}
