/*
 * Composable content that calls ScheduleEditScreenKt.ColorPicker with the captured title and
 * onClick. It passes j2_2.a(49) as the flags, and the changed argument is not read.
 */
package com.dalralio.funclass.ui.screens;

public final class ScreenWrapper implements b3.p_2 {
    public final b3.l_2 onClick;
    public final String title;

    public ScreenWrapper(int changedFlags, String title, b3.l_2 onClick) {
        this.title = title;
        this.onClick = onClick;
    }

    @Override
    public final Object l(Object obj, Object changed) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int flags = androidx.compose.runtime.j2_2.a(49);
        String title = this.title;
        b3.l_2 onClick = this.onClick;
        ScheduleEditScreenKt.ColorPicker(title, (kotlin.jvm.functions.Function1) onClick, composer, flags);
        return kotlin.Unit.INSTANCE;
    }
}
