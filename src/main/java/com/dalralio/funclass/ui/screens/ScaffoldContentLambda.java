/*
 * Composable body that reads colors from AppThemeKt.typographyScheme and passes them to y0_2.b,
 * together with AboutScreenLambdas.aboutTitle and a ButtonContentLambda built around the stored
 * content.
 */
package com.dalralio.funclass.ui.screens;

import androidx.compose.material3.TopAppBarColors;
import androidx.compose.material3.y0_2;
import androidx.compose.runtime.internal.u_2;
import androidx.compose.runtime.Composer;
import com.dalralio.funclass.ui.theme.AppThemeKt;

@kotlin.L_2
final class ScaffoldContentLambda implements b3.p_2<Composer, Integer, kotlin.Q0_2> {
    /**
     * Becomes the onClick of the nested ButtonContentLambda, which forwards it to h9.a.
     */
    public final b3.a_2 content;

    public ScaffoldContentLambda(b3.a_2 content) {
        this.content = content;
    }

    @Override
    public final Object l(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg; Integer changed = (Integer) changedArg;
        if ((3 & changed.intValue()) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            TopAppBarColors scheme = AppThemeKt.typographyScheme(composer);
            // A fresh ButtonContentLambda is created on each non-skipped run, capturing the
            // current content value.
            y0_2.b(AboutScreenLambdas.aboutTitle, null, u_2.c(1357192350, new ButtonContentLambda(this.content), composer), null, 0.0f, null, scheme, null, composer, 390, 186);
        }
        return kotlin.Q0_2.a;
    }
}
