/*
 * Stateless RowScope lambda that passes the literal "+ 添加时段" to El.b unless Compose allows its
 * group to be skipped.
 */
package com.dalralio.funclass.ui.screens

import androidx.compose.material3.El
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer

internal object OutlinedButtonAddTimeSlotLambda : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(p1: RowScope, p2: Composer, p3: Int) {
        // Skip when nothing changed and the composer allows skipping
        if (p3 and 17 != 16 || p2.skipping.not()) {
            // Uses the 1, 3456, 118782 values seen in the interval labels, not the 0, 0, 131070
            // set.
            El.b("+ 添加时段", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, p2, 6, 3456, 118782)
        } else {
            p2.skipToGroupEnd()
        }
    }
}
