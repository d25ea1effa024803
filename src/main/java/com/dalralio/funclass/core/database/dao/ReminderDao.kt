/*
 * Declares the widget binding reads and writes. The lookup by appWidgetId yields null when no row
 * matches, and upsert replaces any row that conflicts on its key.
 */
package com.dalralio.funclass.core.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import app.schedule.entity.WidgetBindingEntity

/**
 * Widget bindings: which table and style each home-screen widget shows.
 */
@Dao
public interface ReminderDao {
  @Query(value = "SELECT * FROM widget_bindings WHERE appWidgetId = :appWidgetId LIMIT 1")
  public suspend fun getWidgetBinding(appWidgetId: Int): WidgetBindingEntity?

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  public suspend fun upsert(binding: WidgetBindingEntity): Unit
}
