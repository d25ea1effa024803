/*
 * Stateless composable lambda that calls r9.b with E.j_2.a() and a null second argument, or else
 * skips its group.
 */
package com.dalralio.funclass.ui.screens

import androidx.compose.material3.r9
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer

internal object IconLambda : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        // Skip when nothing changed and the composer allows skipping
        if (p2 and 3 != 2 || p1.skipping.not()) {
            // Unlike DeleteIconLambda, no string is passed here.
            r9.b(E.j_2.a(), null, null, 0L, p1, 48, 12)
        } else {
            p1.skipToGroupEnd()
        }
    }
}
