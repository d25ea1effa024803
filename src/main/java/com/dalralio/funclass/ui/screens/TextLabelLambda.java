package com.dalralio.funclass.ui.screens;

import androidx.compose.material3.El;

/**
 * Composes the fixed text through El.b, leaving the other arguments at their given values.
 */
@kotlin.Metadata
final class TextLabelLambda implements b3.p_2<androidx.compose.runtime.Composer, Integer, kotlin.Unit> {
    public final String text;

    public TextLabelLambda(String text) {
        this.text = text;
    }

    @Override
    public final Object l(Object obj, Object changed) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // Skip path as in the other lambdas: only composer.e() runs.
        if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            El.b(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        return kotlin.Unit.INSTANCE;
    }
}
