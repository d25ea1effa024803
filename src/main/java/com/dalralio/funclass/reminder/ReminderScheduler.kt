/*
 * Rebuilds the reminder notifications and alarms for the next seven days of the current timetable,
 * and reconciles them with what earlier runs left behind. refreshReminders first drops expired
 * dismissed and posted records from ReminderStateStore's preferences. It then turns the timetable
 * and calendar data into occurrences and splits them: those already inside their countdown window
 * are posted now, and later ones are scheduled through AlarmManager. Alarms, notifications and
 * dismiss alarms that the new plan no longer covers are cancelled. Trigger alarms use the
 * notification id as their PendingIntent request code, and dismiss alarms use that id plus 60000,
 * so scheduleDismissAlarm and cancelDismissAlarm must keep the same action and offset.
 */
package com.dalralio.funclass.reminder

import android.app.AlarmManager
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import app.schedule.AlarmTriggerComparator
import app.schedule.OccurrenceKind
import app.schedule.ScheduledAlarmItem
import app.schedule.TimeSchemes
import com.dalralio.funclass.MainActivity
import com.dalralio.funclass.core.database.preferences.AppPreferencesRepository
import com.dalralio.funclass.core.database.repository.ScheduleRepository
import com.dalralio.funclass.core.model.buildDaySchedule
import com.dalralio.funclass.core.model.buildDayScheduleDefaultZone
import kotlinx.coroutines.flow.first
import java.time.LocalDateTime
import java.time.ZoneId

