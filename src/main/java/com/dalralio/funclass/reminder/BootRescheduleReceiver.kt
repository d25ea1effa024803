/*
 * Registers the periodic reschedule worker for any broadcast it receives, then refreshes reminders
 * on an IO coroutine. goAsync keeps the broadcast alive past onReceive, and the finally block
 * releases it even when the refresh throws.
 */
package com.dalralio.funclass.reminder

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BootRescheduleReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        ReminderRescheduleWorker.schedule(context)
        
        // goAsync is called after the synchronous worker registration, so only the refresh runs on
        // the pending result.
        val pendingResult = goAsync()
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val entryPoint = EntryPointAccessors.fromApplication(
                    context.applicationContext,
                    ReminderEntryPoint::class.java
                )
                entryPoint.reminderScheduler.refreshReminders()
            } finally {
                pendingResult.finish()
            }
        }
    }
}
