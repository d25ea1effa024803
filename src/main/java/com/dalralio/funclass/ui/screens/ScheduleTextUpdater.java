/*
 * Applies the captured theme's id to the captured appearance and hands the copy to the callback;
 * both kind branches run identical code.
 */
package com.dalralio.funclass.ui.screens;

import com.dalralio.funclass.core.model.ScheduleAppearance;
import com.dalralio.funclass.ui.theme.FunClassThemePreset;

public final class ScheduleTextUpdater implements b3.a_2 {
    public final int kind;
    public final b3.l_2 callback;
    public final ScheduleAppearance appearance;
    /**
     * Only its getId() is used, and it is read on each call rather than at construction.
     */
    public final FunClassThemePreset theme;

    public ScheduleTextUpdater(kotlin.jvm.functions.Function1 callback, ScheduleAppearance appearance, FunClassThemePreset theme, int kind) {
        this.kind = kind;
        this.callback = callback::invoke;
        this.appearance = appearance;
        this.theme = theme;
    }

    @Override
    public final Object c() {
        switch (this.kind) {
            case 0: {
                String themeId = theme.getId();
                // -83886081 has every bit set except bits 24 and 26 (2^24 + 2^26 = 83886080),
                // matching themeId in slot 24 and the false in slot 26, the slot
                // ScheduleAppearanceUpdater kind 0 fills with its boolean.
                callback.n(ScheduleAppearance.copyWith(appearance, 0, 0.0f, 0.0f, 0, 0, 0, 0, false, false, false, false, false, false, false, false, false, false, false, false, false, false, null, 0.0f, themeId, null, false, null, false, 0.0f, false, false, -83886081));
                return kotlin.Q0_2.a;
            }
            default: {
                String themeId = theme.getId();
                callback.n(ScheduleAppearance.copyWith(appearance, 0, 0.0f, 0.0f, 0, 0, 0, 0, false, false, false, false, false, false, false, false, false, false, false, false, false, false, null, 0.0f, themeId, null, false, null, false, 0.0f, false, false, -83886081));
                return kotlin.Q0_2.a;
            }
        }
    }
}
