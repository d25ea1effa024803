package app.schedule.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

// Room 实体：数据库表结构定义（每个 @Entity 对应一张 SQLite 表）
// Room Entity: Database table structure definition
@Entity
data class ScheduleTableEntity(
    @PrimaryKey(autoGenerate = true) val id: Long,
    val syncId: String,
    val name: String,
    val schoolName: String,
    val timeSchemeId: Long,
    val termStartDate: String,
    val maxWeeks: Int,
    val maxNodes: Int,
    val sundayFirst: Boolean,
    val appearanceJson: String,
    val displayOrder: Int,
    val updatedAt: Long,
    val isDeleted: Boolean,
)
