/*
 * Writes a TimeSchemeEntity into time_schemes, replacing any row it conflicts with, and binds the
 * nine fields in the column order of the INSERT.
 */
package com.dalralio.funclass.core.database.dao

import app.session.f
import app.session.f0
import androidx.room.EntityInsertAdapter
import app.schedule.entity.TimeSchemeEntity
import app.session.f_2

class TimeSchemeInsertAdapter :
    EntityInsertAdapter<TimeSchemeEntity>() {
  /**
   * nullif turns an id of 0 into NULL, so for an INTEGER PRIMARY KEY column SQLite picks the next
   * id. A nonzero id such as 5 replaces the existing row 5 through OR REPLACE.
   */
  protected override fun createQuery(): String =
      "INSERT OR REPLACE INTO `time_schemes` (`id`,`syncId`,`name`,`defaultCourseMinutes`,`defaultBreakMinutes`,`uniformCourseLength`,`uniformBreakLength`,`updatedAt`,`isDeleted`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)"

  protected override fun bind(statement: f_2, entity: TimeSchemeEntity) {
    var _argIndex = 1
    statement.f(entity.id, _argIndex)
    _argIndex = 2
    statement.f0(_argIndex, entity.syncId)
    _argIndex = 3
    statement.f0(_argIndex, entity.name)
    _argIndex = 4
    statement.f(entity.defaultCourseMinutes.toLong(), _argIndex)
    _argIndex = 5
    statement.f(entity.defaultBreakMinutes.toLong(), _argIndex)
    _argIndex = 6
    // Booleans are written as 1 or 0, matching the read paths, which turn any nonzero value back
    // into true.
    val _tmp: Int = if (entity.uniformCourseLength) 1 else 0
    statement.f(_tmp.toLong(), _argIndex)
    _argIndex = 7
    val _tmp_1: Int = if (entity.uniformBreakLength) 1 else 0
    statement.f(_tmp_1.toLong(), _argIndex)
    _argIndex = 8
    statement.f(entity.updatedAt, _argIndex)
    _argIndex = 9
    val _tmp_2: Int = if (entity.isDeleted) 1 else 0
    statement.f(_tmp_2.toLong(), _argIndex)
  }
}
