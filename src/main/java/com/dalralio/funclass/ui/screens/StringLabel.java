package com.dalralio.funclass.ui.screens;

import androidx.compose.material3.El;
import androidx.compose.runtime.x_2;

import functions.Lambda2;
import kotlin.Metadata;
import kotlin.Unit;

/**
 * Shows $text verbatim. If i & 3 equals 2 and composer.D() is true, the text is skipped and
 * composer.e() runs instead.
 */
@Metadata
final class StringLabel implements Lambda2<x_2, Integer, Unit> {
    public final String $text;

    public StringLabel(String text) {
        this.$text = text;
    }

    @Override
    public Unit invoke(x_2 composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(x_2 composer, int i) {
        if ((i & 3) == 2 && composer.D()) {
            composer.e();
        } else {
            El.b(this.$text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
    }
}
