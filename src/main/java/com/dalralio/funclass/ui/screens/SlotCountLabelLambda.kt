/*
 * Stateless composable lambda that passes the literal "每日节数" to El.b, or skips its group when
 * permitted.
 */
package com.dalralio.funclass.ui.screens

import androidx.compose.material3.El
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer

internal object SlotCountLabelLambda : Function2<Composer, Int, Unit> {
    /**
     * Only (p2 and 3) == 2 together with skipping avoids the call, and p2 = 6 also qualifies.
     */
    override fun invoke(p1: Composer, p2: Int) {
        // Skip when nothing changed and the composer allows skipping
        if (p2 and 3 != 2 || p1.skipping.not()) {
            El.b("每日节数", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, p1, 6, 0, 131070)
        } else {
            p1.skipToGroupEnd()
        }
    }
}
