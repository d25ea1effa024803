/*
 * Shows the entry of items at index p2: it builds a click handler bound to that occurrence and
 * passes it, the surface colors and a CalendarEventCard2 content lambda to material3.W1_2.a. The
 * handler is remembered through p3 and is rebuilt only when its inputs change.
 */
package com.dalralio.funclass.ui.screens

import androidx.compose.foundation.layout.*
import androidx.compose.material3.*
import androidx.compose.ui.*
import androidx.compose.runtime.*
import androidx.compose.foundation.layout.FillElement
import androidx.compose.runtime.x_2
import com.dalralio.funclass.ui.theme.surfaceColors
import app.schedule.CalendarOccurrence

class CourseListContent(
    val items: List<CalendarOccurrence>,
    val onClick: Function1<*, *>,
    val itemContent: Function3<*, *, *, *>,
    val onLongClick: Function1<*, *>,
) : (androidx.compose.foundation.lazy.y_2, Int, x_2, Int) -> Unit {
    override fun invoke(
        p1: androidx.compose.foundation.lazy.y_2,
        p2: Int,
        p3: x_2,
        p4: Int,
    ) {
        val markers2 = p3
        // markers2 is p3 under another name. Example: p4 = 0 with K(p1) true gives dirty 4, and a
        // p4 that already has a bit in mask 6 is kept as is.
        var dirty = if ((p4 and 6) == 0) (if (markers2.K(p1)) 4 else 2) or p4 else p4
        if ((p4 and 48) == 0) {
            dirty = dirty or (if (p3.l(p2)) 32 else 16)
        }
        // Example: p4 = 128 with both checks false gives 128|2|16 = 146. Under mask 147 that is
        // the one bit pattern that lets a true D() skip the body.
        if ((dirty and 147) == 146 &&
            markers2.D()
        ) {
            p3.e()
            return
        }
        // p2 must lie in 0 until items.size.
        val calendarOccurrence = items[p2]
        markers2.L(725951175)
        val colors = surfaceColors(p3)
        val fill: FillElement = androidx.compose.foundation.layout.s3_2.a
        markers2.L(300515961)
        val changed = markers2.K(onClick) or p3.o(calendarOccurrence)
        var click = p3.h()
        // The handler is rebuilt when onClick or the occurrence changed, or when h() returns
        // x_2.a_2.a. Both operands of or always run, because or does not short-circuit.
        if (changed || click === x_2.a_2.a) {
            click = DateSelectHandler(onClick, calendarOccurrence)
            markers2.B(click)
        }
        markers2.A()
        androidx.compose.material3.W1_2.a(
            androidx.compose.foundation.W0_2.c(fill, false, null, click as Function0<*>, 7), null, colors,
            null, null,
            androidx.compose.runtime.internal.u_2.c(
                -513710394,
                CalendarEventCard2(calendarOccurrence, itemContent, onLongClick),
                p3,
            ),
            p3, 196_608, 26,
        )
        markers2.A()
    }
}
