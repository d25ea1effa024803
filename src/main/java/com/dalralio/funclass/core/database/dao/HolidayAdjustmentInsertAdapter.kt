/*
 * Gives the insert SQL for holiday_adjustments and binds a HolidayAdjustmentEntity's seven values
 * in the column order that b() lists.
 */
package com.dalralio.funclass.core.database.dao

import m1.f
import m1.f0
import androidx.room.B_2
import app.schedule.entity.HolidayAdjustmentEntity

class HolidayAdjustmentInsertAdapter : B_2<HolidayAdjustmentEntity>()  {
    public override fun b(): String {
        // nullif stores NULL instead of an id of 0. OR REPLACE deletes any existing row that
        // clashes on a unique key before inserting.
        return "INSERT OR REPLACE INTO `holiday_adjustments` (`id`,`tableId`,`targetDate`,`adjustType`,`sourceDate`,`label`,`isPreset`) VALUES (nullif(?, 0),?,?,?,?,?,?)"
    }

    public override fun a(statement: m1.f_2, entity: HolidayAdjustmentEntity) {
        statement.f(entity.id, 1)
        statement.f(entity.tableId, 2)
        statement.f0(3, entity.targetDate)
        statement.f(entity.adjustType.toLong(), 4)
        statement.f0(5, entity.sourceDate)
        statement.f0(6, entity.label)
        val _tmp: Int = if (entity.isPreset) 1 else 0
        statement.f(_tmp.toLong(), 7)
    }
}
