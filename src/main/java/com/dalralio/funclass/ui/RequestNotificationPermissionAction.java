package com.dalralio.funclass.ui;

public final class RequestNotificationPermissionAction implements functions.Lambda0 {
    public final ImportViewModel viewModel;
    public final androidx.activity.compose.s_2 permissionLauncher;
    public final androidx.compose.runtime.C1_2 visible;

    public RequestNotificationPermissionAction(ImportViewModel viewModel, androidx.activity.compose.s_2 permissionLauncher, androidx.compose.runtime.C1_2 visible) {
        this.viewModel = viewModel;
        this.permissionLauncher = permissionLauncher;
        this.visible = visible;
    }

    @Override
    public final java.lang.Object invoke() {
        // Order: hide, commit the import, then request the runtime notification permission. The
        // import is committed whatever the permission result.
        visible.setValue(java.lang.Boolean.valueOf(false));
        viewModel.commitPendingImport();
        permissionLauncher.a("android.permission.POST_NOTIFICATIONS");
        return kotlin.Q0_2.a;
    }
}
