/*
 * Answers one permission question for reminders, chosen by index and read through
 * viewModel.reminderScheduler. Index 0 asks the scheduler about exact alarms, 1 checks the
 * battery-optimisation exemption, and every other index checks notification policy access. The
 * answer is returned as a boxed Boolean.
 */
package com.dalralio.funclass.ui;

public final class PermissionStatusCheck implements functions.Lambda0 {
    public final int index;
    public final MainViewModel viewModel;

    public PermissionStatusCheck(MainViewModel viewModel, int index) {
        this.index = index;
        this.viewModel = viewModel;
    }

    @Override
    public final java.lang.Object invoke() {
        switch (index) {
            case 0: {
                return viewModel.reminderScheduler.hasExactAlarmPermission();
            }
            case 1: {
                // without a PowerManager the exemption is treated as granted
                android.content.Context ctx = viewModel.reminderScheduler.context;
                android.os.PowerManager pm = ctx.getSystemService(android.os.PowerManager.class);
                return pm == null || pm.isIgnoringBatteryOptimizations(ctx.getPackageName());
            }
            default: {
                // Unlike index 1, a missing NotificationManager yields false, so an absent service
                // never counts as granted.
                android.app.NotificationManager nm = viewModel.reminderScheduler.context.getSystemService(android.app.NotificationManager.class);
                return nm != null && nm.isNotificationPolicyAccessGranted();
            }
        }
    }
}
