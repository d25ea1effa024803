/*
 * Stateless composable lambda that hands El.b the fixed label "单节/分" unless Compose lets it skip
 * its group.
 */
package com.dalralio.funclass.ui.screens

import androidx.compose.material3.El
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer

internal object PeriodSeparatorLabelLambda : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        // Skip when nothing changed and the composer allows skipping
        if (p2 and 3 != 2 || p1.skipping.not()) {
            // Shares the 1, 3456, 118782 argument values with ClassIntervalLabelLambda.
            El.b("单节/分", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, p1, 6, 3456, 118782)
        } else {
            p1.skipToGroupEnd()
        }
    }
}
