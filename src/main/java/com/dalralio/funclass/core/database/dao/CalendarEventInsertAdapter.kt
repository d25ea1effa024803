/*
 * Binds a calendar event entity to an insert-or-replace statement for calendar_events. Each of the
 * 18 placeholders is filled by index in the query's column order, so adding a column means
 * changing the query and bind together.
 */
package com.dalralio.funclass.core.database.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import app.schedule.entity.CalendarEventEntity

internal class CalendarEventInsertAdapter : EntityInsertAdapter<CalendarEventEntity>() {
  /**
   * An id of 0 becomes NULL through nullif, so SQLite generates one; any other id overwrites the
   * row that holds it.
   */
  protected override fun createQuery(): String = "INSERT OR REPLACE INTO `calendar_events` (`id`,`syncId`,`title`,`location`,`colorHex`,`isAllDay`,`startEpochMillis`,`endEpochMillis`,`repeatType`,`effectiveDate`,`endRepeatDate`,`note`,`label`,`remindMinutesBefore`,`countdownEnabled`,`countdownAutoDismissMinutes`,`updatedAt`,`isDeleted`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

  protected override fun bind(statement: SQLiteStatement, entity: CalendarEventEntity) {
    statement.bindLong(1, entity.id)
    statement.bindText(2, entity.syncId)
    statement.bindText(3, entity.title)
    statement.bindText(4, entity.location)
    statement.bindText(5, entity.colorHex)
    // Booleans are written as 1 or 0, the same encoding used for countdownEnabled and isDeleted
    // below.
    val _tmp: Int = if (entity.isAllDay) 1 else 0
    statement.bindLong(6, _tmp.toLong())
    statement.bindLong(7, entity.startEpochMillis)
    statement.bindLong(8, entity.endEpochMillis)
    // repeatType, label and the minute counts are Ints widened to Long for binding.
    statement.bindLong(9, entity.repeatType.toLong())
    statement.bindText(10, entity.effectiveDate)
    statement.bindText(11, entity.endRepeatDate)
    statement.bindText(12, entity.note)
    statement.bindLong(13, entity.label.toLong())
    statement.bindLong(14, entity.remindMinutesBefore.toLong())
    val _tmp_1: Int = if (entity.countdownEnabled) 1 else 0
    statement.bindLong(15, _tmp_1.toLong())
    statement.bindLong(16, entity.countdownAutoDismissMinutes.toLong())
    statement.bindLong(17, entity.updatedAt)
    val _tmp_2: Int = if (entity.isDeleted) 1 else 0
    statement.bindLong(18, _tmp_2.toLong())
  }
}
