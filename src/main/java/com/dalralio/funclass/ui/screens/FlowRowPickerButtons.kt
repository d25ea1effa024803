/*
 * Emits three F1_2 calls in fixed order, each given a no-argument action and one of
 * composableLambda43, 44 and 45. Every action is a SettingsNavigation pairing an index (2, 3 or 4)
 * with a constructor callback. Each action is kept between invocations through p2. A new one is
 * made only when p2.K returns true for its callback or p2.h() returns the x_2.a_2.a marker.
 */
package com.dalralio.funclass.ui.screens

import androidx.compose.runtime.*
import androidx.compose.ui.*
import androidx.compose.foundation.layout.*
import androidx.compose.material3.*
import androidx.compose.foundation.layout.U1_2
import androidx.compose.material3.F1_2
import androidx.compose.runtime.x_2

class FlowRowPickerButtons(
    private val onWeekClick: (Int) -> Unit,
    private val onWeekendClick: (Int) -> Unit
) : (U1_2, x_2, Int) -> Unit {
    override fun invoke(p1: U1_2, p2: x_2, p3: Int) {
        val threads = p2
        // Same guard as the other contents here: p3 = 16 with D() true runs only e(), while p3 =
        // 17 never does.
        if ((p3 and 0x11) == 16 && threads.D()) {
            p2.e()
        } else {
            // 缓存点击回调，回调变化时重新创建
            threads.L(-744891087)
            val weekChanged = threads.K(onWeekClick)
            var weekAction = p2.h()
            val empty = x_2.a_2.a
            if (weekChanged || weekAction == empty) {
                weekAction = SettingsNavigation(2, onWeekClick)
                threads.B(weekAction)
            }
            threads.A()

            // The cast to () -> Unit holds because the only value stored through B in this block
            // is a SettingsNavigation.
            F1_2.a(weekAction as () -> Unit, null, false, null, null, null, null, null, null, ScreenComposableLambdas.composableLambda43, p2, 805306368, 510)

            threads.L(-744887599)
            // This second action also wraps onWeekClick, differing from the first only by index 3,
            // so onWeekendClick reaches only the third action.
            val weekendChanged = threads.K(onWeekClick)
            var weekendAction = p2.h()
            if (weekendChanged || weekendAction == empty) {
                weekendAction = SettingsNavigation(3, onWeekClick)
                threads.B(weekendAction)
            }
            threads.A()

            F1_2.c(weekendAction as () -> Unit, null, false, null, null, null, null, ScreenComposableLambdas.composableLambda44, p2, 805306368, 510)

            threads.L(-744884303)
            // onWeekendClick is checked through K and paired with index 4.
            val weekdayCallback = onWeekendClick
            val weekdayChanged = threads.K(weekdayCallback)
            var weekdayAction = p2.h()
            if (weekdayChanged || weekdayAction == empty) {
                weekdayAction = SettingsNavigation(4, weekdayCallback)
                threads.B(weekdayAction)
            }
            threads.A()

            F1_2.d(weekdayAction as () -> Unit, null, false, null, null, null, ScreenComposableLambdas.composableLambda45, p2, 805306368, 510)
        }
    }
}
