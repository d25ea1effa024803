/*
 * Two CancelTextButton overloads show the label "取消" (Cancel): one as a composable Text, the other
 * taking a Composer and a change mask directly.
 */
package com.dalralio.funclass.ui.screens

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.El
import androidx.compose.runtime.Composer

@Composable
internal fun CancelTextButton() {
    Text(
        text = "取消",
    )
}

internal fun CancelTextButton(scope: RowScope, composer: Composer, changed: Int) {
    // Example: changed = 0x10 masks to 16, so while the composer is skipping the whole group is
    // skipped; 0x11 masks to 17, so the label is emitted again.
    if ((changed and 0x11) == 16 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        El.b("取消", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
    }
}
