/*
 * Produces the lazy-list entry for the course at index. It derives change bits for scope and
 * index, then either calls RenderCourse on that course between composer.L and composer.A, or calls
 * composer.e().
 */
package com.dalralio.funclass.widget

import androidx.compose.runtime.*
import androidx.compose.runtime.x_2
import androidx.glance.appwidget.lazy.h_2
import app.schedule.ResolvedCourseItem
import com.dalralio.funclass.core.model.WidgetStyleConfig

class CourseItemContent2(
    private val items: List<ResolvedCourseItem>,
    private val config: WidgetStyleConfig,
    private val accentColor: Long,
) : Function4<h_2, Int, x_2, Int, Unit> {

    override fun invoke(
        scope: h_2,
        index: Int,
        composer: x_2,
        changedBits: Int,
    ) {
        // composer.K(scope) picks 0x4 or 0x2 only when the caller left both 0x6 bits clear. The
        // 0x30 field for index is filled the same way by composer.l.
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
        // Bit 0x80 comes only from changedBits. With changedBits 0 and K and l false, fullBits is
        // 0x12, which masked with 0x93 is not 0x92, so the course renders. With changedBits 0x80
        // the result is 0x92, and composer.D() decides.
        val skipFlags = fullBits
        // Skip only when neither scope nor index changed and the composer allows skipping.
        if (skipFlags and 0x93 != 0x92 || !composer.D()) {
            // DayLazyListBuilder passes courses.size as the count for this same list; an index
            // outside it makes get throw.
            val course = items.get(index)
            composer.L(-655239512)
            course.RenderCourse(config, accentColor, composer, 0)
            composer.A()
            return
        }
        composer.e()
    }
}
