/*
 * Picks one of two fixed label strings, depending on whether the appearance already has a
 * background URI, and hands it to El.b as the first argument.
 */
package com.dalralio.funclass.ui.screens

import androidx.compose.runtime.*
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.El
import androidx.compose.runtime.Composer
import com.dalralio.funclass.core.model.ScheduleAppearance

private class BackgroundButtonLabel(
    private val appearance: ScheduleAppearance,
) : (RowScope, Composer, Int) -> Unit {
    override fun invoke(
        scope: RowScope,
        composer: Composer,
        flags: Int,
    ) {
        // 0x11 is 17, so flags = 16 meets the test and can end in e(), while flags = 17 masks to
        // 17 and always continues.
        if ((flags and 0x11) == 16 && composer.D()) {
            composer.e()
            return
        }
        val backgroundImageUri = appearance.backgroundUri
        // A null, empty or blank-only backgroundUri such as "   " selects the second string; a URI
        // with any non-space character selects the first.
        El.b(
            if (backgroundImageUri != null && !backgroundImageUri.isBlank()) {
                "\u66f4\u6362\u80cc\u666f\u56fe"
            } else {
                "\u9009\u62e9\u81ea\u5b9a\u4e49\u80cc\u666f\u56fe"
            },
            null,
            0L,
            0L,
            null,
            null,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            null,
            composer,
            0,
            0,
            131070,
        )
    }
}
