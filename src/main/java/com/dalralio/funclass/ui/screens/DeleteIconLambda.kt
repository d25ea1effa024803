/*
 * Stateless composable lambda that calls r9.b with T7.a() and the string "删除" (delete), unless its
 * group can be skipped.
 */
package com.dalralio.funclass.ui.screens

import androidx.compose.material3.r9
import K.T7
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer

internal object DeleteIconLambda : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        // Skip when nothing changed and the composer allows skipping
        if (p2 and 3 != 2 || p1.skipping.not()) {
            // Its r9.b argument pattern matches the one in TitleTextLambda.
            r9.b(T7.a(), "删除", null, 0L, p1, 48, 12)
        } else {
            p1.skipToGroupEnd()
        }
    }
}
