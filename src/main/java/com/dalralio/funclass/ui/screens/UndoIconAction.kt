/*
 * Passes DeleteIcons.icon() with the string 撤销 as second argument to r9.b, where the other icon
 * composables pass null.
 */
package com.dalralio.funclass.ui.screens

import app.icons.DeleteIcons
import androidx.compose.material3.r9
import androidx.compose.runtime.Composer

internal fun UndoIconAction(composer: Composer, changed: Int) {
    if ((changed and 3) == 2 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        r9.b(DeleteIcons.icon(), "撤销", null, 0L, composer, 48, 12)
    }
}
