package com.dalralio.funclass.core.model

import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.util.UUID
import kotlinx.serialization.Serializable

/**
 * syncId and updatedAt defaults are computed per instance, so decoding a payload without them
 * yields a fresh UUID and the current time.
 */
@Serializable
data class CalendarEvent(
    val id: Long = 0L,
    val syncId: String = UUID.randomUUID().toString(),
    val title: String,
    val location: String = "",
    val colorHex: String = "#7262FD",
    val isAllDay: Boolean = false,
    val startEpochMillis: Long,
    val endEpochMillis: Long,
    val repeatType: RepeatType = RepeatType.NONE,
    val effectiveDate: String,
    val endRepeatDate: String = "", // LocalDate.toString() or ""
    val note: String = "",
    val label: Int = 0,
    val remindMinutesBefore: Int = 15,
    val countdownEnabled: Boolean = false,
    val countdownAutoDismissMinutes: Int = 15,
    val updatedAt: Long = System.currentTimeMillis(),
    val isDeleted: Boolean = false,
) {
    /**
     * The wall-clock result depends on zone.
     */
    fun startDateTime(zone: ZoneId): LocalDateTime {
        return LocalDateTime.ofInstant(Instant.ofEpochMilli(startEpochMillis), zone)
    }

    fun endDateTime(zone: ZoneId): LocalDateTime {
        return LocalDateTime.ofInstant(Instant.ofEpochMilli(endEpochMillis), zone)
    }

    /**
     * Returns null both for a blank value and for text LocalDate.parse rejects (not ISO
     * yyyy-MM-dd), so the two cases look the same.
     */
    fun parseEndRepeatDate(): LocalDate? {
        if (endRepeatDate.isBlank()) return null
        return runCatching { LocalDate.parse(endRepeatDate) }.getOrNull()
    }
}
