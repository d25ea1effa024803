/*
 * Emits up to two text calls for a resolved course. The course name in accentColor always comes
 * first. A subtitle joined from time, room and teacher follows, chosen by the config's flags, and
 * is left out entirely when no part qualifies.
 */
package com.dalralio.funclass.widget

import androidx.compose.runtime.x_2
import androidx.compose.ui.graphics.W_2
import androidx.compose.ui.unit.A_2
import androidx.compose.ui.unit.z_2
import androidx.glance.layout.m_2
import androidx.glance.text.d_2
import androidx.glance.text.n_2
import androidx.glance.text.o_2
import androidx.glance.unit.e_2
import app.schedule.ResolvedCourseItem
import com.dalralio.funclass.core.model.WidgetStyleConfig

internal class CourseSubtitleColumn(
    private val item: ResolvedCourseItem,
    private val accentColor: Long,
    private val config: WidgetStyleConfig,
) : Function3<m_2, x_2, Int, Unit> {

    override fun invoke(
        column: m_2,
        composer: x_2,
        changed: Int,
    ) {
        val course = item.course
        val strongText = e_2(accentColor)
        n_2.a(
            course.name,
            null,
            o_2(strongText, z_2(A_2.b(12)), d_2(500), null, 120),
            1,
            composer,
            3072,
            2,
        )

        // Parts are appended in a fixed order of time, room, then teacher, and that is the order
        // they read in the subtitle.
        val subtitleParts = mutableListOf<String>()
        if (config.showTime) {
            // Both ends are formatted with the same timeFormatter and joined by a bare hyphen with
            // no spaces.
            subtitleParts.add("${item.startTime.format(timeFormatter)}-${item.endTime.format(timeFormatter)}")
        }
        val session = item.session
        // Blank rooms and teachers are dropped even when their flag is on, so no empty segment or
        // doubled separator appears.
        if (config.showLocation && session.room.isNotBlank()) {
            subtitleParts.add(session.room)
        }
        if (config.showTeacher && session.teacher.isNotBlank()) {
            subtitleParts.add(session.teacher)
        }

        // For example, time and teacher alone give the time, then " · ", then the teacher. With no
        // parts the result is empty and the second call is skipped.
        val subtitleText = subtitleParts.joinToString(" · ")
        if (subtitleText.isNotEmpty()) {
            // The secondary color is accentColor passed through W_2.b with 0.70f, in contrast to
            // the plain accentColor used for the name.
            val secondaryText = e_2(
                W_2.b(0.70f, accentColor),
            )
            n_2.a(
                subtitleText,
                null,
                o_2(secondaryText, z_2(A_2.b(10)), null, null, 124),
                1,
                composer,
                3072,
                2,
            )
        }
    }
}
