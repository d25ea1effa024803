/*
 * Composable body that passes a WidgetContent for the stored WidgetSnapshot, wrapped by u_2.c
 * under a fixed key, as content to androidx.glance.O_2.a.
 */
package com.dalralio.funclass.widget;

import kotlin.Metadata;
import kotlin.Unit;

@Metadata
final class WidgetContentLambda implements b3.p_2<androidx.compose.runtime.Composer, Integer, Unit> {
    public final WidgetSnapshot data;

    public WidgetContentLambda(WidgetSnapshot data) {
        this.data = data;
    }

    @Override
    public final Object l(Object composerArg, Object changed) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        // When the low two bits of changed equal 2 and the composer is skipping, the group is
        // skipped; otherwise the content is emitted again.
        if ((((Number) changed).intValue() & 3) != 2 || !composer.getSkipping()) {
            androidx.glance.O_2.a(null, androidx.compose.runtime.internal.u_2.c(-1001838466, new WidgetContent(this.data), composer), composer, 48);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
