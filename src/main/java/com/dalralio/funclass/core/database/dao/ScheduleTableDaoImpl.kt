/*
 * Implements ScheduleTableDao by passing __db and a lambda or task object to d_2.d, or to r_2.a
 * for the observed list, and casting the result. The insert and update adapters are built once in
 * init and reused. The writes all pass false, true as the two flags; both one-shot reads pass
 * true, false, the reverse of CourseDaoImpl's reads.
 */
package com.dalralio.funclass.core.database.dao

import androidx.room.H0_2
import androidx.room.coroutines.q_2
import androidx.room.coroutines.r_2
import androidx.room.u1_2
import androidx.room.util.d_2
import app.schedule.entity.ScheduleTableEntity

@Suppress("UNCHECKED_CAST")
class ScheduleTableDaoImpl(
        __db: H0_2,
) : ScheduleTableDao {
    val __db: H0_2

    val __insertAdapterOfScheduleTableEntity: ScheduleTableInsertAdapter

    val __updateAdapterOfScheduleTableEntity: ScheduleTableUpdateAdapter
    init {
        this.__db = __db
        this.__insertAdapterOfScheduleTableEntity = ScheduleTableInsertAdapter()
        this.__updateAdapterOfScheduleTableEntity = ScheduleTableUpdateAdapter()
    }

    /**
     * The returned Long is whatever the insert adapter's d call yields for this entity on the
     * connection that d_2.d supplies.
     */
    public override suspend fun insertScheduleTable(entity: ScheduleTableEntity): Long = d_2.d(__db, false,
            true) { _connection ->
        __insertAdapterOfScheduleTableEntity.d(_connection, entity)
    }

    public override suspend fun updateScheduleTable(entity: ScheduleTableEntity): Unit = d_2.d(__db, false,
            true) { _connection ->
        __updateAdapterOfScheduleTableEntity.c(_connection, entity)
        // The lambda ends in Unit, so the block discards the adapter's result and matches the
        // declared Unit return type.
        Unit
    }

    public override fun observeScheduleTables(): q_2<List<ScheduleTableEntity>> {
        // Only schedule_tables is listed. u1_2 is built with 10 here and with 9 in
        // getScheduleTables.
        return r_2.a(__db, false, arrayOf("schedule_tables"),
                u1_2(10)) as q_2<List<ScheduleTableEntity>>
    }

    public override suspend fun getScheduleTables(): List<ScheduleTableEntity> = d_2.d(__db, true, false,
            u1_2(9)) as List<ScheduleTableEntity>

    public override suspend fun getScheduleTable(id: Long): ScheduleTableEntity? {
        // Uses the same ScheduleDbTask class as CourseDaoImpl.deleteSessionsByCourse, with
        // selector 4 instead of 0.
        return d_2.d(__db, true, false, ScheduleDbTask(id, 4)) as ScheduleTableEntity?
    }

    public override suspend fun markScheduleTableDeleted(id: Long, updatedAt: Long)  {
        // updatedAt goes before id, as in softDeleteCourseAt. Both are Long, so a swap still
        // compiles.
        d_2.d(__db, false, true, SoftDeleteUpdater(updatedAt, id, 2))
    }

    companion object
}
