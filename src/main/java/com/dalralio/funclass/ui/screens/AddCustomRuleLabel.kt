/*
 * Emits the fixed string 添加自定义调休规则 through El.b unless the composer can skip this group.
 */
package com.dalralio.funclass.ui.screens

import androidx.compose.material3.El
import androidx.compose.runtime.Composer

internal fun AddCustomRuleLabel(composer: Composer, changed: Int) {
    // With changed 2 or 6, changed and 3 is 2, so a skipping composer jumps to the group end
    // instead.
    if ((changed and 3) == 2 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        El.b("添加自定义调休规则", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
    }
}
