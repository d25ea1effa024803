/*
 * Declares the schedule_tables operations implemented by ScheduleTableDaoImpl: insert, update,
 * one-shot and observed reads, and marking a table deleted along with an updatedAt value.
 */
package com.dalralio.funclass.core.database.dao

import androidx.room.coroutines.q_2
import app.schedule.entity.ScheduleTableEntity

@androidx.room.p_2
interface ScheduleTableDao {
    suspend fun insertScheduleTable(entity: ScheduleTableEntity): Long

    suspend fun updateScheduleTable(entity: ScheduleTableEntity)

    fun observeScheduleTables(): q_2<List<ScheduleTableEntity>>

    suspend fun getScheduleTables(): List<ScheduleTableEntity>

    suspend fun getScheduleTable(id: Long): ScheduleTableEntity?

    suspend fun markScheduleTableDeleted(id: Long, updatedAt: Long)
}
