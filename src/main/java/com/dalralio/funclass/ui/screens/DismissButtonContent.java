/*
 * Composable button body that passes onClick to h9.a along with shared composable lambda 05.
 * ActionRowContent builds it with its onSave callback.
 */
package com.dalralio.funclass.ui.screens;

import androidx.compose.material3.h9;

import functions.Lambda0;
import functions.Lambda2;

@kotlin.L_2
final class DismissButtonContent implements Lambda2<androidx.compose.runtime.Composer, Integer, kotlin.Q0_2> {
    public final Lambda0 onClick;

    public DismissButtonContent(Lambda0 onClick) {
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        // When the low two bits of changedArg are 2 and the composer may skip, h9.a is not called
        // and the previous button output is kept.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            androidx.compose.runtime.internal.ComposableLambda screenComposableLambdas = ScreenComposableLambdas.INSTANCE.getComposableLambda05();
            h9.a(this.onClick, null, false, null, screenComposableLambdas, composer, 196608, 30);
        }
        return kotlin.Q0_2.a;
    }
}
