/*
 * Writes a TimeSlotEntity into time_slots, replacing a conflicting row, with the eight fields
 * bound in the column order of the INSERT.
 */
package com.dalralio.funclass.core.database.dao

import app.session.f
import app.session.f0
import androidx.room.EntityInsertAdapter
import app.schedule.entity.TimeSlotEntity
import app.session.f_2

class TimeSlotInsertAdapter :
    EntityInsertAdapter<TimeSlotEntity>() {
  /**
   * An id of 0 becomes NULL through nullif so the table can assign one. schemeId is written as
   * given, and it ties the slot to the scheme whose slot list it later fills.
   */
  protected override fun createQuery(): String =
      "INSERT OR REPLACE INTO `time_slots` (`id`,`schemeId`,`slotType`,`nodeIndex`,`title`,`startTime`,`endTime`,`sortOrder`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)"

  protected override fun bind(statement: f_2, entity: TimeSlotEntity) {
    var _argIndex = 1
    statement.f(entity.id, _argIndex)
    _argIndex = 2
    statement.f(entity.schemeId, _argIndex)
    _argIndex = 3
    // slotType, nodeIndex and sortOrder are widened with toLong before they are written.
    statement.f(entity.slotType.toLong(), _argIndex)
    _argIndex = 4
    statement.f(entity.nodeIndex.toLong(), _argIndex)
    _argIndex = 5
    statement.f0(_argIndex, entity.title)
    _argIndex = 6
    statement.f0(_argIndex, entity.startTime)
    _argIndex = 7
    statement.f0(_argIndex, entity.endTime)
    _argIndex = 8
    statement.f(entity.sortOrder.toLong(), _argIndex)
  }
}
