/*
 * Composable label that builds a prompt ending in "(1-N)", where N is the position given to the
 * constructor, and hands it to El.b.
 */
package com.dalralio.funclass.ui.screens;

import androidx.compose.material3.El;

import functions.Lambda2;

@kotlin.L_2
final class InsertPositionLabel implements Lambda2<androidx.compose.runtime.Composer, Integer, kotlin.Q0_2> {
    public final int position;

    public InsertPositionLabel(int position) {
        this.position = position;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // With position 5 the text ends in "(1-5)". The value is inserted unchecked, so 0
            // would give "(1-0)".
            El.b("插入在第几节之后 (1-" + this.position + ")", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        return kotlin.Q0_2.a;
    }
}
