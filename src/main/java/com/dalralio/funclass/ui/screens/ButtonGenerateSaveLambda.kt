/*
 * Stateless RowScope lambda that hands the literal "一键生成并保存" to El.b whenever its Compose group
 * cannot be skipped.
 */
package com.dalralio.funclass.ui.screens

import androidx.compose.material3.El
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer

internal object ButtonGenerateSaveLambda : Function3<RowScope, Composer, Int, Unit> {
    /**
     * Masking p3 with 17 keeps bits 0 and 4, so p3 = 16 may skip while p3 = 17 always re-emits.
     */
    override fun invoke(p1: RowScope, p2: Composer, p3: Int) {
        // Skip when nothing changed and the composer allows skipping
        if (p3 and 17 != 16 || p2.skipping.not()) {
            El.b("一键生成并保存", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, p2, 6, 0, 131070)
        } else {
            p2.skipToGroupEnd()
        }
    }
}
