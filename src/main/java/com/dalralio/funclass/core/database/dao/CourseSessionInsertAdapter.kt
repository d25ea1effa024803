/*
 * Writes a CourseSessionEntity into the course_sessions table with INSERT OR REPLACE, so a row
 * that clashes on a unique key is replaced. The eighteen placeholders are filled from the entity's
 * fields in the column order of the SQL, from id through isDeleted.
 */
package com.dalralio.funclass.core.database.dao

import m1.f
import m1.f0
import androidx.room.B_2
import app.schedule.entity.CourseSessionEntity

class CourseSessionInsertAdapter : B_2<CourseSessionEntity>() {
    override fun b(): String = "INSERT OR REPLACE INTO `course_sessions` (`id`,`syncId`,`courseId`,`tableId`,`dayOfWeek`,`startNode`,`nodeCount`,`weeksMask`,`useCustomTime`,`customStartTime`,`customEndTime`,`room`,`teacher`,`sessionNote`,`weekNotesJson`,`label`,`updatedAt`,`isDeleted`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

    override fun a(statement: m1.f_2, entity: CourseSessionEntity) {
        // The first placeholder sits inside nullif(?, 0), so a session id of 0 is written as NULL
        // instead of 0.
        statement.f(entity.id, 1)
        statement.f0(2, entity.syncId)
        // courseId and tableId both go into the row, linking the session to its course and to its
        // table.
        statement.f(entity.courseId, 3)
        statement.f(entity.tableId, 4)
        statement.f(entity.dayOfWeek, 5)
        statement.f(entity.startNode, 6)
        statement.f(entity.nodeCount, 7)
        statement.f0(8, entity.weeksMask)
        // useCustomTime is written as 1 or 0.
        val _tmp = if (entity.useCustomTime) 1L else 0L
        statement.f(_tmp, 9)
        // The custom start and end times go to positions 10 and 11 whatever useCustomTime holds.
        statement.f0(10, entity.customStartTime)
        statement.f0(11, entity.customEndTime)
        statement.f0(12, entity.room)
        statement.f0(13, entity.teacher)
        statement.f0(14, entity.sessionNote)
        statement.f0(15, entity.weekNotesJson)
        statement.f(entity.label, 16)
        statement.f(entity.updatedAt, 17)
        // isDeleted is written as 1 or 0, the last of the eighteen values.
        val _tmp_1 = if (entity.isDeleted) 1L else 0L
        statement.f(_tmp_1, 18)
    }
}
