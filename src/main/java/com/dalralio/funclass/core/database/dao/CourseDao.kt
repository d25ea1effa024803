/*
 * Declares Room access to courses and their sessions. Reads either filter out soft-deleted courses
 * or look one up by id. upsertCourseWithSessions saves a course and rewrites its whole session
 * list in one transaction; sessions are never updated in place, only deleted by courseId and
 * inserted again.
 */
package com.dalralio.funclass.core.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import app.schedule.entity.CourseEntity
import app.schedule.entity.CourseSessionEntity
import kotlinx.coroutines.flow.Flow

@Dao
public interface CourseDao {
  /**
   * ABORT makes a conflicting row fail the insert; the returned Long is the new rowid.
   */
  @Insert(onConflict =
      OnConflictStrategy.ABORT)
  public suspend fun insertCourse(course: CourseEntity): Long

  @Update
  public suspend fun updateCourse(course: CourseEntity): Unit

  @Query(value = "SELECT * FROM courses WHERE tableId = :tableId AND isDeleted = 0 ORDER BY id ASC")
  public fun observeCourses(tableId: Long): Flow<List<CourseWithSessions>>

  /**
   * Unlike observeCourses and getCourses, this lookup does not filter on isDeleted.
   */
  @Query(value = "SELECT * FROM courses WHERE id = :id LIMIT 1")
  public suspend fun getCourse(id: Long): CourseWithSessions?

  @Query(value = "UPDATE courses SET isDeleted = 1, updatedAt = :updatedAt WHERE id = :id")
  public suspend fun softDeleteCourseAt(id: Long, updatedAt: Long): Unit

  /**
   * The table's courses that are not soft-deleted, each with its sessions.
   */
  @Query(value = "SELECT * FROM courses WHERE tableId = :tableId AND isDeleted = 0 ORDER BY id ASC")
  public suspend fun getCourses(tableId: Long): List<CourseWithSessions>

  @Insert(onConflict =
      OnConflictStrategy.ABORT)
  public suspend fun insertSessions(list: List<CourseSessionEntity>): Unit

  @Query(value = "DELETE FROM course_sessions WHERE courseId = :courseId")
  public suspend fun deleteSessionsByCourse(courseId: Long): Unit

  @Transaction
  public suspend fun upsertCourseWithSessions(course: CourseEntity,
      sessions: List<CourseSessionEntity>): Long {
    // An id of 0 marks a new course. For example, id 0 inserts and takes the returned rowid, while
    // id 12 updates and keeps 12.
    val courseId: Long = if (course.id != 0L) {
      updateCourse(course)
      course.id
    } else {
      insertCourse(course)
    }
    // Clearing every existing session first means sessions missing from the list are removed
    // rather than left behind.
    deleteSessionsByCourse(courseId)
    // Sessions are re-inserted as new rows attached to this course and its table
    val fixedSessions: List<CourseSessionEntity> = sessions.map {
      CourseSessionEntity(id = 0L, courseId = courseId, tableId = course.tableId, label =
          it.label, updatedAt = it.updatedAt, isDeleted = it.isDeleted, syncId =
          it.syncId, dayOfWeek = it.dayOfWeek, startNode = it.startNode, nodeCount = it.nodeCount,
          weeksMask = it.weeksMask, useCustomTime = it.useCustomTime, customStartTime =
          it.customStartTime, customEndTime = it.customEndTime, room = it.room, teacher = it.teacher,
          sessionNote = it.sessionNote, weekNotesJson = it.weekNotesJson)
    }
    // Runs after the course write so that courseId is known; a failure here also rolls back the
    // course change.
    insertSessions(fixedSessions)
    return courseId
  }
}
