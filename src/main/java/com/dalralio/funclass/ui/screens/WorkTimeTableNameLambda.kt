/*
 * Stateless composable lambda that hands El.b the literal "作息时间表名称", or skips its group when
 * nothing needs redoing.
 */
package com.dalralio.funclass.ui.screens

import androidx.compose.material3.El
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer

internal object WorkTimeTableNameLambda : Function2<Composer, Int, Unit> {
    /**
     * p2 = 2 with skipping true skips, and any p2 whose low two bits differ from 2 re-emits.
     */
    override fun invoke(p1: Composer, p2: Int) {
        // Skip when nothing changed and the composer allows skipping
        if (p2 and 3 != 2 || p1.skipping.not()) {
            El.b("作息时间表名称", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, p1, 6, 0, 131070)
        } else {
            p1.skipToGroupEnd()
        }
    }
}
