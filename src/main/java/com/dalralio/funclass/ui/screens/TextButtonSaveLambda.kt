/*
 * Stateless RowScope lambda that passes "保存" to El.b together with i0_2.k in the sixth argument
 * slot, unless the group is skipped.
 */
package com.dalralio.funclass.ui.screens

import androidx.compose.ui.text.font.*
import androidx.compose.material3.El
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer

internal object TextButtonSaveLambda : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(p1: RowScope, p2: Composer, p3: Int) {
        // Skip when nothing changed and the composer allows skipping
        if (p3 and 17 != 16 || p2.skipping.not()) {
            // Compared with ButtonSaveLambda, 6 becomes 196614 and 131070 becomes 131038, which is
            // 32 lower.
            El.b("保存", null, 0L, 0L, null, androidx.compose.ui.text.font.i0_2.k, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, p2, 196614, 0, 131038)
        } else {
            p2.skipToGroupEnd()
        }
    }
}
