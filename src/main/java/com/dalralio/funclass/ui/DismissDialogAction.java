/*
 * No-argument callback that closes a dialog and records the prompt. It writes false to the shared
 * visible state, then calls markNotificationPermissionPrompted on the view model. The index
 * chooses a switch branch, but both branches act alike, so every index has the same effect.
 */
package com.dalralio.funclass.ui;

public final class DismissDialogAction implements functions.Lambda0 {
    public final int index;
    public final MainViewModel viewModel;
    /**
     * Writing false to this state notifies the composables that read it, so they recompose and the
     * dialog is hidden.
     */
    public final androidx.compose.runtime.MutableState visible;

    public DismissDialogAction(MainViewModel viewModel, androidx.compose.runtime.MutableState visible, int index) {
        this.index = index;
        this.viewModel = viewModel;
        this.visible = visible;
    }

    @Override
    public final java.lang.Object invoke() {
        // Both branches act alike: hide the dialog first, then record that the prompt was shown.
        switch (index) {
            case 0: {
                visible.setValue(java.lang.Boolean.valueOf(false));
                viewModel.markNotificationPermissionPrompted();
                return kotlin.Q0_2.a;
            }
            default: {
                visible.setValue(java.lang.Boolean.valueOf(false));
                viewModel.markNotificationPermissionPrompted();
                return kotlin.Q0_2.a;
            }
        }
    }
}
