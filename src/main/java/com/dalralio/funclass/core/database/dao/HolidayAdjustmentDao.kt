/*
 * Declares the Room queries for holiday adjustment rules. Reads return the rules of one table plus
 * the shared ones, sorted by targetDate, as a one-shot list or an observed Flow. Passing tableId 0
 * returns only the shared rules, because both conditions then match the same rows. Inserts replace
 * on conflict.
 */
package com.dalralio.funclass.core.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import app.schedule.entity.HolidayAdjustmentEntity
import kotlinx.coroutines.flow.Flow

@Dao
public interface HolidayAdjustmentDao {
  /**
   * Rules of the table together with the shared ones (tableId 0), by date.
   */
  @Query(value = "SELECT * FROM holiday_adjustments WHERE tableId = 0 OR tableId = :tableId ORDER BY targetDate ASC")
  public suspend fun getHolidayAdjustments(tableId: Long): List<HolidayAdjustmentEntity>

  @Query(value = "SELECT * FROM holiday_adjustments WHERE tableId = 0 OR tableId = :tableId ORDER BY targetDate ASC")
  public fun observeHolidayAdjustments(tableId: Long): Flow<List<HolidayAdjustmentEntity>>

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  public suspend fun insert(adjustment: HolidayAdjustmentEntity): Long

  /**
   * With REPLACE, each row is written in turn, so when two rules in the list share a key, the
   * later one stays.
   */
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  public suspend fun insertHolidayAdjustments(adjustments: List<HolidayAdjustmentEntity>): Unit

  /**
   * This delete removes the rule with the given id whether it is preset or custom, unlike
   * deleteByPattern.
   */
  @Query(value = "DELETE FROM holiday_adjustments WHERE id = :id")
  public suspend fun deleteAdjustment(id: Long): Unit

  /**
   * Removes the preset rules whose date matches the LIKE pattern, e.g. "2026-%"; custom rules stay.
   */
  @Query(value = "DELETE FROM holiday_adjustments WHERE isPreset = 1 AND targetDate LIKE :pattern")
  public suspend fun deleteByPattern(pattern: String): Unit
}
