/*
 * A ColorProvider whose methods all work from the constant 0L rather than from any stored state. a
 * queries night mode through NightModeUtils and then returns 0. equals rejects other types,
 * hashCode is always 0, and toString builds a day and night label.
 */
package app.glance.color;

import android.content.Context;

import androidx.compose.runtime.internal.O_2;
import androidx.compose.ui.graphics.W_2;
import androidx.glance.unit.ColorProvider;

import app.annotation.ClassAnnotation;
import app.colorprovider.ComposeHelpers;

import kotlin.Metadata;

@Metadata
@O_2
@ClassAnnotation
public final class DayNightColorProvider implements ColorProvider {

    @Override
    public final long a(final Context context) {
        // The night-mode result is not used; the colour is always 0.
        NightModeUtils.isNightMode(context);
        return 0L;
    }

    /**
     * Null and other types fail the instanceof check; for two instances the result rests only on
     * W_2.c called with constant arguments, since no per-instance state is compared.
     */
    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (!(o instanceof DayNightColorProvider)) return false;
        if (!W_2.c(0L, 0L)) return false;
        if (!W_2.c(0L, 0L)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Reading this static field initialises W_2.
        int staticField = W_2.h;
        // Long.hashCode(0L) is 0, so every instance hashes to 0 * 31 + 0 = 0.
        return Long.hashCode(0L) * 31 + Long.hashCode(0L);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("DayNightColorProvider(day=");
        // ComposeHelpers.appendColor gets the builder and the night separator; after it returns,
        // W_2.i(0L) and the closing parenthesis finish the text.
        ComposeHelpers.appendColor(0L, builder, ", night=");
        return builder.append(W_2.i(0L)).append(')').toString();
    }
}
