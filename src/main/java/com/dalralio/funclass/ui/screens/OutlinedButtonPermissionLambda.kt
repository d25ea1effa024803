/*
 * Stateless RowScope lambda that shows the Material3 Text "前往授予精确闹钟权限" when composition cannot be
 * skipped.
 */
package com.dalralio.funclass.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer

internal object OutlinedButtonPermissionLambda : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(p1: RowScope, p2: Composer, p3: Int) {
        // Skip when nothing changed and the composer allows skipping
        if (p3 and 17 != 16 || p2.skipping.not()) {
            // The argument layout matches OutlinedButtonDisturbPermissionLambda exactly, with p2
            // forwarded as the composer; only the string differs.
            Text("前往授予精确闹钟权限", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, p2, 6, 0, 131070)
        } else {
            p2.skipToGroupEnd()
        }
    }
}
