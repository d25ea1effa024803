/*
 * Used by ExtraItemContent as the row body for one calendar occurrence. It passes a completion
 * marker and then the event title to n_2.a, each with its own o_2 style.
 */
package com.dalralio.funclass.widget

import androidx.compose.runtime.x_2
import androidx.compose.ui.graphics.Y_2
import androidx.compose.ui.unit.A_2
import androidx.compose.ui.unit.z_2
import androidx.glance.layout.F_2
import androidx.glance.text.d_2
import androidx.glance.text.n_2
import androidx.glance.text.o_2
import androidx.glance.unit.e_2
import app.schedule.CalendarOccurrence

internal class CourseBulletRow(
    private val entry: CalendarOccurrence,
    private val accentColor: Long,
) : Function3<F_2, x_2, Int, Unit> {

    override fun invoke(
        row: F_2,
        composer: x_2,
        changed: Int,
    ) {
        // A completed occurrence gets a check mark and any other gets a bullet. Both end in a
        // space that separates the marker from the title.
        val prefix = if (entry.isCompleted) "✓ " else "• "
        n_2.a(
            prefix,
            null,
            o_2(
                e_2(
                    Y_2.d(0xFF7262FD),
                ),
                z_2(A_2.b(12)),
                d_2(700),
                null,
                120,
            ),
            0,
            composer,
            0,
            10,
        )
        // The title uses accentColor instead of the marker's fixed color, and passes 1 where the
        // marker call passed 0.
        n_2.a(
            entry.event.title,
            null,
            o_2(e_2(accentColor), z_2(A_2.b(12)), null, null, 124),
            1,
            composer,
            3072,
            2,
        )
    }
}
