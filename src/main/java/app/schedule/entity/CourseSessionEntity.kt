/*
 * Room table row for one course session, which refers to its course and table only through the
 * plain Long columns courseId and tableId, with no foreign keys declared.
 */
package app.schedule.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * autoGenerate makes Room assign a new id when a row is inserted with id 0.
 */
@Entity
data class CourseSessionEntity(
    @PrimaryKey(autoGenerate = true) val id: Long,
    val syncId: String,
    val courseId: Long,
    val tableId: Long,
    val dayOfWeek: Int,
    val startNode: Int,
    val nodeCount: Int,
    val weeksMask: String,
    val useCustomTime: Boolean,
    val customStartTime: String,
    val customEndTime: String,
    val room: String,
    val teacher: String,
    val sessionNote: String,     // 单次安排备注
    val weekNotesJson: String,   // 按周备注 JSON
    val label: Int,
    val updatedAt: Long,
    val isDeleted: Boolean,
)
