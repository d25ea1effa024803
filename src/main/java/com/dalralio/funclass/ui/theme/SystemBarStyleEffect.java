/*
 * Effect callback that applies one light-or-dark setting to the window hosting a view. c finds the
 * Activity behind the view's context, builds an N0_2 from its window and the view, and passes the
 * inverse of darkTheme to both b and a.
 */
package com.dalralio.funclass.ui.theme;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.Window;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.core.view.N0_2;

import kotlin.Unit;

public final class SystemBarStyleEffect implements b3.a_2 {
    public final boolean darkTheme;
    public final View view;

    public SystemBarStyleEffect(View view, boolean darkTheme) {
        this.view = view;
        this.darkTheme = darkTheme;
    }

    @Override
    public final Object c() {
        ProvidableCompositionLocal<?> darkModeConfig = AppThemeKt.LocalDarkModeConfig;
        Context context = this.view.getContext();
        // Only an Activity has a window to style. Any other context, such as a ContextWrapper,
        // leaves the window untouched, and c still returns Unit.
        Activity activity = context instanceof Activity ? (Activity) context : null;
        if (activity != null) {
            Window window = activity.getWindow();
            if (window != null) {
                boolean lightBars = !this.darkTheme;
                N0_2 insetsController = new N0_2(window, this.view);
                insetsController.b(lightBars);
                insetsController.a(lightBars);
            }
        }
        return Unit.INSTANCE;
    }
}
