/*
 * Implements CourseDao on the database held in __db. Each method hands __db plus a lambda or a
 * task object to d_2 or r_2, then casts the untyped result to the declared return type. Writes go
 * through CourseWriteTask, SoftDeleteUpdater, ScheduleDbTask or the session insert adapter. Reads
 * go through CourseLoader, which gets an id, this DAO and a trailing selector.
 * loadSessionsForCourses is the one method with inline SQL. It uses a connection it is given and
 * fills the caller's lists with course_sessions rows grouped by courseId. The adapters are created
 * once in init; two getters only alias them.
 */
package com.dalralio.funclass.core.database.dao

import androidx.collection.k
import androidx.collection.g
import androidx.collection.e
import androidx.collection.c
import androidx.collection.X_2
import androidx.room.H0_2
import androidx.room.coroutines.q_2
import androidx.room.coroutines.r_2
import androidx.room.util.D_2
import androidx.room.util.I_2
import androidx.room.util.O_2
import androidx.room.util.d_2
import m1.K0
import m1.f
import m1.u
import m1.z0
import app.schedule.entity.Course2
import app.schedule.entity.CourseSessionEntity

@Suppress("UNCHECKED_CAST")
class CourseDaoImpl(
        __db: H0_2,
) : CourseDao {
    /**
     * Passed as the first argument to every d_2 and r_2 call in this class.
     */
    val __db: H0_2

    val __insertAdapterOfCourse2: CourseInsertAdapter

    val __upsertAdapterOfCourseSessionEntity: CourseSessionInsertAdapter

    /**
     * Despite its name, this field holds a CourseUpdateAdapter, the same instance that
     * __updateAdapterOfCourse returns.
     */
    val __insertAdapterOfCourseSessionEntity_1: CourseUpdateAdapter

    /**
     * Getter only: it returns the instance stored in __insertAdapterOfCourse2, not a second
     * adapter.
     */
    val __upsertAdapterOfCourse: CourseInsertAdapter get() = __insertAdapterOfCourse2

    val __updateAdapterOfCourse: CourseUpdateAdapter get() = __insertAdapterOfCourseSessionEntity_1
    /**
     * Each adapter is built once per DAO and reused by every call that needs it.
     */
    init {
        this.__db = __db
        this.__insertAdapterOfCourse2 = CourseInsertAdapter()
        this.__upsertAdapterOfCourseSessionEntity = CourseSessionInsertAdapter()
        this.__insertAdapterOfCourseSessionEntity_1 = CourseUpdateAdapter()
    }

    /**
     * CourseWriteTask is built with selector 1 here and 0 in updateCourse; otherwise the two calls
     * pass the same flags and arguments.
     */
    public override suspend fun insertCourse(course: Course2): Long = d_2.d(__db, false,
            true, CourseWriteTask(this, course, 1)) as Long

    public override suspend fun upsertCourseWithSessions(
        course: Course2,
        sessions: List<CourseSessionEntity>,
    ): Long = d_2.c(__db) {
        // The body is CourseDao's default implementation of this method; this override only runs
        // it through d_2.c on __db.
        super@CourseDaoImpl.upsertCourseWithSessions(course, sessions) }

    public override suspend fun insertSessions(sessions: List<CourseSessionEntity>) {
        // The lambda receives the connection from d_2.d and passes it, with the whole list, to the
        // CourseSessionInsertAdapter in __upsertAdapterOfCourseSessionEntity.
        d_2.d(__db, false, true) { __upsertAdapterOfCourseSessionEntity.insert(it, sessions) }
    }

    public override fun observeCourses(tableId: Long): q_2<List<CourseWithSessions>> {
        // The array names both tables that a CourseWithSessions draws on: course rows and their
        // session rows.
        return r_2.a(__db, true, arrayOf("course_sessions", "courses"),
                CourseLoader(tableId, this, 1)) as q_2<List<CourseWithSessions>>
    }

    /**
     * CourseLoader takes a course id here but a table id in observeCourses and getCourses; the
     * three calls also differ in the trailing 0, 1 or 2.
     */
    public override suspend fun getCourse(courseId: Long): CourseWithSessions? = d_2.d(__db, true, true,
            CourseLoader(courseId, this, 0)) as CourseWithSessions?

    public override suspend fun updateCourse(course: Course2) {
        d_2.d(__db, false, true, CourseWriteTask(this, course, 0))
    }

    public override suspend fun getCourses(tableId: Long): List<CourseWithSessions> {
        return d_2.d(__db, true, true, CourseLoader(tableId, this, 2)) as List<CourseWithSessions>
    }

    public override suspend fun softDeleteCourseAt(courseId: Long, updatedAt: Long)  {
        // SoftDeleteUpdater is shared with ScheduleTableDaoImpl, which builds it with selector 2
        // instead of 1.
        d_2.d(__db, false, true, SoftDeleteUpdater(updatedAt, courseId, 1))
    }

    public override suspend fun deleteSessionsByCourse(courseId: Long) {
        // ScheduleDbTask is also used by ScheduleTableDaoImpl.getScheduleTable, with selector 4
        // instead of 0.
        d_2.d(__db, false, true, ScheduleDbTask(courseId, 0))
    }

    /**
     * Appends course_sessions rows to the lists in map, keyed by each row's courseId. The
     * connection is used but not closed here; only the statement is closed.
     */
    public fun loadSessionsForCourses(_connection: m1.c_2, map: X_2<ArrayList<CourseSessionEntity>>) {
        // With no entries there is nothing to bind, so no statement is prepared.
        if (map.k() == 0) {
            return
        }
        // Large key sets are fetched in batches
        if (map.k() > 999) {
            // D_2.b gets a lambda that calls this method again, and this call returns without
            // querying.
            D_2.b(map) { loadSessionsForCourses(_connection, it) }
            return
        }
        // The order of this SELECT list fixes the column indexes 0 to 17 used below. Change both
        // together.
        val _stringBuilder: StringBuilder = StringBuilder("SELECT `id`,`syncId`,`courseId`,`tableId`,`dayOfWeek`,`startNode`,`nodeCount`,`weeksMask`,`useCustomTime`,`customStartTime`,`customEndTime`,`room`,`teacher`,`sessionNote`,`weekNotesJson`,`label`,`updatedAt`,`isDeleted` FROM `course_sessions` WHERE `courseId` IN (")
        val _inputSize: Int = map.k()
        O_2.a(_inputSize,
                _stringBuilder)
        _stringBuilder.append(")")
        val _sql: String = _stringBuilder.toString()
        val _stmt: m1.f_2 = _connection.K0(_sql)
        // Positions start at 1 and advance once per key. For example, three keys go to positions
        // 1, 2 and 3, in the order g(0), g(1), g(2).
        var _argIndex: Int = 1
        for (i in 0..<map.k()) {
            val _item: Long = map.g(i)
            _stmt.f(_item, _argIndex)
            _argIndex++
        }
        // The finally block closes _stmt on every path out of this block, including the early
        // return below and any exception while reading.
        try {
            val _itemKeyIndex: Int =
                    I_2.a(_stmt, "courseId")
            // If courseId cannot be found among the result columns, no rows are read and the lists
            // keep what they already held.
            if (_itemKeyIndex == -1) {
                return
            }
            // The indexes are fixed rather than looked up, because they mirror the SELECT list
            // above.
            val _columnIndexOfId: Int = 0
            val _columnIndexOfSyncId: Int = 1
            val _columnIndexOfCourseId: Int = 2
            val _columnIndexOfTableId: Int = 3
            val _columnIndexOfDayOfWeek: Int = 4
            val _columnIndexOfStartNode: Int = 5
            val _columnIndexOfNodeCount: Int = 6
            val _columnIndexOfWeeksMask: Int = 7
            val _columnIndexOfUseCustomTime: Int = 8
            val _columnIndexOfCustomStartTime: Int = 9
            val _columnIndexOfCustomEndTime: Int = 10
            val _columnIndexOfRoom: Int = 11
            val _columnIndexOfTeacher: Int = 12
            val _columnIndexOfSessionNote: Int = 13
            val _columnIndexOfWeekNotesJson: Int = 14
            val _columnIndexOfLabel: Int = 15
            val _columnIndexOfUpdatedAt: Int = 16
            val _columnIndexOfIsDeleted: Int = 17
            while (_stmt.z0()) {
                val _tmpKey: Long = _stmt.getLong(_itemKeyIndex)
                val _tmpRelation: MutableList<CourseSessionEntity>? = map.e(_tmpKey)
                // A row whose courseId has no list in map is skipped.
                if (_tmpRelation != null) {
                    // Integer columns are narrowed with toInt(). The two flags compare against 0,
                    // so any nonzero stored value, such as 2, reads as true.
                    val _item_1: CourseSessionEntity = CourseSessionEntity(_stmt.getLong(_columnIndexOfId),
                            _stmt.u(_columnIndexOfSyncId),
                            _stmt.getLong(_columnIndexOfCourseId),
                            _stmt.getLong(_columnIndexOfTableId),
                            _stmt.getLong(_columnIndexOfDayOfWeek).toInt(),
                            _stmt.getLong(_columnIndexOfStartNode).toInt(),
                            _stmt.getLong(_columnIndexOfNodeCount).toInt(),
                            _stmt.u(_columnIndexOfWeeksMask),
                            _stmt.getLong(_columnIndexOfUseCustomTime).toInt() != 0,
                            _stmt.u(_columnIndexOfCustomStartTime),
                            _stmt.u(_columnIndexOfCustomEndTime),
                            _stmt.u(_columnIndexOfRoom),
                            _stmt.u(_columnIndexOfTeacher),
                            _stmt.u(_columnIndexOfSessionNote),
                            _stmt.u(_columnIndexOfWeekNotesJson),
                            _stmt.getLong(_columnIndexOfLabel).toInt(),
                            _stmt.getLong(_columnIndexOfUpdatedAt),
                            _stmt.getLong(_columnIndexOfIsDeleted).toInt() != 0)
                    // Rows are appended, and the list is not cleared first, so earlier contents
                    // stay ahead of the new rows.
                    _tmpRelation.add(_item_1)
                }
            }
        } finally {
            _stmt.close()
        }
    }

    companion object
}
