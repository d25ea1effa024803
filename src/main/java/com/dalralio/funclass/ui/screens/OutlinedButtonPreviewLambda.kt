/*
 * Stateless RowScope lambda that passes the literal "预览生成" to El.b whenever its Compose group is
 * not skipped.
 */
package com.dalralio.funclass.ui.screens

import androidx.compose.material3.El
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer

internal object OutlinedButtonPreviewLambda : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(p1: RowScope, p2: Composer, p3: Int) {
        // Skip when nothing changed and the composer allows skipping
        if (p3 and 17 != 16 || p2.skipping.not()) {
            El.b("预览生成", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, p2, 6, 0, 131070)
        } else {
            // Reached when (p3 and 17) == 16, for example p3 = 16, and p2.skipping is true.
            p2.skipToGroupEnd()
        }
    }
}
