/*
 * Shares ImportHolidays2026Button's argument layout and skip rule, differing only in the fixed
 * string it hands to El.b.
 */
package com.dalralio.funclass.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.El
import androidx.compose.runtime.Composer

internal fun ImportPreset2027Button(scope: RowScope, composer: Composer, changed: Int) {
    // Any set bit 0 in changed, as in 17, forces the El.b call regardless of composer.skipping.
    if ((changed and 0x11) == 16 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        El.b("导入 2027 预设", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 6, 3072, 122878)
    }
}
