/*
 * Produces the UPDATE for one schedule_tables row from a ScheduleTableEntity. a() binds all
 * thirteen columns in SET order and then binds the id again for the WHERE clause, fourteen
 * positions in all.
 */
package com.dalralio.funclass.core.database.dao

import m1.f
import m1.f0
import androidx.room.z_2
import app.schedule.entity.ScheduleTableEntity

class ScheduleTableUpdateAdapter : z_2<ScheduleTableEntity>()  {
    public override fun b(): String {
        // OR ABORT stops this statement and undoes its changes on a constraint failure. If no row
        // has the given id, nothing changes and no row is added.
        return "UPDATE OR ABORT `schedule_tables` SET `id` = ?,`syncId` = ?,`name` = ?,`schoolName` = ?,`timeSchemeId` = ?,`termStartDate` = ?,`maxWeeks` = ?,`maxNodes` = ?,`sundayFirst` = ?,`appearanceJson` = ?,`displayOrder` = ?,`updatedAt` = ?,`isDeleted` = ? WHERE `id` = ?"
    }

    public override fun a(statement: m1.f_2, entity: ScheduleTableEntity) {
        val _tmp: Long = entity.id
        statement.f(_tmp, 1)
        statement.f0(2, entity.syncId)
        statement.f0(3, entity.name)
        statement.f0(4, entity.schoolName)
        statement.f(entity.timeSchemeId, 5)
        statement.f0(6, entity.termStartDate)
        statement.f(entity.maxWeeks, 7)
        statement.f(entity.maxNodes, 8)
        val _tmp_1: Int = if (entity.sundayFirst) 1 else 0
        statement.f(_tmp_1.toLong(), 9)
        statement.f0(10, entity.appearanceJson)
        statement.f(entity.displayOrder, 11)
        statement.f(entity.updatedAt, 12)
        val _tmp_2: Int = if (entity.isDeleted) 1 else 0
        statement.f(_tmp_2.toLong(), 13)
        // Position 14 reuses the id read into _tmp, so the row is found by the same id that is
        // written into its id column.
        statement.f(_tmp, 14)
    }
}
