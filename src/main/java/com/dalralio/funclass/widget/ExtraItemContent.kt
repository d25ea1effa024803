/*
 * Produces the lazy-list entry for the calendar occurrence at index, using the same change-bit
 * scheme as CourseItemContent2. When it does not skip, it builds a modifier with a fixed Y_2.b
 * color and wraps a CourseBulletRow for that occurrence in E_2.a.
 */
package com.dalralio.funclass.widget

import androidx.compose.runtime.*
import androidx.compose.runtime.internal.u_2
import androidx.compose.runtime.x_2
import androidx.compose.ui.graphics.Y_2
import androidx.glance.appwidget.lazy.h_2
import androidx.glance.appwidget.s0_2
import androidx.glance.c_2
import androidx.glance.layout.E_2
import androidx.glance.layout.H_2
import app.schedule.CalendarOccurrence

class ExtraItemContent(
    private val items: List<CalendarOccurrence>,
    private val accentColor: Long,
) : Function4<h_2, Int, x_2, Int, Unit> {

    override fun invoke(
        scope: h_2,
        index: Int,
        composer: x_2,
        changedBits: Int,
    ) {
        // Bits 0x6 cover scope and bits 0x30 cover index, and each field is filled from the
        // composer only when the caller left it zero. For example, changedBits 0x80 with K and l
        // false gives 0x82 and then 0x92, which allows a skip if composer.D() is true.
        val effectiveBits = when {
            changedBits and 0x6 == 0 -> {
                changedBits or if (composer.K(scope)) 0x4 else 0x2
            }
            else -> changedBits
        }
        val fullBits = when {
            effectiveBits and 0x30 == 0 -> {
                effectiveBits or if (composer.l(index)) 0x20 else 0x10
            }
            else -> effectiveBits
        }
        // Skip only when neither scope nor index changed and the composer allows skipping.
        if (fullBits and 0x93 != 0x92 || !composer.D()) {
            // DayLazyListBuilder passes calendarEvents.size as the count for this same list; an
            // index outside it makes get throw.
            val calendarEvent = items.get(index)
            composer.L(-655025209)
            // The modifier is built inside out: H_2.b on the base, then x_2.e with 0f, 0f, 5f and
            // 7, then c_2.a with the fixed color.
            val rowBackground = c_2.a(
                androidx.glance.layout.x_2.e(
                    H_2.b(androidx.glance.J_2.a_2.a),
                    0f,
                    0f,
                    5f,
                    7,
                ),
                Y_2.b(0x187262FD),
            )
            // The same 8f goes to both s0_2.a and x_2.c, the latter also taking 6.
            val padding = 8f
            E_2.a(
                androidx.glance.layout.x_2.c(s0_2.a(rowBackground, padding), padding, 6),
                1,
                u_2.c(-1487391064, CourseBulletRow(calendarEvent, accentColor), composer),
                composer,
                3072,
                2,
            )
            // The group opened with -655025209 is closed before returning, so the skip path
            // through composer.e() never opens one.
            composer.A()
            return
        }
        composer.e()
    }
}
