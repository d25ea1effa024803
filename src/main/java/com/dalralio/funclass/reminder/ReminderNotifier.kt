/*
 * Builds and posts reminder notifications and reports the outcome as a FluidCloudPostResult whose
 * message the caller can show. On SDK 36+ with usePromoted set, postReminder uses the platform
 * builder to request a promoted ongoing notification (a status-bar Live Update) with short
 * critical text and a countdown. Otherwise it falls back to NotificationCompat with an optional
 * countdown. Both paths post on one of the two channels createReminderChannels makes, so those
 * must exist first. Both attach a dismiss action that broadcasts the notification id and
 * occurrence key to ReminderBroadcastReceiver.
 */
package com.dalralio.funclass.reminder

import android.Manifest
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.Icon
import android.os.Build
import android.os.Bundle
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.dalralio.funclass.MainActivity
import com.dalralio.funclass.R

internal object ReminderNotifier {

    /**
     * Outcome of postReminder; posted is false only on the early returns for missing permission or
     * a missing notification service.
     */
    data class FluidCloudPostResult(
        val posted: Boolean,
        val isAndroid16Plus: Boolean,
        val canPostPromoted: Boolean,
        val hasPromotableCharacteristics: Boolean,
        val message: String
    )

    /**
     * False below SDK 36 or without the service; otherwise it reflects whether the user lets this
     * app post promoted notifications.
     */
    fun isPromotedNotificationAllowed(context: Context): Boolean {
        if (Build.VERSION.SDK_INT < 36) return false
        val manager = context.getSystemService(NotificationManager::class.java) ?: return false
        return manager.canPostPromotedNotifications()
    }

    /** Creates the course and calendar reminder channels postReminder posts on; called at app start. */
    @JvmStatic
    fun createReminderChannels(context: Context) {
        // Re-creating an existing channel keeps the importance the user chose, so editing
        // IMPORTANCE_HIGH here does not change channels that already exist.
        val manager = context.getSystemService(NotificationManager::class.java) ?: return
        manager.createNotificationChannel(
            NotificationChannel("funclass_course_reminder", "课程提醒", NotificationManager.IMPORTANCE_HIGH)
        )
        manager.createNotificationChannel(
            NotificationChannel("funclass_calendar_reminder", "日程提醒", NotificationManager.IMPORTANCE_HIGH)
        )
    }

    fun cancelNotification(context: Context, notificationId: Int) {
        val manager = context.getSystemService(NotificationManager::class.java) ?: return
        manager.cancel(notificationId)
    }

