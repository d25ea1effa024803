/*
 * Composable body that draws a fixed message as Glance text, whatever the data.
 */
package com.dalralio.funclass.widget;

import kotlin.Metadata;
import kotlin.Unit;

@Metadata
final class WidgetEmptyStateContent implements b3.p_2<androidx.compose.runtime.Composer, Integer, Unit> {
    public final long color;

    public WidgetEmptyStateContent(long color) {
        this.color = color;
    }

    @Override
    public final Object l(Object composerArg, Object changed) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        // When the low two bits of changed equal 2 and the composer is skipping, the group is
        // skipped; otherwise the text is drawn again.
        if ((((Number) changed).intValue() & 3) != 2 || !composer.getSkipping()) {
            // The style is built from W_2.b(0.6f, color) and A_2.b(12). The stored color is the
            // only input that changes the output.
            androidx.glance.text.n_2.a("今天没有安排，好好休息吧", null, androidx.glance.text.TextStyles.of(androidx.compose.ui.graphics.W_2.b(0.6f, this.color), androidx.compose.ui.unit.A_2.b(12)), 0, composer, 6, 10);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
