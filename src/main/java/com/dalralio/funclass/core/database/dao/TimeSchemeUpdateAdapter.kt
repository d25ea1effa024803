/*
 * Updates the time_schemes row whose id matches the entity, setting all nine columns and then
 * binding the id again for the WHERE clause.
 */
package com.dalralio.funclass.core.database.dao

import app.session.f
import app.session.f0
import androidx.room.EntityDeleteOrUpdateAdapter
import app.schedule.entity.TimeSchemeEntity
import app.session.f_2

class TimeSchemeUpdateAdapter :
    EntityDeleteOrUpdateAdapter<TimeSchemeEntity>() {
  /**
   * OR ABORT makes a constraint conflict stop this statement and undo its changes. An entity whose
   * id matches no row changes nothing.
   */
  protected override fun createQuery(): String =
      "UPDATE OR ABORT `time_schemes` SET `id` = ?,`syncId` = ?,`name` = ?,`defaultCourseMinutes` = ?,`defaultBreakMinutes` = ?,`uniformCourseLength` = ?,`uniformBreakLength` = ?,`updatedAt` = ?,`isDeleted` = ? WHERE `id` = ?"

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
    // Argument 10 is the WHERE id. Since argument 1 sets id to the same value, this update never
    // changes a row's key.
    _argIndex = 10
    statement.f(entity.id, _argIndex)
  }
}
