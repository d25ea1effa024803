/*
 * Implements HolidayAdjustmentDao on __db through d_2.d for one-shot calls and r_2.a for the
 * observed list, which follows holiday_adjustments. Both reads and deleteAdjustment pass a
 * ScheduleDbTask built from their argument and a number (2, 3 and 1). The single insert and the
 * list insert share the one adapter built in init.
 */
package com.dalralio.funclass.core.database.dao

import androidx.room.H0_2
import androidx.room.coroutines.q_2
import androidx.room.coroutines.r_2
import androidx.room.util.d_2
import app.schedule.entity.HolidayAdjustmentEntity

@Suppress("UNCHECKED_CAST")
class HolidayAdjustmentDaoImpl(
        __db: H0_2,
) : HolidayAdjustmentDao {
    val __db: H0_2

    val __insertAdapterOfHolidayAdjustmentEntity: HolidayAdjustmentInsertAdapter
    init {
        this.__db = __db
        this.__insertAdapterOfHolidayAdjustmentEntity = HolidayAdjustmentInsertAdapter()
    }

    public override suspend fun getHolidayAdjustments(tableId: Long): List<HolidayAdjustmentEntity> = d_2.d(__db, true, false,
            ScheduleDbTask(tableId, 2)) as List<HolidayAdjustmentEntity>

    public override fun observeHolidayAdjustments(tableId: Long): q_2<List<HolidayAdjustmentEntity>> {
        return r_2.a(__db, false, arrayOf("holiday_adjustments"),
                ScheduleDbTask(tableId, 3)) as q_2<List<HolidayAdjustmentEntity>>
    }

    /**
     * The single insert returns what the adapter's d gives, as this method's Long. The list insert
     * below returns nothing.
     */
    public override suspend fun insert(adjustment: HolidayAdjustmentEntity): Long = d_2.d(__db, false,
            true) { _connection ->
        __insertAdapterOfHolidayAdjustmentEntity.d(_connection, adjustment)
    }

    public override suspend fun insertHolidayAdjustments(adjustments: List<HolidayAdjustmentEntity>): Unit = d_2.d(__db, false,
            true) { _connection ->
        __insertAdapterOfHolidayAdjustmentEntity.insert(_connection, adjustments)
    }

    public override suspend fun deleteAdjustment(id: Long) {
        d_2.d(__db, false, true, ScheduleDbTask(id, 1))
    }

    public override suspend fun deleteByPattern(pattern: String): Unit = d_2.d(__db, false,
            true) { _connection ->
        val _stmt = _connection.prepare("DELETE FROM holiday_adjustments WHERE isPreset = 1 AND targetDate LIKE ?")
        try {
            // The pattern is bound unchanged, so any % or _ in it still acts as a LIKE wildcard.
            // For example, "2026-0_-01" matches the first day of months one through nine.
            _stmt.bindText(1, pattern)
            _stmt.step()
        } finally {
            _stmt.close()
        }
        Unit
    }

    companion object
}
