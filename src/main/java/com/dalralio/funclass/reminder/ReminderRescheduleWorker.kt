/*
 * Runs as a periodic WorkManager job that gets the reminder scheduler through the Hilt entry point
 * and refreshes reminders. Any exception, from the entry point lookup or from the refresh, turns
 * into a retry result, so WorkManager runs the job again under its backoff policy. The companion
 * builds the request and enqueues it under one fixed unique name, so every caller shares a single
 * registration.
 */
package com.dalralio.funclass.reminder

import android.content.Context

import androidx.work.CoroutineWorker
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters

import dagger.hilt.android.EntryPointAccessors

import java.util.concurrent.TimeUnit

/**
 * 每日提醒刷新 Worker。
 *
 * 每天执行一次，重新调度提醒。
 * 由 [BootRescheduleReceiver] 与应用启动时触发注册。
 */
class ReminderRescheduleWorker(
    appContext: Context,
    params: WorkerParameters
) : CoroutineWorker(appContext, params) {

    override suspend fun doWork(): Result {
        return try {
            val entryPoint = EntryPointAccessors.fromApplication(
                applicationContext,
                ReminderEntryPoint::class.java
            )
            entryPoint.reminderScheduler.refreshReminders()
            Result.success()
        } catch (e: Exception) {
            // Retry covers every exception, so a refresh that keeps failing is retried and never
            // marked as failed.
            Result.retry()
        }
    }

    companion object {
        /**
         * 注册每日周期性 Worker（约 24 小时间隔）。
         *
         * 使用 KEEP 策略，已存在则不会重复注册。
         */
        @JvmStatic
        fun schedule(context: Context) {
            val workRequest = PeriodicWorkRequestBuilder<ReminderRescheduleWorker>(
                24, TimeUnit.HOURS
            ).build()

            // runCatching swallows any error WorkManager throws here, for example when it is not
            // initialized. Callers such as the receivers then carry on, and no work is registered.
            runCatching {
                WorkManager.getInstance(context.applicationContext)
                    .enqueueUniquePeriodicWork(
                        "funclass_daily_reminder_reschedule",
                        ExistingPeriodicWorkPolicy.KEEP,
                        workRequest
                    )
            }
        }
    }
}
