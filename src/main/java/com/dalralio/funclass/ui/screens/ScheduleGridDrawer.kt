/*
 * Splits the extents from drawScope.b() into dayCount columns and slots rows and makes one h_2.D0
 * call per interior boundary, using color and the optional dash effect. Edges are never included.
 */
package com.dalralio.funclass.ui.screens

import android.graphics.DashPathEffect
import androidx.compose.ui.graphics.drawscope.h_2
import androidx.compose.ui.graphics.s_2
import androidx.compose.ui.graphics.drawscope.*
import com.dalralio.funclass.core.model.ScheduleAppearance

class ScheduleGridDrawer(
    private val days: List<*>,
    private val slots: Int,
    private val appearance: ScheduleAppearance,
    private val color: Long,
) : (h_2) -> Unit {

    override fun invoke(drawScope: h_2) {
        // maxOf keeps the divisor at 1 for an empty days list; the column loop is then empty.
        val dayCount = maxOf(1, days.size)
        val dayWidth = W.n_2.d(drawScope.b()) / dayCount
        val slotHeight = W.n_2.b(drawScope.b()) / slots

        val dottedLinePathEffect =
            if (appearance.useDottedLine) {
                // DashPathEffect with intervals 8 and 8 and phase 0 alternates 8-unit dashes and
                // gaps.
                s_2(
                    DashPathEffect(
                        floatArrayOf(8.0f, 8.0f),
                        0.0f,
                    )
                )
            } else {
                null
            }

        // Starting at 1 skips the top edge: with slots = 4 and W.n_2.b giving 400, calls are made
        // at y = 100, 200 and 300. With slots of 1 or less the loop body never runs.
        for (slotIndex in 1 until slots) {
            val y = slotIndex * slotHeight

            h_2.D0(
                drawScope,
                color,
                W.h_2.a(0f, y),
                W.h_2.a(W.n_2.d(drawScope.b()), y),
                1f,
                0,
                dottedLinePathEffect,
                464,
            )
        }

        for (dayIndex in 1 until dayCount) {
            val x = dayIndex * dayWidth

            h_2.D0(
                drawScope,
                color,
                W.h_2.a(x, 0f),
                W.h_2.a(x, W.n_2.b(drawScope.b())),
                1f,
                0,
                dottedLinePathEffect,
                464,
            )
        }
    }
}
