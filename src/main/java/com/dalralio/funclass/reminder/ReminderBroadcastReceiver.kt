/*
 * Dispatches on the intent action. The trigger action posts a reminder through ReminderNotifier,
 * records it in the scheduler's store, sets a dismiss alarm, can switch Do Not Disturb on until
 * the event ends, and then refreshes reminders asynchronously. The dismiss action cancels the
 * notification, its alarm and its store entry, and suppresses the occurrence for 48 hours. The
 * restore action resets the interruption filter. All alarms and storage go through the scheduler
 * taken from the Hilt entry point, and unknown actions fall through with no effect.
 */
package com.dalralio.funclass.reminder

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ReminderBroadcastReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // Without a NotificationManager the receiver returns at once for every action, including
        // dismiss and restore.
        val notificationManager =
            context.getSystemService(NotificationManager::class.java) ?: return
        // Intents without an id all share 1001, so they share one notification, one dismiss alarm
        // and one restore request code.
        val identifier = intent.getIntExtra("extra_notification_id", 1001)
        val entryPoint = EntryPointAccessors.fromApplication(
            context.applicationContext,
            ReminderEntryPoint::class.java
        )
        val scheduler = entryPoint.reminderScheduler

        when (intent.action) {
            "com.dalralio.funclass.ACTION_TRIGGER_REMINDER" -> {
                val title = intent.getStringExtra("extra_title") ?: "上课提醒"
                val subtitle = intent.getStringExtra("extra_subtitle") ?: ""
                val location = intent.getStringExtra("extra_location").orEmpty().trim()
                val isCourse = intent.getBooleanExtra("extra_is_course", true)
                val timeMillis = intent.getLongExtra(
                    "extra_event_start",
                    System.currentTimeMillis()
                )
                // With no end extra the event lasts 45 minutes, so a start of 09:00 restores Do
                // Not Disturb at 09:45.
                val timeEndMillis = intent.getLongExtra("extra_event_end", timeMillis + 45 * 60 * 1000L)
                val countdownEnabled = intent.getBooleanExtra("extra_countdown", true)
                val autoDismissMinutes = intent.getIntExtra("extra_auto_dismiss_min", 10)
                val autoMuteEnabled = intent.getBooleanExtra("extra_auto_mute", false)
                val hyperIslandAvailable = intent.getBooleanExtra("extra_fluid_cloud", true)
                val hyperIslandCountdownEnabled = intent.getBooleanExtra("extra_fluid_show_countdown", true)
                val occurrenceKey = intent.getStringExtra("extra_occurrence_key").orEmpty()
                // 地点为空时，取副标题中 "@" 之后、第一个空格之前的部分
                val normalizedLocation = location.ifBlank { subtitle.substringAfter("@", "").substringBefore(" ").trim() }
                // Only the displayed detail falls back to the first five title characters. The
                // location argument keeps normalizedLocation, which may still be blank.
                val displayLocation = normalizedLocation.ifBlank { title.take(5) }
                // The auto-dismiss offset is counted from the event start, not from posting time.
                // For example, a start of 1_000_000 ms with 10 minutes gives 1_600_000 ms. This
                // value is both the store expiry and the dismiss alarm time.
                val dismissAtMillis = timeMillis + autoDismissMinutes * 60_000L

                // Only the posted flag of the result is used. It gates both the store record and
                // the dismiss alarm.
                val shouldMarkPosted = ReminderNotifier.postReminder(
                    context = context,
                    notificationId = identifier,
                    courseTitle = title,
                    subtitle = subtitle,
                    detail = displayLocation,
                    isCourse = isCourse,
                    eventStartMillis = timeMillis,
                    countdownEnabled = countdownEnabled,
                    usePromoted = hyperIslandAvailable,
                    preferShortCritical = hyperIslandCountdownEnabled,
                    location = normalizedLocation,
                    occurrenceKey = occurrenceKey
                ).posted
                // Occurrences without a key are never recorded as posted, even though they may
                // still get a dismiss alarm.
                if (shouldMarkPosted && occurrenceKey.isNotBlank()) {
                    scheduler.store.markPosted(
                        key = occurrenceKey,
                        notificationId = identifier,
                        eventStartMillis = timeMillis,
                        expiresAtMillis = dismissAtMillis
                    )
                }

                // The dismiss alarm is only needed when a posted countdown or island view may stay
                // on screen.
                if (shouldMarkPosted && (countdownEnabled || hyperIslandAvailable) && autoDismissMinutes > 0) {
                    scheduler.scheduleDismissAlarm(identifier, dismissAtMillis, occurrenceKey)
                }

                // Inside runCatching an exception stops the remaining steps silently. If setting
                // the filter throws, no restore alarm is set. If scheduling throws, the filter
                // stays on priority.
                if (autoMuteEnabled && notificationManager.isNotificationPolicyAccessGranted) {
                    runCatching {
                        // 开启免打扰（仅优先通知），并在课程结束时恢复
                        notificationManager.setInterruptionFilter(NotificationManager.INTERRUPTION_FILTER_PRIORITY)
                        
                        val restoreIntent = Intent(scheduler.context, ReminderBroadcastReceiver::class.java).apply {
                            action = "com.dalralio.funclass.ACTION_RESTORE_DND"
                            putExtra("extra_notification_id", identifier)
                        }
                        // The request code is the notification id plus 90000. FLAG_UPDATE_CURRENT
                        // makes a repeated trigger for the same id replace its restore intent
                        // instead of adding a second one.
                        val restorePendingIntent = PendingIntent.getBroadcast(
                            scheduler.context,
                            identifier + 90000,
                            restoreIntent,
                            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                        )
                        // The restore fires at the event end, not at the dismiss time. Exact
                        // alarms are requested only when the permission check passes.
                        scheduler.scheduleAlarm(
                            triggerMillis = timeEndMillis,
                            pendingIntent = restorePendingIntent,
                            canUseExactAlarms = scheduler.hasExactAlarmPermission()
                        )
                    }
                }
                
                // This refresh runs after every trigger, whether or not the notification was
                // posted or Do Not Disturb changed.
                val pendingResult = goAsync()
                CoroutineScope(Dispatchers.IO).launch {
                    try {
                        scheduler.refreshReminders()
                    } finally {
                        pendingResult.finish()
                    }
                }
            }
            "com.dalralio.funclass.ACTION_DISMISS_NOTIFICATION" -> {
                val occurrenceKey = intent.getStringExtra("extra_occurrence_key").orEmpty()
                // Cancellation and store removal happen for any id, even when no occurrence key
                // came with the intent.
                ReminderNotifier.cancelNotification(context, identifier)
                scheduler.cancelDismissAlarm(identifier)
                scheduler.store.removeByNotificationId(identifier)
                if (occurrenceKey.isNotBlank()) {
                    val store = scheduler.store
                    // 48 小时内不再提醒
                    val dismissedUntilMillis = System.currentTimeMillis() + 172_800_000L
                    // Locking on the store serializes this read-modify-write of the string set
                    // within the process. The set is copied before editing because
                    // SharedPreferences does not allow changing the returned set. Older entries
                    // for the same key are dropped, so each key keeps one "key|until" entry. For
                    // example, dismissing "c1" again replaces "c1|old" with "c1|new".
                    synchronized(store) {
                        if (occurrenceKey.isNotBlank()) {
                            val entries = store.prefs.getStringSet("dismissed_entries", emptySet()) ?: emptySet()
                            val updated = entries.filterNot { it.startsWith("$occurrenceKey|") }.toMutableSet()
                            updated.add("$occurrenceKey|$dismissedUntilMillis")
                            store.prefs.edit().putStringSet("dismissed_entries", updated).apply()
                        }
                    }
                }
            }
            "com.dalralio.funclass.ACTION_RESTORE_DND" -> {
                // The filter is reset to ALL whatever it was before the trigger, and a missing
                // policy grant skips the reset.
                if (notificationManager.isNotificationPolicyAccessGranted) {
                    runCatching {
                        // 恢复默认
                        notificationManager.setInterruptionFilter(NotificationManager.INTERRUPTION_FILTER_ALL)
                    }
                }
            }
        }
    }

    companion object
}
