package com.dalralio.funclass.reminder

import android.app.Notification
import android.app.NotificationManager

// DaggerAppComponent builds and hands out the scheduler under this name.
typealias ReminderManager = ReminderScheduler

// API 36 members the build's API 35 android.jar lacks; ReminderNotifier calls them only on API 36+,
// where the platform has them, so they are reached by name.
internal fun NotificationManager.canPostPromotedNotifications(): Boolean =
    javaClass.getMethod("canPostPromotedNotifications").invoke(this) as Boolean

internal fun Notification.hasPromotableCharacteristics(): Boolean =
    javaClass.getMethod("hasPromotableCharacteristics").invoke(this) as Boolean

internal fun Notification.Builder.setShortCriticalText(text: String): Notification.Builder =
    javaClass.getMethod("setShortCriticalText", String::class.java).invoke(this, text) as Notification.Builder
