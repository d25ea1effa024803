/*
 * Stateless composable lambda that calls r9.b with K.E_2.a() and the string "新建课表", unless its
 * group can be skipped.
 */
package com.dalralio.funclass.ui.screens

import androidx.compose.material3.r9
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer

internal object TitleTextLambda : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        // Skip when nothing changed and the composer allows skipping
        if (p2 and 3 != 2 || p1.skipping.not()) {
            // Same argument shape as the call in DeleteIconLambda.
            r9.b(K.E_2.a(), "新建课表", null, 0L, p1, 48, 12)
        } else {
            p1.skipToGroupEnd()
        }
    }
}
