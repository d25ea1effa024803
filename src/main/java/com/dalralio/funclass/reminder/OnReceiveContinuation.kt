/*
 * Reschedules all reminders, then finishes the broadcast's pending result even if rescheduling
 * throws.
 */
package com.dalralio.funclass.reminder

import android.content.BroadcastReceiver

internal suspend fun BroadcastReceiver.OnReceiveContinuation(
    scheduler: ReminderScheduler,
    pendingResult: BroadcastReceiver.PendingResult
) {
    try {
        scheduler.rescheduleAll()
    } finally {
        pendingResult.finish()
    }
}
