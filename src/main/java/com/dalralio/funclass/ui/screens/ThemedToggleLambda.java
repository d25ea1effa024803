/*
 * Calls ThemedToggle again with the captured theme, selected, enabled and onClick values, for use
 * when Compose restarts that composable.
 */
package com.dalralio.funclass.ui.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.dalralio.funclass.ui.theme.FunClassThemePreset;
import functions.Lambda0;
import functions.Lambda2;
import kotlin.Unit;

public final class ThemedToggleLambda implements Lambda2 {
    public final FunClassThemePreset theme;
    public final boolean selected;
    public final boolean enabled;
    public final Lambda0 onClick;

    public ThemedToggleLambda(FunClassThemePreset theme, boolean selected, boolean enabled, Lambda0 onClick, int changed) {
        this.theme = theme;
        this.selected = selected;
        this.enabled = enabled;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Only the first invoke argument is used, cast to Composer. The changed flags come from
        // updateChangedFlags applied to 1, not from the second argument.
        SettingsAndAppearanceScreensKt.ThemedToggle(this.theme, this.selected, this.enabled, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
