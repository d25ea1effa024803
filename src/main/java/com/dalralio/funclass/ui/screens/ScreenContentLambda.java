/*
 * Top-bar body for a screen with tabs. It fetches TopAppBarColors from AppThemeKt.typographyScheme
 * and passes y0_2.b three things: a title lambda from ScreenComposableLambdas, an
 * IconButtonContent wrapping $onBack, and a row lambda that calls TopAppBarContent2 with
 * $selectedTab.
 */
package com.dalralio.funclass.ui.screens;

import androidx.compose.material3.TopAppBarColors;

import com.dalralio.funclass.ui.theme.AppThemeKt;

import functions.Lambda0;
import functions.Lambda2;

@kotlin.L_2
final class ScreenContentLambda implements Lambda2 {
    public final Lambda0 $onBack;
    public final androidx.compose.runtime.MutableState $selectedTab;

    public ScreenContentLambda(Lambda0 onBack, androidx.compose.runtime.MutableState selectedTab) {
        this.$onBack = onBack;
        this.$selectedTab = selectedTab;
    }

    @Override // functions.Lambda2
    public final Object invoke(Object composerArg, Object changed) {
        TopAppBarColors yn;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        if ((((Number) changed).intValue() & 3) != 2 || !composer.getSkipping()) {
            // The TopAppBarColors come from typographyScheme on every non-skipped run, so theme
            // changes reach the bar on the next recomposition.
            yn = AppThemeKt.typographyScheme(composer);
            // Each inner lambda goes through u_2.c with its own fixed key and the composer. The
            // row lambda passes the MutableState object $selectedTab, not its current value, so
            // TopAppBarContent2 sees later tab changes.
            androidx.compose.material3.y0_2.b(ScreenComposableLambdas.INSTANCE.getComposableLambda39(), null, androidx.compose.runtime.internal.u_2.c(1038580297, new IconButtonContent(this.$onBack), composer), androidx.compose.runtime.internal.u_2.c(789858610, (kotlin.jvm.functions.Function3<androidx.compose.foundation.layout.RowScope, androidx.compose.runtime.Composer, Integer, kotlin.Unit>) (s, c, k) -> { TopAppBarContent2Kt.TopAppBarContent2(s, this.$selectedTab, c, 0); return kotlin.Unit.INSTANCE; }, composer), 0.0f, null, yn, null, composer, 3462, 178);
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Q0_2.a;
    }
}
