/*
 * Room table row for one date adjustment, linked to a table only by its tableId column.
 */
package app.schedule.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class HolidayAdjustmentEntity(
    @PrimaryKey(autoGenerate = true) val id: Long,
    val tableId: Long,
    val targetDate: String,
    val adjustType: Int,
    val sourceDate: String,
    val label: String,
    val isPreset: Boolean,
)
