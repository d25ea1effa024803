/*
 * Composable button body that passes onCancel to h9.a together with shared composable lambda 54.
 * It matches DismissButtonContent in every way except which shared lambda it passes.
 */
package com.dalralio.funclass.ui.screens;

import androidx.compose.material3.h9;

import functions.Lambda0;
import functions.Lambda2;

@kotlin.L_2
final class CancelButtonContent implements Lambda2<androidx.compose.runtime.Composer, Integer, kotlin.Q0_2> {
    public final Lambda0 onCancel;

    public CancelButtonContent(Lambda0 onCancel) {
        this.onCancel = onCancel;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            androidx.compose.runtime.internal.ComposableLambda screenComposableLambdas = ScreenComposableLambdas.INSTANCE.getComposableLambda54();
            // onCancel is the first argument and lambda 54 the fifth. The two trailing integers
            // are the same fixed values that DismissButtonContent passes.
            h9.a(this.onCancel, null, false, null, screenComposableLambdas, composer, 196608, 30);
        }
        return kotlin.Q0_2.a;
    }
}
