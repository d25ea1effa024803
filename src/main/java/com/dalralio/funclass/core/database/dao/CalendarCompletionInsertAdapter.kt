/*
 * Maps a calendar completion entity onto an insert-or-replace row in calendar_completions, binding
 * its fields in the query's column order.
 */
package com.dalralio.funclass.core.database.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import app.schedule.entity.CalendarCompletionEntity

internal class CalendarCompletionInsertAdapter : EntityInsertAdapter<CalendarCompletionEntity>() {
  /**
   * nullif(?, 0) stores an id of 0 as NULL, so SQLite assigns a new rowid.
   */
  protected override fun createQuery(): String = "INSERT OR REPLACE INTO `calendar_completions` (`id`,`eventId`,`occurrenceDate`,`completedAt`) VALUES (nullif(?, 0),?,?,?)"

  protected override fun bind(statement: SQLiteStatement, entity: CalendarCompletionEntity) {
    statement.bindLong(1, entity.id)
    statement.bindLong(2, entity.eventId)
    statement.bindText(3, entity.occurrenceDate)
    statement.bindLong(4, entity.completedAt)
  }
}
