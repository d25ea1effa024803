/*
 * Declares the Room queries for calendar events and their per-occurrence completions. Event reads
 * skip rows with isDeleted = 1 and sort by startEpochMillis, earliest first. Each list is offered
 * both as a one-shot suspend read and as an observed Flow. Both inserts replace on conflict, so
 * writing an event whose key already exists overwrites that row, and the call returns a row id.
 */
package com.dalralio.funclass.core.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import app.schedule.entity.CalendarCompletionEntity
import app.schedule.entity.CalendarEventEntity
import kotlinx.coroutines.flow.Flow

@Dao
public interface CalendarDao {
  @Query(value = "SELECT * FROM calendar_events WHERE isDeleted = 0 ORDER BY startEpochMillis ASC")
  public suspend fun getAllCalendarEvents(): List<CalendarEventEntity>

  @Query(value = "SELECT * FROM calendar_events WHERE isDeleted = 0 ORDER BY startEpochMillis ASC")
  public fun observeAllCalendarEvents(): Flow<List<CalendarEventEntity>>

  /**
   * Completions are not filtered by isDeleted, so the completions of a soft-deleted event still
   * come back here.
   */
  @Query(value = "SELECT * FROM calendar_completions")
  public suspend fun getAllCalendarCompletions(): List<CalendarCompletionEntity>

  @Query(value = "SELECT * FROM calendar_completions")
  public fun observeCalendarCompletions(): Flow<List<CalendarCompletionEntity>>

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  public suspend fun upsert(event: CalendarEventEntity): Long

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  public suspend fun insertCompletion(completion: CalendarCompletionEntity): Long

  /**
   * A completion matches only when eventId and the occurrenceDate text are both equal, so a date
   * written in a different form from the stored one deletes nothing.
   */
  @Query(value = "DELETE FROM calendar_completions WHERE eventId = :eventId AND occurrenceDate = :occurrenceDate")
  public suspend fun deleteCompletion(eventId: Long, occurrenceDate: String): Unit

  /**
   * Soft delete: the event stays with isDeleted = 1, stamped with updatedAt.
   */
  @Query(value = "UPDATE calendar_events SET isDeleted = 1, updatedAt = :updatedAt WHERE id = :id")
  public suspend fun deleteEventsBetween(id: Long, updatedAt: Long): Unit
}
