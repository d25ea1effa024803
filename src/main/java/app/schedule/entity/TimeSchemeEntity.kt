package app.schedule.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

// Room 实体：数据库表结构定义（每个 @Entity 对应一张 SQLite 表）
// Room Entity: Database table structure definition
@Entity
data class TimeSchemeEntity(
    @PrimaryKey(autoGenerate = true) val id: Long,
    val syncId: String,
    val name: String,
    val defaultCourseMinutes: Int,
    val defaultBreakMinutes: Int,
    val uniformCourseLength: Boolean,
    val uniformBreakLength: Boolean,
    val updatedAt: Long,
    val isDeleted: Boolean,
)
