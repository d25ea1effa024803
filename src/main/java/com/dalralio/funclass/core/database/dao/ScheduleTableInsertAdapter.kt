/*
 * Builds the insert for one schedule_tables row from a ScheduleTableEntity. b() returns the SQL,
 * and a() binds thirteen values in the column order that b() lists.
 */
package com.dalralio.funclass.core.database.dao

import m1.f
import m1.f0
import androidx.room.B_2
import app.schedule.entity.ScheduleTableEntity

class ScheduleTableInsertAdapter : B_2<ScheduleTableEntity>()  {
    public override fun b(): String {
        // An id of 0 is stored as NULL through nullif. OR REPLACE deletes any stored row that
        // conflicts on a unique key and then inserts this one, so a clash overwrites rather than
        // fails.
        return "INSERT OR REPLACE INTO `schedule_tables` (`id`,`syncId`,`name`,`schoolName`,`timeSchemeId`,`termStartDate`,`maxWeeks`,`maxNodes`,`sundayFirst`,`appearanceJson`,`displayOrder`,`updatedAt`,`isDeleted`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)"
    }

    public override fun a(statement: m1.f_2, entity: ScheduleTableEntity) {
        statement.f(entity.id, 1)
        statement.f0(2, entity.syncId)
        statement.f0(3, entity.name)
        statement.f0(4, entity.schoolName)
        statement.f(entity.timeSchemeId, 5)
        statement.f0(6, entity.termStartDate)
        statement.f(entity.maxWeeks, 7)
        statement.f(entity.maxNodes, 8)
        // sundayFirst and isDeleted are stored as 1 or 0, widened to Long.
        val _tmp: Int = if (entity.sundayFirst) 1 else 0
        statement.f(_tmp.toLong(), 9)
        statement.f0(10, entity.appearanceJson)
        statement.f(entity.displayOrder, 11)
        statement.f(entity.updatedAt, 12)
        val _tmp_1: Int = if (entity.isDeleted) 1 else 0
        statement.f(_tmp_1.toLong(), 13)
    }
}