class ReminderScheduler(
    @JvmField val context: Context,
    private val scheduleRepository: ScheduleRepository,
    private val prefs: AppPreferencesRepository,
) {
    /**
     * Holds the "dismissed_entries", "posted_entries" and "scheduled_codes" string sets that
     * refreshReminders reads and rewrites on each run.
     */
    internal val store = ReminderStateStore(context)
    /**
     * Looked up from the context on every access rather than cached.
     */
    val alarmManager: AlarmManager
        get() = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager

    /**
     * Below API 31 no exact-alarm check exists, so exact scheduling is treated as allowed.
     */
    fun hasExactAlarmPermission(): Boolean = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        alarmManager.canScheduleExactAlarms()
    } else {
        true
    }

    /**
     * Returns how many items were posted now plus how many alarms were scheduled. It returns 0
     * without touching any alarm or notification when no current table is found.
     */
    suspend fun refreshReminders(): Int {
        val now = System.currentTimeMillis()
        synchronized(store) {
            // Dismissed entries end in "|expiresAt". A missing or non-numeric tail counts as 0, so
            // the entry is dropped; for example, "k|1000" is removed when now is 2000.
            val dismissed = (store.prefs.getStringSet("dismissed_entries", emptySet()) ?: emptySet())
                .filter { (it.substringAfterLast('|', "").toLongOrNull() ?: 0L) > now }
                .toMutableSet()

            // Posted entries are kept only if parseEntry can read them and their expiry lies after
            // now.
            val posted = (store.prefs.getStringSet("posted_entries", emptySet()) ?: emptySet())
                .filter { ReminderStateStore.parseEntry(it)?.let { entry -> entry.expiresAtMillis > now } == true }
                .toMutableSet()

            // The pruned sets are written back inside the same lock, so the reads further down see
            // the pruned state.
            store.prefs.edit()
                .putStringSet("dismissed_entries", dismissed)
                .putStringSet("posted_entries", posted)
                .apply()
        }

        val schedule = scheduleRepository.resolveCurrentTableId()
        // This runs after pruning, so a missing table still clears expired records but leaves
        // existing alarms scheduled.
        val table = scheduleRepository.findTable(schedule) ?: return 0
        // When no stored scheme matches, a standard scheme is built from the table's scheme id.
        val scheme = scheduleRepository.findScheme(table.timeSchemeId)
            ?: TimeSchemes.buildStandardScheme(table.timeSchemeId)
        val courses = scheduleRepository.getCourses(table.id)
        val events = scheduleRepository.getAllSchedules()
        val completions = scheduleRepository.getCompletions()
        val adjustments = scheduleRepository.getHolidays(table.id)

        // first() takes a single snapshot of the settings; later changes only apply on the next
        // refresh.
        val settings = prefs.reminderSettingsFlow.first()

        val localNow = LocalDateTime.now()
        val zone = ZoneId.systemDefault()

        // With reminders disabled the list is empty, so no future items remain. Every previously
        // saved alarm code is then cancelled, and every unexpired posted notification is
        // dismissed.
        val occurrences = when {
            !settings.enabled -> emptyList<ScheduledAlarmItem>()
            else -> {
                val nowMillis = localNow.atZone(zone).toInstant().toEpochMilli()
                val includeFluid = settings.fluidCloudEnabled
                (0..6).flatMap { offset ->
                    val date = localNow.toLocalDate().plusDays(offset.toLong())
                    // Called once for each of today and the following six days (offsets 0 to 6),
                    // giving a seven-day horizon.
                    val day = buildDaySchedule(
                        table = table,
                        timeScheme = scheme,
                        date = date,
                        courses = courses,
                        calendarEvents = events,
                        calendarCompletions = completions,
                        holidayAdjustments = adjustments,
                        zoneId = zone,
                    )
                    val dayItems = mutableListOf<ScheduledAlarmItem>()

                    day.courses.forEach { occ ->
                        val start = date.atTime(occ.startTime)
                        val end = date.atTime(occ.endTime)
                        val lead = start.minusMinutes(settings.courseMinutesBefore.toLong())
                        val startEpochMillis = start.atZone(zone).toInstant().toEpochMilli()
                        val triggerMillis = lead.atZone(zone).toInstant().toEpochMilli()
                        // An occurrence is in its countdown window when the lead time has passed
                        // but the start has not. For example, with a 10:00 start and a 15-minute
                        // lead the trigger is 9:45: at 9:50 the course is in the window, at 9:40
                        // it is still future, and at 10:01 it is skipped.
                        val inActiveCountdownWindow = triggerMillis <= nowMillis && nowMillis < startEpochMillis
                        // Items in the window are kept only when a countdown or fluid-cloud
                        // display will show them; otherwise only triggers still in the future are
                        // kept.
                        val shouldInclude = if (inActiveCountdownWindow) {
                            settings.countdownNotificationEnabled || includeFluid
                        } else {
                            triggerMillis > nowMillis
                        }
                        if (!shouldInclude) return@forEach

                        // The id has the form course_{courseId}_{sessionId}_{date}, so the same
                        // session on another day gets a different id and notification id.
                        dayItems += ScheduledAlarmItem(
                            id = "course_${occ.course.id}_${occ.session.id}_$date",
                            type = OccurrenceKind.COURSE,
                            title = occ.course.name,
                            subtitle = buildList {
                                // The subtitle is "@room " followed by the time range, for example
                                // "@A101 08:00-08:45"; the room part is left out when the room is
                                // blank.
                                if (!occ.session.room.isNullOrBlank()) {
                                    add("@${occ.session.room} ")
                                }
                                add("${occ.startTime}-${occ.endTime}")
                            }.joinToString(""),
                            location = occ.session.room.trim(),
                            triggerEpochMillis = triggerMillis,
                            eventStartEpochMillis = start.atZone(zone).toInstant().toEpochMilli(),
                            eventEndEpochMillis = end.atZone(zone).toInstant().toEpochMilli(),
                            countdownEnabled = settings.countdownNotificationEnabled,
                            autoDismissMinutes = settings.countdownDismissAfterStartMinutes,
                            isActiveCountdownWindow = inActiveCountdownWindow,
                        )
                    }

                    // Events with a negative remindMinutesBefore and completed events get no
                    // reminder.
                    if (settings.calendarRemindersEnabled) {
                        day.calendarEvents
                            .filterNot { it.isCompleted }
                            .filter { it.event.remindMinutesBefore >= 0 }
                            .forEach { occ ->
                                val event = occ.event
                                // Events without a start time are skipped.
                                val start = occ.startDateTime ?: return@forEach
                                val lead = start.minusMinutes(event.remindMinutesBefore.toLong())
                                val startEpochMillis = start.atZone(zone).toInstant().toEpochMilli()
                                val triggerMillis = lead.atZone(zone).toInstant().toEpochMilli()
                                val inActiveCountdownWindow = triggerMillis <= nowMillis && nowMillis < startEpochMillis
                                val shouldInclude = if (inActiveCountdownWindow) {
                                    event.countdownEnabled || includeFluid
                                } else {
                                    triggerMillis > nowMillis
                                }
                                if (!shouldInclude) return@forEach

                                // When an event has no end time, its end falls back to its start.
                                dayItems += ScheduledAlarmItem(
                                    id = "calendar_${event.eventId}_$date",
                                    type = OccurrenceKind.CALENDAR,
                                    title = event.title,
                                    subtitle = event.location.ifBlank { event.note },
                                    location = event.location.trim(),
                                    triggerEpochMillis = triggerMillis,
                                    eventStartEpochMillis = start.atZone(zone).toInstant().toEpochMilli(),
                                    eventEndEpochMillis = (occ.endDateTime ?: start).atZone(zone).toInstant().toEpochMilli(),
                                    countdownEnabled = event.countdownEnabled,
                                    autoDismissMinutes = event.countdownAutoDismissMinutes,
                                    isActiveCountdownWindow = inActiveCountdownWindow,
                                )
                            }
                    }
                    // All days are flattened and sorted with AlarmTriggerComparator. That order
                    // decides which 64 future items survive and which item is at index 0 for the
                    // alarm-clock path.
                    dayItems
                }.sortedWith(AlarmTriggerComparator())
            }
        }

        // Stable occurrence keys like: course_{courseId}_{sessionId}_{date} / calendar_{eventId}_{date}.
        // Posted notifications of started occurrences are kept only while their key is still valid today.
        val validTodayOccurrenceIds = when {
            // Only today's schedule is used here, with the same key formats as above. Calendar
            // events are not filtered by remindMinutesBefore here, so any uncompleted event today
            // counts as valid.
            !settings.enabled -> emptySet()
            else -> {
                val today = localNow.toLocalDate()
                // This uses the default-zone builder, whereas the seven-day loop passes the system
                // default zone explicitly.
                val day = buildDayScheduleDefaultZone(
                    table,
                    scheme,
                    today,
                    courses,
                    events,
                    completions,
                    adjustments,
                )
                val ids = mutableSetOf<String>()
                day.courses.forEach { occ ->
                    ids += "course_${occ.course.id}_${occ.session.id}_$today"
                }
                if (settings.calendarRemindersEnabled) {
                    day.calendarEvents
                        .filterNot { it.isCompleted }
                        .forEach { occ ->
                            ids += "calendar_${occ.event.eventId}_$today"
                        }
                }
                ids
            }
        }

        // Codes are stored as strings; any entry that does not parse as an Int is ignored.
        val previousAlarmCodes = synchronized(store) {
            (store.prefs.getStringSet("scheduled_codes", emptySet()) ?: emptySet())
                .mapNotNull { it.toIntOrNull() }
                .toSet()
        }
        val previousPostedEntries = synchronized(store) {
            (store.prefs.getStringSet("posted_entries", emptySet()) ?: emptySet())
                .mapNotNull { ReminderStateStore.parseEntry(it) }
                .filter { it.expiresAtMillis > now }
        }
        val currentDismissedKeys = synchronized(store) {
            (store.prefs.getStringSet("dismissed_entries", emptySet()) ?: emptySet())
                .mapNotNull { entry ->
                    val index = entry.indexOf('|')
                    // The key is the text before the first '|'. Entries with no '|' or a leading
                    // '|' are skipped, as are entries whose expiry is unparsable or already past.
                    if (index <= 0) return@mapNotNull null
                    val key = entry.substring(0, index)
                    val expiresAt = entry.substring(index + 1).toLongOrNull() ?: return@mapNotNull null
                    if (expiresAt <= now) return@mapNotNull null
                    key
                }
                .toSet()
        }

        // Occurrences inside their countdown window are posted now; the rest get alarms, at most 64.
        val immediateItems = occurrences.filter { it.isActiveCountdownWindow }
        // Only the first 64 future items in comparator order get alarms; later ones wait for a
        // following refresh.
        val futureItems = occurrences.filterNot { it.isActiveCountdownWindow }.take(64)
        // Alarms from the last run are cancelled unless a current future item maps to the same
        // request code.
        val alarmCodesToCancel = previousAlarmCodes - futureItems.map { ReminderKeys.notificationIdFor(it.id) }.toSet()
        val immediateKeys = immediateItems.map { ReminderKeys.buildKey(it) }.toSet()
        val postedKeys = previousPostedEntries.map { it.key }.toSet()
        // A posted notification stays only while its key is still immediate, or when its event has
        // started and its occurrence id (the key before '@') is still in today's schedule. Every
        // other posted notification is dismissed.
        val activeNotifIdsToDismiss = previousPostedEntries
            .filter { entry ->
                val stillImmediate = entry.key in immediateKeys
                val startedAndValidToday = now >= entry.eventStartMillis &&
                    entry.key.substringBefore('@') in validTodayOccurrenceIds
                !stillImmediate && !startedAndValidToday
            }
            .map { it.notificationId }
            .toSet()
        // Items the user dismissed, or that are already recorded as posted, are not posted again.
        val itemsToPostImmediately = immediateItems.filter { item ->
            val key = ReminderKeys.buildKey(item)
            key !in currentDismissedKeys && key !in postedKeys
        }
        val plan = ReminderKeys.ReconcilePlan(
            alarmCodesToCancel,
            activeNotifIdsToDismiss,
            itemsToPostImmediately,
            futureItems,
        )

        alarmCodesToCancel.forEach { code ->
            val intent = Intent(context, ReminderBroadcastReceiver::class.java).apply {
                action = "com.dalralio.funclass.ACTION_TRIGGER_REMINDER"
            }
            // FLAG_NO_CREATE returns null when no matching PendingIntent exists. Matching uses the
            // action, component and request code but ignores extras, so this extra-less intent
            // finds the alarm scheduled below.
            val pendingIntent = PendingIntent.getBroadcast(
                context,
                code,
                intent,
                PendingIntent.FLAG_NO_CREATE or PendingIntent.FLAG_IMMUTABLE
            ) ?: return@forEach
            alarmManager.cancel(pendingIntent)
            pendingIntent.cancel()
        }

        plan.activeNotifIdsToDismiss.forEach { code ->
            ReminderNotifier.cancelNotification(context, code)
            // Also cancel any pending dismiss alarm for this notification
            cancelDismissAlarm(code)
            // The record is removed after the cancellations, so this notification is no longer
            // counted as posted.
            store.removeByNotificationId(code)
        }

        val nm = context.getSystemService(NotificationManager::class.java)
        // If the NotificationManager is unavailable, no notification is treated as currently
        // shown.
        val activeIds = nm?.activeNotifications?.map { it.id }?.toSet() ?: emptySet()

        plan.itemsToPostImmediately.forEach { item ->
            val notificationId = ReminderKeys.notificationIdFor(item.id)
            val key = ReminderKeys.buildKey(item)
            val eventStartMillis = item.eventStartEpochMillis
            // For example, a 10:00 start with 5 auto-dismiss minutes expires at 10:05.
            val expiresAtMillis = eventStartMillis + (item.autoDismissMinutes * 60_000L)

            // A notification already on screen is only recorded, which avoids reposting it.
            if (notificationId in activeIds) {
                store.markPosted(
                    key = key,
                    notificationId = notificationId,
                    eventStartMillis = eventStartMillis,
                    expiresAtMillis = expiresAtMillis,
                )
                return@forEach
            }

            // When the location is blank, the first five characters of the title are used as the
            // detail text.
            val location = item.location.ifBlank { item.title.take(5) }

            val posted = ReminderNotifier.postReminder(
                context = context,
                notificationId = notificationId,
                courseTitle = item.title,
                subtitle = item.subtitle,
                detail = location,
                isCourse = item.type == OccurrenceKind.COURSE,
                eventStartMillis = eventStartMillis,
                countdownEnabled = item.countdownEnabled,
                usePromoted = settings.fluidCloudEnabled,
                preferShortCritical = settings.fluidCloudShowCountdown,
                location = item.location,
                occurrenceKey = key,
            )
            // The item is recorded and its dismiss alarm set only when the post succeeded, so a
            // failed post is tried again on the next refresh.
            if (posted.posted) {
                store.markPosted(
                    key = key,
                    notificationId = notificationId,
                    eventStartMillis = eventStartMillis,
                    expiresAtMillis = expiresAtMillis,
                )
                // A dismiss alarm fires at the expiry time, and only for countdown or fluid-cloud
                // items with a positive auto-dismiss time.
                if (item.countdownEnabled || settings.fluidCloudEnabled) {
                    val dismissTriggerMillis = expiresAtMillis
                    if (item.autoDismissMinutes > 0) {
                        scheduleDismissAlarm(notificationId, dismissTriggerMillis, key)
                    }
                }
            }
        }

        val canUseExactAlarms = hasExactAlarmPermission()
        val keptAlarmCodes = mutableSetOf<Int>()
        // Because the request code equals the notification id, FLAG_UPDATE_CURRENT replaces the
        // extras of any earlier alarm for the same occurrence.
        plan.futureItemsToSchedule.forEachIndexed { index, item ->
            val notificationId = ReminderKeys.notificationIdFor(item.id)
            val occurrenceKey = ReminderKeys.buildKey(item)
            keptAlarmCodes += notificationId
            val intent = Intent(context, ReminderBroadcastReceiver::class.java).apply {
                action = "com.dalralio.funclass.ACTION_TRIGGER_REMINDER"
                putExtra("extra_title", item.title)
                putExtra("extra_subtitle", item.subtitle)
                putExtra("extra_location", item.location)
                putExtra("extra_is_course", item.type == OccurrenceKind.COURSE)
                putExtra("extra_event_start", item.eventStartEpochMillis)
                putExtra("extra_event_end", item.eventEndEpochMillis)
                putExtra("extra_countdown", item.countdownEnabled)
                putExtra("extra_auto_dismiss_min", item.autoDismissMinutes)
                putExtra("extra_auto_mute", settings.autoMuteDuringClass && item.type == OccurrenceKind.COURSE)
                putExtra("extra_fluid_cloud", settings.fluidCloudEnabled)
                putExtra("extra_fluid_show_countdown", settings.fluidCloudShowCountdown)
                putExtra("extra_notification_id", notificationId)
                putExtra("extra_occurrence_key", occurrenceKey)
            }

            val pendingIntent = PendingIntent.getBroadcast(
                context,
                notificationId,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
            )
            val triggerTime = item.triggerEpochMillis

            // Use AlarmClock API for the nearest alarm when alarm-clock channel is enabled
            if (index == 0 && settings.useAlarmClockChannel && canUseExactAlarms) {
                val showIntent = Intent(context, MainActivity::class.java).apply {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                }
                // Request code 1 is shared by every refresh, so the alarm-clock show intent is
                // updated in place.
                val showPendingIntent = PendingIntent.getActivity(
                    context, 1, showIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
                )
                // If setAlarmClock throws, this falls back to exact scheduling, which itself falls
                // back to inexact scheduling.
                runCatching {
                    alarmManager.setAlarmClock(
                        AlarmManager.AlarmClockInfo(triggerTime, showPendingIntent),
                        pendingIntent,
                    )
                }.onFailure {
                    scheduleAlarm(triggerTime, pendingIntent, true)
                }
            } else {
                scheduleAlarm(triggerTime, pendingIntent, canUseExactAlarms)
            }
        }
        // The saved codes become previousAlarmCodes on the next refresh and decide what gets
        // cancelled then.
        store.saveScheduledCodes(keptAlarmCodes)

        return plan.itemsToPostImmediately.size + plan.futureItemsToSchedule.size
    }

    // Callers' other names for refreshReminders.
    suspend fun rescheduleAll(): Int = refreshReminders()

    suspend fun scheduleUpcoming(): Int = refreshReminders()

    /**
     * Uses wall-clock RTC_WAKEUP time. A failure of the exact call, such as a revoked permission,
     * falls back to the inexact while-idle alarm.
     */
    fun scheduleAlarm(triggerMillis: Long, pendingIntent: PendingIntent, canUseExactAlarms: Boolean) {
        if (canUseExactAlarms) {
            runCatching {
                alarmManager.setExactAndAllowWhileIdle(
                    AlarmManager.RTC_WAKEUP,
                    triggerMillis,
                    pendingIntent,
                )
            }.onFailure {
                alarmManager.setAndAllowWhileIdle(
                    AlarmManager.RTC_WAKEUP,
                    triggerMillis,
                    pendingIntent,
                )
            }
        } else {
            alarmManager.setAndAllowWhileIdle(
                AlarmManager.RTC_WAKEUP,
                triggerMillis,
                pendingIntent,
            )
        }
    }

    fun scheduleDismissAlarm(notificationId: Int, triggerMillis: Long, occurrenceKey: String) {
        val intent = Intent(context, ReminderBroadcastReceiver::class.java).apply {
            action = "com.dalralio.funclass.ACTION_DISMISS_NOTIFICATION"
            putExtra("extra_notification_id", notificationId)
            putExtra("extra_occurrence_key", occurrenceKey)
        }
        // Offsetting by 60000 keeps dismiss PendingIntents apart from trigger PendingIntents that
        // share the same notification id.
        val pendingIntent = PendingIntent.getBroadcast(
            context,
            notificationId + 60000, // Unique request code for dismiss
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
        )
        scheduleAlarm(triggerMillis, pendingIntent, hasExactAlarmPermission())
    }

    fun cancelDismissAlarm(notificationId: Int) {
        val intent = Intent(context, ReminderBroadcastReceiver::class.java).apply {
            action = "com.dalralio.funclass.ACTION_DISMISS_NOTIFICATION"
        }
        // Only the action and request code need to match; the extras set when scheduling are not
        // needed to find the alarm.
        val pendingIntent = PendingIntent.getBroadcast(
            context,
            notificationId + 60000,
            intent,
            PendingIntent.FLAG_NO_CREATE or PendingIntent.FLAG_IMMUTABLE,
        ) ?: return
        alarmManager.cancel(pendingIntent)
        pendingIntent.cancel()
    }
}
