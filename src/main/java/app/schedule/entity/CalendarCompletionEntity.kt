package app.schedule.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One row per completed occurrence; inserting with id 0 lets Room generate the primary key.
 */
@Entity
data class CalendarCompletionEntity(
    @PrimaryKey(autoGenerate = true) val id: Long,
    val eventId: Long,
    val completedAt: Long,
    val occurrenceDate: String,
)
