/*
 * Content lambda that passes the captured string, unchanged, to El.b unless the composition may
 * skip this group.
 */
package com.dalralio.funclass.ui.screens;

import androidx.compose.material3.El;
import androidx.compose.runtime.Composer;

import functions.Lambda2;
import kotlin.Metadata;
import kotlin.Unit;

/**
 * Shows $text verbatim. If i & 3 equals 2 and composer.getSkipping() is true, the text is skipped and
 * composer.e() runs instead.
 */
@Metadata
final class StringLabel implements Lambda2<Composer, Integer, Unit> {
    public final String $text;

    public StringLabel(String text) {
        this.$text = text;
    }

    @Override
    public Unit invoke(Object composer, Object num) {
        invoke((Composer) composer, ((Integer) num).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        if ((i & 3) == 2 && composer.getSkipping()) {
            // $text is final, so showing different text takes a new StringLabel instance.
            composer.skipToGroupEnd();
        } else {
            El.b(this.$text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
    }
}
