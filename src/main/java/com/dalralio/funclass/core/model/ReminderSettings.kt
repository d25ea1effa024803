package com.dalralio.funclass.core.model

import kotlinx.serialization.Serializable

/**
 * Reminder configuration.
 *
 * @param enabled Master toggle for reminders.
 * @param courseMinutesBefore Minutes before a class starts to fire the reminder.
 * @param countdownNotificationEnabled Show a countdown notification while the
 *   next class is pending.
 * @param countdownDismissAfterStartMinutes How long after class starts the
 *   countdown notification stays visible. Default 10 min.
 * @param autoMuteDuringClass Automatically mute the device during class.
 * @param calendarRemindersEnabled Add reminders to calendar events.
 * @param vibrateEnabled Vibrate on reminder.
 * @param useAlarmClockChannel When true, fire course reminders through the
 *   alarm-clock channel. Default false.
 */
@Serializable
data class ReminderSettings(
    val enabled: Boolean = true,
    val courseMinutesBefore: Int = 15,
    val countdownNotificationEnabled: Boolean = true,
    val countdownDismissAfterStartMinutes: Int = 10,
    val autoMuteDuringClass: Boolean = false,
    val calendarRemindersEnabled: Boolean = true,
    val vibrateEnabled: Boolean = true,
    /** Master toggle for the fluid-cloud overlay. */
    val fluidCloudEnabled: Boolean = true,
    /** Show the countdown text inside the fluid cloud. */
    val fluidCloudShowCountdown: Boolean = true,
    /** Alarm-clock reminder channel. */
    val useAlarmClockChannel: Boolean = false,
)