    fun hasPostPermission(context: Context): Boolean {
        // Below API 33 there is no runtime notification permission, so the check passes.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ||
            ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.POST_NOTIFICATIONS
            ) == PackageManager.PERMISSION_GRANTED
    }

    fun postReminder(
        context: Context,
        notificationId: Int,
        courseTitle: String,
        subtitle: String,
        detail: String,
        isCourse: Boolean,
        eventStartMillis: Long,
        countdownEnabled: Boolean,
        usePromoted: Boolean,
        preferShortCritical: Boolean,
        location: String,
        occurrenceKey: String
    ): FluidCloudPostResult {
        // Nothing has been built at this point, so hasPromotableCharacteristics is reported as
        // false.
        if (!hasPostPermission(context)) {
            return FluidCloudPostResult(
                posted = false,
                isAndroid16Plus = Build.VERSION.SDK_INT >= 36,
                canPostPromoted = isPromotedNotificationAllowed(context),
                hasPromotableCharacteristics = false,
                message = "未授予系统通知权限，请先允许通知"
            )
        }
        val manager = context.getSystemService(NotificationManager::class.java)
            ?: return FluidCloudPostResult(false, Build.VERSION.SDK_INT >= 36, false, false, "无法获取通知服务")

        // NEW_TASK lets the intent start from a non-activity context; CLEAR_TOP reuses an existing
        // MainActivity instead of stacking another.
        val launchIntent = Intent(context, MainActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        }
        // Using notificationId as the request code gives each reminder its own PendingIntent;
        // FLAG_UPDATE_CURRENT refreshes its extras when it is reused.
        val pendingOpenApp = PendingIntent.getActivity(
            context,
            notificationId,
            launchIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        val dismissIntent = Intent(context, ReminderBroadcastReceiver::class.java).apply {
            action = "com.dalralio.funclass.ACTION_DISMISS_NOTIFICATION"
            putExtra("extra_notification_id", notificationId)
            putExtra("extra_occurrence_key", occurrenceKey)
        }
        // The request code is offset by 30000 from the open-app one; the broadcast carries both
        // the id and the occurrence key to the receiver.
        val pendingDismiss = PendingIntent.getBroadcast(
            context,
            notificationId + 30000,
            dismissIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        val channelId = if (isCourse) "funclass_course_reminder" else "funclass_calendar_reminder"
        val loc = location.trim()
        // Location wins over the kind prefix: title "Math" with location "A101" gives "Math ·
        // A101".
        val title = when {
            loc.isNotBlank() -> "$courseTitle · $loc"
            isCourse -> "即将上课：$courseTitle"
            else -> "日程提醒：$courseTitle"
        }
        val sub = subtitle.trim()
        // With location "A101", a blank subtitle gives the location line alone. A subtitle "8:00"
        // gives the location followed by the subtitle. A subtitle that already contains "A101" is
        // shown as it is.
        val collapsed = when {
            loc.isNotBlank() && sub.isBlank() -> "上课地点：$loc"
            loc.isNotBlank() && !sub.contains(loc) -> "地点：$loc · $sub"
            sub.isNotBlank() -> sub
            else -> "请提前做好准备"
        }
        val expandedBody = buildString {
            append(courseTitle)
            if (loc.isNotBlank()) {
                append("\n上课地点：")
                append(loc)
            }
            if (sub.isNotBlank()) {
                append('\n')
                append(sub)
            }
        }
        // Fallback order is location, then trimmed detail, then trimmed title; take(7) caps the
        // result at seven characters, e.g. "Building 3" becomes "Buildin".
        val shortSrc = when {
            loc.isNotBlank() -> loc
            detail.trim().isNotBlank() -> detail.trim()
            else -> courseTitle.trim()
        }
        val shortPromoted = shortSrc.take(7)
        // The countdown only runs toward a future start; once the event has begun, the chronometer
        // is left off.
        val isFutureEvent = eventStartMillis > System.currentTimeMillis()
        val hasCountdown = countdownEnabled && isFutureEvent

        if (Build.VERSION.SDK_INT >= 36 && usePromoted) {
            // Always ongoing, so the user cannot swipe it away, and the close action is the way to
            // clear it.
            val builder = Notification.Builder(context, channelId)
                .setSmallIcon(R.drawable.ic_stat_myfun)
                .setContentTitle(title)
                .setContentText(collapsed)
                .setStyle(Notification.BigTextStyle().bigText(expandedBody))
                .setCategory(Notification.CATEGORY_EVENT)
                .setVisibility(Notification.VISIBILITY_PUBLIC)
                .setOngoing(true)
                .setOnlyAlertOnce(true)
                .setContentIntent(pendingOpenApp)
                .apply {
                    // Sets the request-promoted-ongoing extra by its string key; whether the
                    // result qualifies is read back below through hasPromotableCharacteristics.
                    addExtras(
                        Bundle().apply {
                            putBoolean("android.requestPromotedOngoing", true)
                        }
                    )
                    addAction(
                        Notification.Action.Builder(
                            Icon.createWithResource(context, android.R.drawable.ic_menu_close_clear_cancel),
                            "关闭提醒",
                            pendingDismiss
                        ).build()
                    )
                    if (loc.isNotBlank()) setSubText(loc)
                    if (hasCountdown) {
                        // The when-time is set to the event start with a count-down chronometer,
                        // so the notification shows the time remaining.
                        setWhen(eventStartMillis)
                        setShowWhen(true)
                        setUsesChronometer(true)
                        setChronometerCountDown(true)
                    }
                    // 事件尚未开始且 preferShortCritical 为 true 时不设置短文本
                    val useShortCritical = !preferShortCritical || !isFutureEvent
                    // shortPromoted is blank only when location, detail and title are all blank;
                    // in that case no short text is set.
                    if (useShortCritical && shortPromoted.isNotBlank()) {
                        setShortCriticalText(shortPromoted)
                    }
                }
            val notification = builder.build()
            // Both checks are read before notify and only choose the message; the notification is
            // posted either way.
            val promotable = notification.hasPromotableCharacteristics()
            val canPromote = manager.canPostPromotedNotifications()
            manager.notify(notificationId, notification)
            val msg = when {
                promotable && canPromote ->
                    "已发送实时活动胶囊（Android 16+ Live Updates）"
                promotable && !canPromote ->
                    "已发送通知，请在系统设置开启本应用的「实时更新 / 实况通知」权限以显示状态栏胶囊"
                else ->
                    "通知已发送（hasPromotableCharacteristics=false）"
            }
            return FluidCloudPostResult(
                posted = true,
                isAndroid16Plus = true,
                canPostPromoted = canPromote,
                hasPromotableCharacteristics = promotable,
                message = msg
            )
        }

        // Reached below SDK 36, or on any SDK when usePromoted is false. The notification stays
        // ongoing and is not auto-cancelled only when usePromoted and countdownEnabled are both
        // true; otherwise a tap clears it.
        val builder = NotificationCompat.Builder(context, channelId)
            .setSmallIcon(R.drawable.ic_stat_myfun)
            .setContentTitle(title)
            .setContentText(collapsed)
            .setStyle(NotificationCompat.BigTextStyle().bigText(expandedBody))
            .setOnlyAlertOnce(true)
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .setOngoing(usePromoted && countdownEnabled)
            .setAutoCancel(!(usePromoted && countdownEnabled))
            .setContentIntent(pendingOpenApp)
            .addAction(android.R.drawable.ic_menu_close_clear_cancel, "关闭提醒", pendingDismiss)
        if (loc.isNotBlank()) builder.setSubText(loc)
        if (countdownEnabled && eventStartMillis > System.currentTimeMillis()) {
            builder.setWhen(eventStartMillis)
                .setUsesChronometer(true)
                .setChronometerCountDown(true)
        }

        // Posting with an id that is already showing replaces that notification in place, and
        // setOnlyAlertOnce keeps the update silent.
        NotificationManagerCompat.from(context).notify(notificationId, builder.build())
        return FluidCloudPostResult(
            posted = true,
            isAndroid16Plus = false,
            canPostPromoted = false,
            hasPromotableCharacteristics = false,
            message = "当前系统低于 Android 16，已自动降级为倒计时通知"
        )
    }
}
