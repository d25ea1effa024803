/*
 * Composable content that passes the captured onClick and ScheduleEditComposables' BACK_ICON to
 * h9.a, unless Compose reports that it can skip this group.
 */
package com.dalralio.funclass.ui.screens;

import androidx.compose.material3.h9;

@kotlin.Metadata
final class ButtonLambda2 implements b3.p_2<androidx.compose.runtime.Composer, Integer, kotlin.Unit> {
    public final kotlin.jvm.functions.Function0 onClick;

    public ButtonLambda2(kotlin.jvm.functions.Function0 onClick) {
        this.onClick = onClick;
    }

    @Override
    public final Object l(Object obj, Object changed) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // When the low two bits of changed equal 2 and the composer is skipping, the earlier
        // output is kept and h9.a is not called.
        if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            h9.a(this.onClick, null, false, null, ScheduleEditComposables.INSTANCE.getBACK_ICON(), composer, 196608, 30);
        }
        return kotlin.Unit.INSTANCE;
    }
}
