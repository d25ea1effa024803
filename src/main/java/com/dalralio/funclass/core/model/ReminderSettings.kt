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
) {
    companion object {
        /** copy for the compiled callers: a set bit i of [mask] keeps field i (declaration order). */
        @JvmStatic
        fun copyWith(
            s: ReminderSettings, enabled: Boolean, courseMinutesBefore: Int, countdown: Boolean, autoMute: Boolean,
            calendar: Boolean, fluidCloud: Boolean, fluidCountdown: Boolean, alarmClock: Boolean, mask: Int,
        ): ReminderSettings {
            fun keep(bit: Int) = mask and (1 shl bit) != 0
            return s.copy(
                enabled = if (keep(0)) s.enabled else enabled,
                courseMinutesBefore = if (keep(1)) s.courseMinutesBefore else courseMinutesBefore,
                countdownNotificationEnabled = if (keep(2)) s.countdownNotificationEnabled else countdown,
                autoMuteDuringClass = if (keep(4)) s.autoMuteDuringClass else autoMute,
                calendarRemindersEnabled = if (keep(5)) s.calendarRemindersEnabled else calendar,
                fluidCloudEnabled = if (keep(7)) s.fluidCloudEnabled else fluidCloud,
                fluidCloudShowCountdown = if (keep(8)) s.fluidCloudShowCountdown else fluidCountdown,
                useAlarmClockChannel = if (keep(9)) s.useAlarmClockChannel else alarmClock,
            )
        }
    }
}
