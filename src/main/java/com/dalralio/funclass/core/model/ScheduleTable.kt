/*
 * Models one schedule table with defaults for a new one. The defaults are evaluated for each
 * instance, so every new table gets its own random syncId and the current time as updatedAt.
 */
package com.dalralio.funclass.core.model

import java.time.LocalDate
import java.util.UUID
import kotlinx.serialization.Serializable

/**
 * 课表。termStartDate is an ISO yyyy-MM-dd string; an unreadable or blank one reads as today.
 */
@Serializable
data class ScheduleTable(
    val id: Long = 0L,
    val syncId: String = UUID.randomUUID().toString(),
    val name: String = "本学期课表",
    val schoolName: String = "",
    val timeSchemeId: Long = 0L,
    val termStartDate: String = "",
    val maxWeeks: Int = 20,
    val maxNodes: Int = 12,
    val sundayFirst: Boolean = false,
    val appearance: ScheduleAppearance = ScheduleAppearance(),
    val displayOrder: Int = 0,
    val updatedAt: Long = System.currentTimeMillis(),
    val isDeleted: Boolean = false,
) {
    /**
     * The date is parsed on every read. When parsing fails, LocalDate.now() is called each time,
     * so the value can change across midnight while the object stays the same.
     */
    val termStartLocalDate: LocalDate get() = parseTermStartDate(termStartDate) ?: LocalDate.now()

    val startDate: LocalDate get() = termStartLocalDate

    companion object {
        fun parseTermStartDate(text: String): LocalDate? = parseLocalDate(text)

        /** Reads yyyy-MM-dd, also with one-digit month/day or '/' '.' separators (2024/9/2). */
        fun parseLocalDate(text: String?): LocalDate? {
            // Any mix of the three separators is accepted, so "2024-9/2" reads as 2024-09-02. An
            // empty part, as in "2024--1", fails toIntOrNull and yields null.
            val parts = text?.trim()?.split('-', '/', '.')?.map { it.toIntOrNull() } ?: return null
            if (parts.size != 3 || parts.any { it == null }) return null
            // LocalDate.of throws on impossible dates such as 2024-13-01 or 2023-02-29, and
            // runCatching turns that into null.
            return runCatching { LocalDate.of(parts[0]!!, parts[1]!!, parts[2]!!) }.getOrNull()
        }
    }
}
