/*
 * Writes a Course2 into the courses table with INSERT OR REPLACE, so a row that clashes on a
 * unique key is replaced. The nine placeholders are filled from the entity's fields in column
 * order.
 */
package com.dalralio.funclass.core.database.dao

import m1.f
import m1.f0
import m1.k0
import androidx.room.B_2
import app.schedule.entity.Course2

class CourseInsertAdapter : B_2<Course2>() {
    override fun b(): String = "INSERT OR REPLACE INTO `courses` (`id`,`syncId`,`tableId`,`name`,`colorHex`,`credit`,`note`,`updatedAt`,`isDeleted`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)"

    override fun a(statement: m1.f_2, entity: Course2) {
        // The first placeholder sits inside nullif(?, 0), so an id of 0 is written as NULL instead
        // of 0.
        statement.f(entity.id, 1)
        statement.f0(2, entity.syncId)
        statement.f(entity.tableId, 3)
        statement.f0(4, entity.name)
        statement.f0(5, entity.colorHex)
        statement.k0(6, entity.credit.toDouble())
        statement.f0(7, entity.note)
        statement.f(entity.updatedAt, 8)
        // isDeleted is written as 1 or 0.
        val _tmp = if (entity.isDeleted) 1L else 0L
        statement.f(_tmp, 9)
    }
}
