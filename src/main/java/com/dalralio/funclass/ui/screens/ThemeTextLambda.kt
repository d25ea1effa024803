/*
 * Stateless composable lambda that calls y0_2.b with ScreenComposableLambdas.composableLambda01
 * and with typographyScheme read through the same composer.
 */
package com.dalralio.funclass.ui.screens

import androidx.compose.runtime.Composer
import com.dalralio.funclass.ui.theme.typographyScheme

internal object ThemeTextLambda : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        // Skip when nothing changed and the composer allows skipping
        if (p2 and 3 != 2 || p1.skipping.not()) {
            // typographyScheme is called with p1 only in this branch, never when the group is
            // skipped.
            androidx.compose.material3.y0_2.b(ScreenComposableLambdas.composableLambda01, null, null, null, 0.0f, null, typographyScheme(p1), null, p1, 6, 190)
        } else {
            p1.skipToGroupEnd()
        }
    }
}
