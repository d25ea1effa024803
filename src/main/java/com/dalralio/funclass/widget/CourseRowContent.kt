/*
 * Fills an F_2 scope with three calls in order. First, f_2.a with
 * WidgetPreviews.emptyPreviewContent and a modifier chain built from dotColor. Then L_2.a with
 * H_2.e(8f). Last, l_2.a carrying a CourseSubtitleColumn for the same item, accentColor and
 * config.
 */
package com.dalralio.funclass.widget

import androidx.compose.runtime.internal.u_2
import androidx.compose.runtime.x_2
import androidx.glance.appwidget.s0_2
import androidx.glance.c_2
import androidx.glance.layout.F_2
import androidx.glance.layout.a
import androidx.glance.layout.H_2
import androidx.glance.layout.L_2
import androidx.glance.layout.f_2
import androidx.glance.layout.l_2
import app.schedule.ResolvedCourseItem
import com.dalralio.funclass.core.model.WidgetStyleConfig

internal class CourseRowContent(
    private val dotColor: Long,
    private val item: ResolvedCourseItem,
    private val accentColor: Long,
    private val config: WidgetStyleConfig,
) : Function3<F_2, x_2, Int, Unit> {

    override fun invoke(
        row: F_2,
        composer: x_2,
        changed: Int,
    ) {
        // The chain is built inside out: H_2.e(4f), then H_2.c with 28f, then c_2.a with dotColor,
        // and last s0_2.a with 2f.
        f_2.a(
            s0_2.a(
                c_2.a(
                    H_2.c(
                        H_2.e(4f),
                        28f,
                    ),
                    dotColor,
                ),
                2f,
            ),
            null,
            WidgetPreviews.emptyPreviewContent,
            composer,
            384,
            2,
        )
        L_2.a(
            H_2.e(8f),
            composer,
            0,
        )
        // row.a() comes from the F_2 receiver, so this call needs the scope passed into invoke.
        // The subtitle column is wrapped by u_2.c with a fixed integer and the composer before
        // being handed over.
        l_2.a(
            row.a(),
            0,
            u_2.c(
                1110933666,
                CourseSubtitleColumn(
                    item = item,
                    accentColor = accentColor,
                    config = config,
                ),
                composer,
            ),
            composer,
            3072,
            6,
        )
    }
}
