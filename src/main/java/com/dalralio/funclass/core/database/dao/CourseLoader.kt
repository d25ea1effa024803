/*
 * Reads courses from the database object handed to n and pairs each course with its sessions. Mode
 * 0 looks up one course by id and yields a CourseWithSessions, or null when no row matches. Mode 1
 * and every other mode run the same query for the non-deleted courses of one table, ordered by id,
 * and yield a list that is empty when nothing matches. Each branch walks the rows twice. The first
 * walk seeds a map from course id to an empty session list, loadSessionsForCourses on the DAO then
 * fills that map, and the second walk builds the results. The statement is closed in finally on
 * every path.
 */
package com.dalralio.funclass.core.database.dao

import m1.K0
import m1.f
import m1.u
import m1.z0
import androidx.collection.c
import androidx.collection.LongSparseArray
import androidx.room.util.I_2
import app.schedule.entity.Course2
import app.schedule.entity.CourseSessionEntity
import java.util.ArrayList

class CourseLoader(
    // Course id for mode 0, table id otherwise.
    @JvmField val tableId: Long,
    @JvmField val dao: CourseDaoImpl,
    // Selects which query this task runs.
    @JvmField val mode: Int,
) : b3.l_2 {

    /**
     * o must be the database object; any other type fails this cast with ClassCastException before
     * a query runs.
     */
    override fun n(o: Any?): Any? {
        val db = o as m1.c_2
        return when (mode) {
            0 -> {
                val statement = db.K0("SELECT * FROM courses WHERE id = ? LIMIT 1")
                try {
                    statement.f(tableId, 1)
                    val idColumnIndex = I_2.c(statement, "id")
                    val syncIdColumnIndex = I_2.c(statement, "syncId")
                    val tableIdColumnIndex = I_2.c(statement, "tableId")
                    val nameColumnIndex = I_2.c(statement, "name")
                    val colorHexColumnIndex = I_2.c(statement, "colorHex")
                    val creditColumnIndex = I_2.c(statement, "credit")
                    val noteColumnIndex = I_2.c(statement, "note")
                    val updatedAtColumnIndex = I_2.c(statement, "updatedAt")
                    val isDeletedColumnIndex = I_2.c(statement, "isDeleted")
                    // Keyed by course id, with one list per course for loadSessionsForCourses to
                    // fill. With LIMIT 1 this map holds at most one entry.
                    val _collectiontmpbox = LongSparseArray<ArrayList<CourseSessionEntity>>()
                    while (statement.z0()) {
                        val _tmpCol0 = statement.getLong(idColumnIndex)
                        // The containsKey check gives each id exactly one list, so a repeated id
                        // keeps its first list rather than replacing it.
                        if (!_collectiontmpbox.containsKey(_tmpCol0)) {
                            _collectiontmpbox.put(_tmpCol0, ArrayList())
                        }
                    }
                    // The same rows are read again after the sessions are loaded, so the statement
                    // is reset before the second walk.
                    statement.reset()
                    // This call must come between the two walks. The second walk expects every
                    // course id to map to its list, already filled.
                    dao.loadSessionsForCourses(db, _collectiontmpbox)
                    // Only one row is read here. No row means the course id is not in the table,
                    // and the result is null.
                    if (statement.z0()) {
                        // Columns map straight to Course2 fields. credit is read as a double and
                        // narrowed to Float. isDeleted is true for any nonzero value, so 2 counts
                        // as deleted just as 1 does.
                        val _tmpCourse_0 = Course2(
                            id = statement.getLong(idColumnIndex),
                            syncId = statement.u(syncIdColumnIndex),
                            tableId = statement.getLong(tableIdColumnIndex),
                            name = statement.u(nameColumnIndex),
                            colorHex = statement.u(colorHexColumnIndex),
                            credit = statement.getDouble(creditColumnIndex).toFloat(),
                            note = statement.u(noteColumnIndex),
                            updatedAt = statement.getLong(updatedAtColumnIndex),
                            isDeleted = statement.getLong(isDeletedColumnIndex).toInt() != 0,
                        )
                        // The list is looked up by the row's id. If the entry is missing, error
                        // throws IllegalStateException, and the finally block still closes the
                        // statement.
                        val _tmpSessionsCollection_0 = _collectiontmpbox.get(statement.getLong(idColumnIndex))
                            ?: error("Required value was null.")
                        CourseWithSessions(_tmpCourse_0, _tmpSessionsCollection_0)
                    } else {
                        null
                    }
                } finally {
                    statement.close()
                }
            }
            1 -> {
                // Only rows with isDeleted = 0 are read. Ids 7, 3 and 5 come back as 3, 5 and 7.
                val statement =
                    db.K0("SELECT * FROM courses WHERE tableId = ? AND isDeleted = 0 ORDER BY id ASC")
                try {
                    statement.f(tableId, 1)
                    val idColumnIndex = I_2.c(statement, "id")
                    val syncIdColumnIndex = I_2.c(statement, "syncId")
                    val tableIdColumnIndex = I_2.c(statement, "tableId")
                    val nameColumnIndex = I_2.c(statement, "name")
                    val colorHexColumnIndex = I_2.c(statement, "colorHex")
                    val creditColumnIndex = I_2.c(statement, "credit")
                    val noteColumnIndex = I_2.c(statement, "note")
                    val updatedAtColumnIndex = I_2.c(statement, "updatedAt")
                    val isDeletedColumnIndex = I_2.c(statement, "isDeleted")
                    // One entry per distinct course id of the table, each starting empty.
                    val _collectiontmpbox = LongSparseArray<ArrayList<CourseSessionEntity>>()
                    while (statement.z0()) {
                        val _tmpCol0 = statement.getLong(idColumnIndex)
                        if (!_collectiontmpbox.containsKey(_tmpCol0)) {
                            _collectiontmpbox.put(_tmpCol0, ArrayList())
                        }
                    }
                    statement.reset()
                    // The map passed here already holds every id the second walk will look up.
                    dao.loadSessionsForCourses(db, _collectiontmpbox)
                    // Filled in row order, so the list keeps the ascending id order of the query.
                    val _result = ArrayList<CourseWithSessions>()
                    while (statement.z0()) {
                        val _tmpCourse_0 = Course2(
                            id = statement.getLong(idColumnIndex),
                            syncId = statement.u(syncIdColumnIndex),
                            tableId = statement.getLong(tableIdColumnIndex),
                            name = statement.u(nameColumnIndex),
                            colorHex = statement.u(colorHexColumnIndex),
                            credit = statement.getDouble(creditColumnIndex).toFloat(),
                            note = statement.u(noteColumnIndex),
                            updatedAt = statement.getLong(updatedAtColumnIndex),
                            isDeleted = statement.getLong(isDeletedColumnIndex).toInt() != 0,
                        )
                        // A missing entry throws IllegalStateException and abandons the whole
                        // list, not just this course.
                        val _tmpSessionsCollection_0 = _collectiontmpbox.get(statement.getLong(idColumnIndex))
                            ?: error("Required value was null.")
                        _result.add(CourseWithSessions(_tmpCourse_0, _tmpSessionsCollection_0))
                    }
                    _result
                } finally {
                    statement.close()
                }
            }
            else -> {
                // Same query, binding and row mapping as mode 1, so mode 1 and any mode other than
                // 0 or 1 return equal lists for the same table id.
                val statement =
                    db.K0("SELECT * FROM courses WHERE tableId = ? AND isDeleted = 0 ORDER BY id ASC")
                try {
                    statement.f(tableId, 1)
                    val idColumnIndex = I_2.c(statement, "id")
                    val syncIdColumnIndex = I_2.c(statement, "syncId")
                    val tableIdColumnIndex = I_2.c(statement, "tableId")
                    val nameColumnIndex = I_2.c(statement, "name")
                    val colorHexColumnIndex = I_2.c(statement, "colorHex")
                    val creditColumnIndex = I_2.c(statement, "credit")
                    val noteColumnIndex = I_2.c(statement, "note")
                    val updatedAtColumnIndex = I_2.c(statement, "updatedAt")
                    val isDeletedColumnIndex = I_2.c(statement, "isDeleted")
                    val _collectiontmpbox = LongSparseArray<ArrayList<CourseSessionEntity>>()
                    while (statement.z0()) {
                        val _tmpCol0 = statement.getLong(idColumnIndex)
                        if (!_collectiontmpbox.containsKey(_tmpCol0)) {
                            _collectiontmpbox.put(_tmpCol0, ArrayList())
                        }
                    }
                    statement.reset()
                    // The sessions for all listed courses are loaded in this one call, before any
                    // CourseWithSessions is built.
                    dao.loadSessionsForCourses(db, _collectiontmpbox)
                    val _result = ArrayList<CourseWithSessions>()
                    while (statement.z0()) {
                        val _tmpCourse_0 = Course2(
                            id = statement.getLong(idColumnIndex),
                            syncId = statement.u(syncIdColumnIndex),
                            tableId = statement.getLong(tableIdColumnIndex),
                            name = statement.u(nameColumnIndex),
                            colorHex = statement.u(colorHexColumnIndex),
                            credit = statement.getDouble(creditColumnIndex).toFloat(),
                            note = statement.u(noteColumnIndex),
                            updatedAt = statement.getLong(updatedAtColumnIndex),
                            isDeleted = statement.getLong(isDeletedColumnIndex).toInt() != 0,
                        )
                        val _tmpSessionsCollection_0 = _collectiontmpbox.get(statement.getLong(idColumnIndex))
                            ?: error("Required value was null.")
                        // Each course gets its own list from the map, keyed by the id read from
                        // the same row.
                        _result.add(CourseWithSessions(_tmpCourse_0, _tmpSessionsCollection_0))
                    }
                    _result
                } finally {
                    statement.close()
                }
            }
        }
    }
}
