/*
 * Composable body that passes $onClick and the ComposableLambda from
 * ScreenComposableLambdas.getComposableLambda15() to h9.a with the composer.
 */
package com.dalralio.funclass.ui.screens;

import androidx.compose.material3.h9;

import functions.Lambda0;
import functions.Lambda2;

@kotlin.L_2
final class TopBarComposable implements Lambda2 {
    public final kotlin.jvm.functions.Function0 $onClick;

    public TopBarComposable(kotlin.jvm.functions.Function0 onClick) {
        this.$onClick = onClick;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        if ((((Number) changed).intValue() & 3) != 2 || !composer.getSkipping()) {
            // The lambda is fetched on each non-skipped call instead of being cached in a field.
            androidx.compose.runtime.internal.ComposableLambda icon = ScreenComposableLambdas.INSTANCE.getComposableLambda15();
            // $onClick is passed as given, so the caller decides what happens when h9.a invokes
            // it.
            h9.a(this.$onClick, null, false, null, icon, composer, 196608, 30);
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Q0_2.a;
    }
}
