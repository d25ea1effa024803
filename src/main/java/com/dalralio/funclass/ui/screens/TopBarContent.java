/*
 * Builds a top bar through y0_2.b like ScaffoldContent, but with getComposableLambda14 first and a
 * composable lambda wrapping FabIconContent, which receives the captured onBack as its onClick.
 */
package com.dalralio.funclass.ui.screens;

import androidx.compose.material3.TopAppBarColors;
import androidx.compose.runtime.Composer;
import com.dalralio.funclass.ui.theme.AppThemeKt;
import functions.Lambda0;
import functions.Lambda2;
import kotlin.Unit;

@kotlin.L_2
final class TopBarContent implements Lambda2<Composer, Integer, Unit> {
    public final Lambda0 onBack;

    public TopBarContent(Lambda0 onBack) {
        this.onBack = onBack;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Colors are fetched only on a run that is not skipped and are passed as the seventh
            // y0_2.b argument. The composer is passed to both u_2.c and y0_2.b.
            TopAppBarColors colors = AppThemeKt.typographyScheme(composer);
            androidx.compose.material3.y0_2.b(ScreenComposableLambdas.INSTANCE.getComposableLambda14(), null,
                    androidx.compose.runtime.internal.u_2.c(423281895, new FabIconContent(this.onBack), composer), null, 0.0f, null, colors, null, composer,
                    0b00000000000000000000000110000110, 186);
        }
        return Unit.INSTANCE;
    }
}
