/*
 * Supplies the SQL and the bound values for rewriting one course_sessions row from a
 * CourseSessionEntity, matched by its id. b() returns the UPDATE text; a() fills its 19 positions,
 * the 18 SET columns followed by the id for WHERE.
 */
package com.dalralio.funclass.core.database.dao

import m1.f
import m1.f0
import androidx.room.z_2
import app.schedule.entity.CourseSessionEntity

class CourseSessionUpdateAdapter : z_2<CourseSessionEntity>()  {
    public override fun b(): String {
        // OR ABORT stops this statement and undoes its changes on a constraint failure. The id is
        // also in the SET list, but it gets the same value as the WHERE id, so it stays unchanged.
        return "UPDATE OR ABORT `course_sessions` SET `id` = ?,`syncId` = ?,`courseId` = ?,`tableId` = ?,`dayOfWeek` = ?,`startNode` = ?,`nodeCount` = ?,`weeksMask` = ?,`useCustomTime` = ?,`customStartTime` = ?,`customEndTime` = ?,`room` = ?,`teacher` = ?,`sessionNote` = ?,`weekNotesJson` = ?,`label` = ?,`updatedAt` = ?,`isDeleted` = ? WHERE `id` = ?"
    }

    public override fun a(statement: m1.f_2, entity: CourseSessionEntity) {
        val _tmp: Long = entity.id
        statement.f(_tmp, 1)
        statement.f0(2, entity.syncId)
        statement.f(entity.courseId, 3)
        statement.f(entity.tableId, 4)
        statement.f(entity.dayOfWeek.toLong(), 5)
        statement.f(entity.startNode.toLong(), 6)
        statement.f(entity.nodeCount.toLong(), 7)
        statement.f0(8, entity.weeksMask)
        // Booleans are stored as 1 or 0 and widened to Long, like the other integer fields.
        val _tmp_1: Int = if (entity.useCustomTime) 1 else 0
        statement.f(_tmp_1.toLong(), 9)
        statement.f0(10, entity.customStartTime)
        statement.f0(11, entity.customEndTime)
        statement.f0(12, entity.room)
        statement.f0(13, entity.teacher)
        statement.f0(14, entity.sessionNote)
        statement.f0(15, entity.weekNotesJson)
        statement.f(entity.label.toLong(), 16)
        statement.f(entity.updatedAt, 17)
        val _tmp_2: Int = if (entity.isDeleted) 1 else 0
        statement.f(_tmp_2.toLong(), 18)
        // Position 19 reuses the id read into _tmp, which selects the row being rewritten.
        statement.f(_tmp, 19)
    }
}
