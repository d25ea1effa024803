/*
 * When invoked, opens one of several system settings screens chosen by kind, so an instance can
 * serve as a no-argument click handler. Kind 0 opens notification settings, kind 1 the exact-alarm
 * request page, kind 2 the battery-optimization settings, and any other value, including negative
 * ones, the notification-policy access page. Every startActivity call is wrapped in runCatching,
 * so a missing settings activity does not propagate an exception to the caller. Kinds 0 and 2
 * retry with a fallback intent when the first launch fails.
 */
package com.dalralio.funclass.ui.screens

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build

class SettingsLauncher(
    private val context: Context,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (this.kind) {
            0 -> {
                val context = this.context
                // On API 36 and above the promotion settings action is tried first. Below that,
                // the first intent and the fallback intent use the same APP_NOTIFICATION_SETTINGS
                // action, so a failure simply tries the same screen once more.
                val intent = if (Build.VERSION.SDK_INT >= 36) {
                    Intent("android.settings.APP_NOTIFICATION_PROMOTION_SETTINGS").apply {
                        putExtra("android.provider.extra.APP_PACKAGE", context.packageName)
                        // FLAG_ACTIVITY_NEW_TASK is needed because context may be a non-Activity
                        // context, and starting an activity from one without this flag throws.
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                } else {
                    Intent("android.settings.APP_NOTIFICATION_SETTINGS").apply {
                        putExtra("android.provider.extra.APP_PACKAGE", context.packageName)
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                }
                val result = runCatching { context.startActivity(intent) }
                if (result.exceptionOrNull() != null) {
                    // Fall back to the general notification settings page
                    val intent3 = Intent("android.settings.APP_NOTIFICATION_SETTINGS")
                    intent3.putExtra("android.provider.extra.APP_PACKAGE", context.packageName)
                    intent3.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    runCatching { context.startActivity(intent3) }
                }
            }
            1 -> {
                val intent2 = Intent("android.settings.REQUEST_SCHEDULE_EXACT_ALARM")
                runCatching { this.context.startActivity(intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)) }
            }
            2 -> {
                val context3 = this.context
                val intent4 = Intent("android.settings.IGNORE_BATTERY_OPTIMIZATION_SETTINGS")
                intent4.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                val result = runCatching { context3.startActivity(intent4) }
                if (result.exceptionOrNull() != null) {
                    // Fall back to the app details page
                    val intent5 = Intent(
                        "android.settings.APPLICATION_DETAILS_SETTINGS",
                        Uri.fromParts("package", context3.packageName, null)
                    )
                    intent5.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    runCatching { context3.startActivity(intent5) }
                }
            }
            else -> {
                val intent6 = Intent("android.settings.NOTIFICATION_POLICY_ACCESS_SETTINGS")
                runCatching { this.context.startActivity(intent6.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)) }
            }
        }
    }
}
