/*
 * Fills a row with three things. The date text comes first, in accentColor. Then an L_2 call takes
 * row.a(). Last is a label of the day's formatted date plus its weekday name, drawn in accentColor
 * passed through W_2.b with 0.70f.
 */
package com.dalralio.funclass.widget

import androidx.compose.runtime.x_2
import androidx.compose.ui.graphics.W_2
import androidx.compose.ui.unit.A_2
import androidx.compose.ui.unit.z_2
import androidx.glance.layout.F_2
import androidx.glance.layout.a
import androidx.glance.layout.L_2
import androidx.glance.text.d_2
import androidx.glance.text.n_2
import androidx.glance.text.o_2
import androidx.glance.unit.e_2
import app.schedule.ResolvedDaySchedule

internal class DayHeaderRow(
    private val dateText: String,
    private val accentColor: Long,
    private val day: ResolvedDaySchedule,
) : Function3<F_2, x_2, Int, Unit> {

    override fun invoke(
        row: F_2,
        composer: x_2,
        changed: Int,
    ) {
        n_2.a(
            dateText,
            null,
            o_2(e_2(accentColor), z_2(A_2.b(13)), d_2(700), null, 120),
            0,
            composer,
            0,
            10,
        )
        // Sits between the two texts. Its argument comes from the row receiver, whereas other L_2
        // calls in this package use H_2 values.
        L_2.a(
            row.a(),
            composer,
            0,
        )
        // Values 1 to 7 map Monday through Sunday to their 周 labels, as in ISO numbering. Any
        // other value leaves the label empty.
        val weekdayLabel = when (day.date.dayOfWeek.value) {
            1 -> "周一"
            2 -> "周二"
            3 -> "周三"
            4 -> "周四"
            5 -> "周五"
            6 -> "周六"
            7 -> "周日"
            else -> ""
        }
        // For example, a Monday gives the formatted date, a space and 周一. With an empty label the
        // string ends in a trailing space.
        val dateLabel = "${day.date.format(dateFormatter)} $weekdayLabel"
        n_2.a(
            dateLabel,
            null,
            o_2(
                e_2(
                    W_2.b(0.70f, accentColor),
                ),
                z_2(A_2.b(11)),
                null,
                null,
                124,
            ),
            0,
            composer,
            0,
            10,
        )
    }
}
