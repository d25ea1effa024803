package com.dalralio.funclass.ui.screens;

import androidx.compose.material3.Yn;
import androidx.compose.material3.y0_2;
import androidx.compose.runtime.internal.u_2;
import androidx.compose.runtime.x_2;
import com.dalralio.funclass.ui.theme.AppThemeKt;

@kotlin.L_2
final class ScaffoldContentLambda implements b3.p_2<x_2, Integer, kotlin.Q0_2> {
    public final b3.a_2 content;

    public ScaffoldContentLambda(b3.a_2 content) {
        this.content = content;
    }

    @Override
    public final kotlin.Q0_2 l(x_2 composer, Integer changed) {
        // When changed & 3 == 2 and composer.D() holds, only composer.e() runs.
        if ((3 & changed.intValue()) == 2 && composer.D()) {
            composer.e();
        } else {
            Yn scheme = AppThemeKt.typographyScheme(composer);
            // content is not run here. It becomes the onClick of the ButtonContentLambda built
            // inside u_2.c.
            y0_2.b(AboutScreenLambdas.aboutTitle, null, u_2.c(1357192350, new ButtonContentLambda(this.content), composer), null, 0.0f, null, scheme, null, composer, 390, 186);
        }
        return kotlin.Q0_2.a;
    }
}
