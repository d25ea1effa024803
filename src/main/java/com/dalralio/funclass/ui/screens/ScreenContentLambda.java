package com.dalralio.funclass.ui.screens;

import androidx.compose.material3.Yn;

import com.dalralio.funclass.ui.theme.AppThemeKt;

import functions.Lambda0;
import functions.Lambda2;

@kotlin.L_2
final class ScreenContentLambda implements Lambda2 {
    public final Lambda0 $onBack;
    public final androidx.compose.runtime.C1_2 $selectedTab;

    public ScreenContentLambda(Lambda0 onBack, androidx.compose.runtime.C1_2 selectedTab) {
        this.$onBack = onBack;
        this.$selectedTab = selectedTab;
    }

    @Override // functions.Lambda2
    public final Object invoke(Object composerArg, Object changed) {
        Yn yn;
        androidx.compose.runtime.x_2 composer = (androidx.compose.runtime.x_2) composerArg;
        // Content is emitted unless the low two bits of changed equal 2 and composer.D() is true;
        // in that case composer.e() runs instead.
        if ((((Number) changed).intValue() & 3) != 2 || !composer.D()) {
            yn = AppThemeKt.typographyScheme(composer);
            // onBack goes to the icon slot and selectedTab to the actions slot.
            androidx.compose.material3.y0_2.b(ScreenComposableLambdas.topBarTitle, null, androidx.compose.runtime.internal.u_2.c(1038580297, new IconButtonContent(this.$onBack), composer), androidx.compose.runtime.internal.u_2.c(789858610, new TopAppBarContent2(this.$selectedTab), composer), 0.0f, null, yn, null, composer, 3462, 178);
        } else {
            composer.e();
        }
        return kotlin.Q0_2.a;
    }
}
