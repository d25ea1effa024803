/*
 * Defines a serializable course record holding its sessions, display color, credit, note and sync
 * metadata.
 */
package com.dalralio.funclass.core.model

import app.schedule.ColorPalette
import java.util.UUID
import kotlinx.serialization.Serializable

/**
 * Defaults are computed for each new instance: colorHex comes from name, syncId is a fresh random
 * UUID, and updatedAt is the creation time.
 */
@Serializable
data class Course(
    val id: Long = 0L,
    val syncId: String = UUID.randomUUID().toString(),
    val tableId: Long = 0L,
    val name: String,
    val colorHex: String = ColorPalette.colorFor(name),
    val credit: Float = 0f,
    val note: String = "",
    val sessions: List<CourseSession> = emptyList(),
    //  更新时间戳与删除标记
    val updatedAt: Long = System.currentTimeMillis(),
    val isDeleted: Boolean = false
)
