package com.dalralio.funclass.ui;

public final class RequestNotificationPermissionAction implements functions.Lambda0 {
    public final MainViewModel viewModel;
    public final androidx.activity.compose.ManagedActivityResultLauncher permissionLauncher;
    public final androidx.compose.runtime.MutableState visible;

    public RequestNotificationPermissionAction(MainViewModel viewModel, androidx.activity.compose.ManagedActivityResultLauncher permissionLauncher, androidx.compose.runtime.MutableState visible) {
        this.viewModel = viewModel;
        this.permissionLauncher = permissionLauncher;
        this.visible = visible;
    }

    @Override
    public final java.lang.Object invoke() {
        // Order: hide, record that the prompt was shown, then request the runtime notification
        // permission. The prompt is recorded whatever the permission result.
        visible.setValue(java.lang.Boolean.valueOf(false));
        viewModel.markNotificationPermissionPrompted();
        permissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
        return kotlin.Q0_2.a;
    }
}
