/*
 * Room table of calendar events, one row per event, holding its times as Long epoch milliseconds,
 * its dates as strings, and repeat, reminder and countdown settings.
 */
package app.schedule.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * With autoGenerate, inserting an id of 0 lets Room assign the primary key.
 */
@Entity
data class CalendarEventEntity(
    @PrimaryKey(autoGenerate = true) val id: Long,
    val syncId: String,
    val title: String,
    val location: String,
    val colorHex: String,
    val isAllDay: Boolean,
    val startEpochMillis: Long,
    val endEpochMillis: Long,
    val repeatType: Int,
    val effectiveDate: String,
    val endRepeatDate: String,
    val note: String,
    val label: Int,
    val remindMinutesBefore: Int,
    val countdownEnabled: Boolean,
    val countdownAutoDismissMinutes: Int,
    val updatedAt: Long,
    val isDeleted: Boolean,
)
