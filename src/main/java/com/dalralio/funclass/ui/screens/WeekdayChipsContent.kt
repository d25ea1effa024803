/*
 * Emits seven P2_2.c choices, one per index 1 to 7, each marked selected when session.dayOfWeek
 * equals its index. Each choice's action is a SessionUpdateAction over selection, selectedWeek,
 * session and the index. It is kept in p2 and rebuilt when p2.l or p2.o returns true or the
 * x_2.a_2.a marker comes back. The label is TextResComposable(idx) wrapped by u_2.c.
 */
package com.dalralio.funclass.ui.screens

import androidx.compose.foundation.layout.*
import androidx.compose.material3.*
import androidx.compose.ui.*
import androidx.compose.runtime.*
import androidx.compose.foundation.layout.U1_2
import androidx.compose.material3.P2_2
import androidx.compose.runtime.internal.u_2
import androidx.compose.runtime.snapshots.H_2
import androidx.compose.runtime.x_2
import com.dalralio.funclass.core.model.CourseSession

internal class WeekdayChipsContent(
    private val session: CourseSession,
    private val selectedWeek: Int,
    private val selection: H_2
) : (U1_2, x_2, Int) -> Unit {
    override fun invoke(p1: U1_2, p2: x_2, p3: Int) {
        val threads = p2
        if ((p3 and 0x11) == 16 && threads.D()) {
            p2.e()
        } else {

            // If dayOfWeek lies outside 1..7, none of the seven choices is selected, but all seven
            // are still emitted.
            for (idx in 1..7) {
                val selected = session.dayOfWeek == idx
                // 缓存点击回调，依赖变化时重新创建
                threads.L(-1977166741)
                val changed = p2.l(selectedWeek) or p2.o(session) or p2.l(idx)
                var action = p2.h()
                if (changed || action == x_2.a_2.a) {
                    action = SessionUpdateAction(selection, selectedWeek, session, idx)
                    threads.B(action)
                }
                threads.A()
                P2_2.c(selected, action as () -> Unit, u_2.c(1999318969, TextResComposable(idx), p2), null, false, null, null, null, null, p2, 384)
            }
        }
    }

}
