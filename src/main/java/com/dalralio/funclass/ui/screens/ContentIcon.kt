/*
 * Passes AppIcons.icon() with a null second argument to r9.b, unless changed and 3 equals 2 while
 * the composer is skipping.
 */
package com.dalralio.funclass.ui.screens

import androidx.compose.material3.r9
import androidx.compose.runtime.Composer
import icons.AppIcons

internal fun ContentIcon(composer: Composer, changed: Int) {
    if ((changed and 3) == 2 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        r9.b(AppIcons.icon(), null, null, 0L, composer, 48, 12)
    }
}
