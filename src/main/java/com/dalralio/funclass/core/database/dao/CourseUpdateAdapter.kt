/*
 * Rewrites every column of an existing courses row from a Course2, choosing the row by the
 * entity's id. A matching row that breaks a constraint aborts the statement under OR ABORT. An id
 * that matches no row changes nothing.
 */
package com.dalralio.funclass.core.database.dao

import m1.f
import m1.f0
import m1.k0
import androidx.room.z_2
import app.schedule.entity.Course2

class CourseUpdateAdapter : z_2<Course2>() {
    override fun b(): String = "UPDATE OR ABORT `courses` SET `id` = ?,`syncId` = ?,`tableId` = ?,`name` = ?,`colorHex` = ?,`credit` = ?,`note` = ?,`updatedAt` = ?,`isDeleted` = ? WHERE `id` = ?"

    override fun a(statement: m1.f_2, entity: Course2) {
        // id is set to itself, since the same value is bound again at position 10 for the WHERE
        // clause.
        statement.f(entity.id, 1)
        statement.f0(2, entity.syncId)
        statement.f(entity.tableId, 3)
        statement.f0(4, entity.name)
        statement.f0(5, entity.colorHex)
        // credit is widened from Float to Double, matching the read side, which narrows it back.
        statement.k0(6, entity.credit.toDouble())
        statement.f0(7, entity.note)
        statement.f(entity.updatedAt, 8)
        val _tmp = if (entity.isDeleted) 1L else 0L
        statement.f(_tmp, 9)
        // The tenth placeholder belongs to WHERE `id` = ?.
        statement.f(entity.id, 10)
    }
}
