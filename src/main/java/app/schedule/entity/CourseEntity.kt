package app.schedule.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Inserting with id 0 lets Room generate the primary key.
 */
@Entity
data class CourseEntity(
    @PrimaryKey(autoGenerate = true) val id: Long,
    val syncId: String,
    val tableId: Long,
    val name: String,
    val colorHex: String,
    val credit: Float,
    val note: String,
    val updatedAt: Long,
    val isDeleted: Boolean,
)

/** The generated DAO code names the same entity Course2. */
typealias Course2 = CourseEntity
