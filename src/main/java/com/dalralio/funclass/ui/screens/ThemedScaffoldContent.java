/*
 * Content lambda that, unless skipping, reads TopAppBarColors from AppThemeKt.typographyScheme. It
 * then calls y0_2.b with a shared lambda from ScreenComposableLambdas, a CancelButtonContent
 * around the captured callback, and those colors.
 */
package com.dalralio.funclass.ui.screens;

import androidx.compose.material3.TopAppBarColors;
import androidx.compose.runtime.internal.u_2;
import androidx.compose.runtime.Composer;

import com.dalralio.funclass.ui.theme.AppThemeKt;
import functions.Lambda0;
import functions.Lambda2;
import kotlin.Metadata;
import kotlin.Unit;

@Metadata
final class ThemedScaffoldContent implements Lambda2<Composer, Integer, Unit> {
    public final Lambda0<Unit> $content;

    public ThemedScaffoldContent(Lambda0<Unit> content) {
        this.$content = content;
    }

    @Override
    public Unit invoke(Object composer, Object num) {
        invoke((Composer) composer, ((Integer) num).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // The colors are read with the current composer on each non-skipped invocation and go in
        // as the seventh argument of y0_2.b.
        TopAppBarColors typographyScheme = AppThemeKt.typographyScheme(composer);
        // $content is handed only to CancelButtonContent; this class never calls it.
        androidx.compose.material3.y0_2.b(ScreenComposableLambdas.INSTANCE.getComposableLambda53(), null, u_2.c(-943091612, new CancelButtonContent(this.$content), composer), null, 0.0f, null, typographyScheme, null, composer, 390, 186);
    }
}
