/*
 * Renders a check-in status with one icon and one label, both chosen by state.isCompleted. When
 * isCompleted is true it uses the Filled.RadioButtonUnchecked vector and the first string;
 * otherwise it uses Filled.CheckCircle and the second string. Each vector is built from path
 * commands only while its holder's cachedIcon is null, then stored in that holder so every later
 * call, from any instance, reuses it. The chosen icon goes to r9.b, then v3_2.a is called with a
 * 6f value, then the string goes to El.b, in that order.
 */
package com.dalralio.funclass.ui.screens

import androidx.compose.foundation.layout.*
import androidx.compose.material3.*
import androidx.compose.ui.*
import androidx.compose.runtime.*
import androidx.compose.foundation.layout.a3_2
import androidx.compose.foundation.layout.s3_2
import androidx.compose.foundation.layout.v3_2
import androidx.compose.material3.El
import androidx.compose.material3.r9
import androidx.compose.runtime.x_2
import androidx.compose.ui.graphics.W_2
import androidx.compose.ui.graphics.q1_2
import androidx.compose.ui.graphics.vector.a0_2
import androidx.compose.ui.graphics.vector.e_2
import androidx.compose.ui.graphics.vector.g_2
import androidx.compose.ui.graphics.vector.*
import androidx.compose.ui.u_2
import app.icons.CheckIconHolder
import app.icons.UncheckedIconHolder
import app.schedule.CalendarOccurrence

private class CheckInStatusContent(
    private val state: CalendarOccurrence
) : (a3_2, x_2, Int) -> Unit {
    override fun invoke(
        rowScope: a3_2,
        composer: x_2,
        changed: Int
    ) {
        // The early return needs bit 0x10 set, bit 0x01 clear and composer.D() returning true:
        // changed = 0x12 masks to 0x10 = 16 and is tested, while 0x11 masks to 17 and the body
        // always runs.
        if ((changed and 0x11) == 16) {
            val skipping = composer.D()
            if (skipping) {
                composer.e()
                return
            }
        }
        // This single flag drives both the icon and the label below, so the two cannot disagree.
        val withdrawn = state.isCompleted
        var icon: e_2?
        if (withdrawn) {
            icon = UncheckedIconHolder.cachedIcon
            if (icon == null) {
                // Builds the "Filled.RadioButtonUnchecked" vector once and caches it
                val builder = e_2.a_2("Filled.RadioButtonUnchecked", false)
                val fillType = a0_2.a
                val fill = q1_2(W_2.b)
                val path = g_2()
                // The first subpath, up to the first path.a(), is the same in both branches; only
                // the second subpath differs between the two icons.
                path.h(12.0f, 2.0f)
                path.b(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f)
                path.j(4.48f, 10.0f, 10.0f, 10.0f)
                path.j(10.0f, -4.48f, 10.0f, -10.0f)
                path.i(17.52f, 2.0f, 12.0f, 2.0f)
                path.a()
                path.h(12.0f, 20.0f)
                path.c(-4.42f, 0.0f, -8.0f, -3.58f, -8.0f, -8.0f)
                path.j(3.58f, -8.0f, 8.0f, -8.0f)
                path.j(8.0f, 3.58f, 8.0f, 8.0f)
                path.j(-3.58f, 8.0f, -8.0f, 8.0f)
                path.a()
                e_2.a_2.a(builder, path.a, fill)
                icon = builder.b()
                // Writing the holder is what lets the null check above skip the build on the next
                // call.
                UncheckedIconHolder.cachedIcon = icon
            }
        } else {
            icon = CheckIconHolder.cachedIcon
            if (icon == null) {
                // Builds the "Filled.CheckCircle" vector once and caches it
                val builder = e_2.a_2("Filled.CheckCircle", false)
                val fillType = a0_2.a
                val fill = q1_2(W_2.b)
                val path = g_2()
                path.h(12.0f, 2.0f)
                path.b(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f)
                path.j(4.48f, 10.0f, 10.0f, 10.0f)
                path.j(10.0f, -4.48f, 10.0f, -10.0f)
                path.i(17.52f, 2.0f, 12.0f, 2.0f)
                path.a()
                path.h(10.0f, 17.0f)
                path.g(-5.0f, -5.0f)
                path.g(1.41f, -1.41f)
                path.f(10.0f, 14.17f)
                path.g(7.59f, -7.59f)
                path.f(19.0f, 8.0f)
                path.g(-9.0f, 9.0f)
                path.a()
                e_2.a_2.a(builder, path.a, fill)
                icon = builder.b()
                CheckIconHolder.cachedIcon = icon
            }
        }
        r9.b(
            icon,
            null,
            null,
            0L,
            composer,
            48,
            12
        )
        v3_2.a(
            composer,
            s3_2.r(u_2.a_2.d, 6f)
        )
        // Every styling argument is null or zero, so only the string differs between the two
        // states.
        El.b(
            if (withdrawn) "\u6807\u8bb0\u672a\u5b8c\u6210" else "\u6253\u5361\u5b8c\u6210",
            null,
            0L,
            0L,
            null,
            null,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            null,
            composer,
            0,
            0,
            131070
        )
    }
}
