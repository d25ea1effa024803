/*
 * Persists reminder bookkeeping in a private SharedPreferences file: the set of scheduled alarm
 * codes and one pipe-delimited record per posted notification. Writes use apply(), so they are
 * committed asynchronously. @Synchronized serializes the read-filter-write updates within one
 * instance only.
 */
package com.dalralio.funclass.reminder

import android.content.Context
import android.content.SharedPreferences

internal class ReminderStateStore(context: Context) {
    val prefs = context.getSharedPreferences("funclass_reminder_state", Context.MODE_PRIVATE)

    @Synchronized
    fun saveScheduledCodes(codes: Set<Int>) {
        // Ints are stored as strings because SharedPreferences offers only string sets; each call
        // replaces the whole set.
        prefs.edit().putStringSet(
            "scheduled_codes",
            codes.map { it.toString() }.toSet()
        ).apply()
    }

    @Synchronized
    fun markPosted(
        key: String,
        notificationId: Int,
        eventStartMillis: Long,
        expiresAtMillis: Long
    ) {
        if (key.isBlank()) return
        // Keeps the record at least one minute past the event start, e.g. start 1,000,000 and
        // expiry 1,030,000 give purgeAt 1,060,000.
        val purgeAt = maxOf(
            expiresAtMillis,
            eventStartMillis + 60_000L
        )
        // Drops every record with the same key or the same notification id, plus unparseable ones,
        // so the new record replaces them rather than duplicating them.
        val existing = prefs.getStringSet("posted_entries", emptySet()).orEmpty()
            .filter { entry ->
                val parsed = parseEntry(entry)
                parsed != null && parsed.key != key && parsed.notificationId != notificationId
            }
            .toMutableSet()
        // The field order must match parseEntry: key|id|start|purgeAt.
        existing.add("$key|$notificationId|$eventStartMillis|$purgeAt")
        prefs.edit().putStringSet("posted_entries", existing).apply()
    }

    @Synchronized
    fun removeByNotificationId(notificationId: Int) {
        // 无法解析的条目保留
        val next = prefs.getStringSet("posted_entries", emptySet()).orEmpty()
            .filter { parseEntry(it)?.notificationId != notificationId }
            .toSet()
        prefs.edit().putStringSet("posted_entries", next).apply()
    }

    companion object {
        fun parseEntry(entry: String): ReminderKeys.PostedEntry? {
            val pieces = entry.split('|')
            // A key containing '|' splits into more than four pieces, so its entry is rejected.
            if (pieces.size != 4) return null
            val notificationId = pieces[1].toIntOrNull() ?: return null
            val eventStartMillis = pieces[2].toLongOrNull() ?: return null
            val expiresAtMillis = pieces[3].toLongOrNull() ?: return null
            return ReminderKeys.PostedEntry(
                key = pieces[0],
                notificationId = notificationId,
                eventStartMillis = eventStartMillis,
                expiresAtMillis = expiresAtMillis
            )
        }
    }
}
