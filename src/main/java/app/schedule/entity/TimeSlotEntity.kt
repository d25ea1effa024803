/*
 * Room table row for one time slot; schemeId is a plain Long reference, since no foreign key is
 * declared.
 */
package app.schedule.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class TimeSlotEntity(
    @PrimaryKey(autoGenerate = true) val id: Long,
    val schemeId: Long,
    val slotType: Int,
    val nodeIndex: Int,
    val title: String,
    val startTime: String,
    val endTime: String,
    val sortOrder: Int,
)
