/*
 * Adapts two different screen calls to the two-argument composable shape. The constructor used
 * fixes variant. invoke then casts the stored objects back to the types that constructor took and
 * forwards them with the composer: variant 0 goes to AppearanceSettings and variant 1 goes to
 * IconActionButton.
 */
package com.dalralio.funclass.ui.screens;

import com.dalralio.funclass.ui.MainUiState;

import functions.Lambda0;
import functions.Lambda1;
import functions.Lambda2;

public final class DialogContentComposable implements Lambda2 {
    /**
     * Set only by the constructors, to 0 for the MainUiState form and 1 for the ImageVector form.
     */
    public final int variant;
    /**
     * These slots hold different types per variant: $onDismiss holds the MainUiState or the icon,
     * $content holds the Lambda1 or the label, and $action holds the Lambda0 action or the
     * description.
     */
    public final Object $action;
    public final Object $content;
    public final Object $onDismiss;
    public final Lambda0 $callback;

    public DialogContentComposable(MainUiState mainUiState, Lambda1 onChange, Lambda0 callback, Lambda0 action, int flags) {
        this.variant = 0;
        this.$onDismiss = mainUiState;
        this.$content = onChange;
        this.$callback = callback;
        this.$action = action;
    }

    public DialogContentComposable(androidx.compose.ui.graphics.vector.ImageVector icon, String label, String description, Lambda0 callback, int flags) {
        this.variant = 1;
        this.$onDismiss = icon;
        this.$content = label;
        this.$action = description;
        this.$callback = callback;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        // Each cast must match the constructor that set variant; reading a slot under the other
        // variant's type would throw ClassCastException.
        switch (this.variant) {
            case 0:
                // changed is not consulted, so this wrapper always forwards; j2_2.a(1) here and
                // j2_2.a(49) below are passed as given.
                SettingsAndAppearanceScreensKt.AppearanceSettings((MainUiState) this.$onDismiss, (Lambda1) this.$content, this.$callback, (Lambda0) this.$action, (androidx.compose.runtime.Composer) composerArg, androidx.compose.runtime.j2_2.a(1));
                break;
            default:
                ScheduleSettingsKt.IconActionButton((androidx.compose.ui.graphics.vector.ImageVector) this.$onDismiss, (String) this.$content, (String) this.$action, this.$callback, (androidx.compose.runtime.Composer) composerArg, androidx.compose.runtime.j2_2.a(49));
                break;
        }
        return kotlin.Q0_2.a;
    }
}
