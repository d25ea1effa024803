/*
 * Runs one of two statements on the given session, chosen by kind: kinds 0 and 1 fetch the time
 * scheme with the stored id together with its slots, and any other kind deletes one calendar
 * completion. The lookup follows the same two-pass pattern as the all-schemes read. It gathers the
 * id as a key, lets the owning TimeSchemeDaoImpl fill the slot list, resets, then builds at most
 * one TimeSchemeWithSlots, or null when no row has that id. The delete path casts the argument to
 * the occurrence date string and returns Unit. Each statement is closed in a finally block.
 */
package com.dalralio.funclass.core.database.dao

import app.session.K0
import app.session.f
import app.session.f0
import app.session.u
import app.session.z0
import androidx.collection.e
import androidx.collection.c
import androidx.collection.h
import androidx.collection.X_2
import app.schedule.entity.TimeSchemeEntity
import app.schedule.entity.TimeSlotEntity
import app.session.c_2

/**
 * The meaning of the constructor arguments depends on kind, so a caller must pair them correctly:
 * a TimeSchemeDaoImpl for kinds 0 and 1, and a String for the rest. The wrong type makes a cast in
 * invoke throw.
 */
class SchemeLookupBlock(
  int: Int,
  long: Long,
  any: Any?
) : Function1<c_2, Any?> {
  // 0 and 1 look up a scheme by id, any other value deletes a calendar completion
  private val kind: Int = int

  /**
   * Used as the scheme id for the lookups and as the eventId for the delete.
   */
  private val id: Long = long

  // the DAO for the lookups, the occurrence date for the delete
  private val argument: Any? = any

  /**
   * Branches 0 and 1 return from inside the when, so only the other kinds reach the delete after
   * it.
   */
  override fun invoke(session: c_2): Any? {
    when (kind) {
      0 -> {
        val owner = argument as TimeSchemeDaoImpl
        // Unlike the all-schemes read, this query has no isDeleted filter, so a scheme marked
        // deleted is still returned, with isDeleted true.
        val _stmt = session.K0("SELECT * FROM time_schemes WHERE id = ? LIMIT 1")
        try {
          // Placeholder positions count from 1, so the id goes to the single ? in the WHERE
          // clause.
          var _argIndex = 1
          _stmt.f(id, _argIndex)
          val _columnIndexOfId = androidx.room.util.I_2.c(_stmt, "id")
          val _columnIndexOfSyncId = androidx.room.util.I_2.c(_stmt, "syncId")
          val _columnIndexOfName = androidx.room.util.I_2.c(_stmt, "name")
          val _columnIndexOfDefaultCourseMinutes = androidx.room.util.I_2.c(_stmt,
              "defaultCourseMinutes")
          val _columnIndexOfDefaultBreakMinutes = androidx.room.util.I_2.c(_stmt,
              "defaultBreakMinutes")
          val _columnIndexOfUniformCourseLength = androidx.room.util.I_2.c(_stmt,
              "uniformCourseLength")
          val _columnIndexOfUniformBreakLength = androidx.room.util.I_2.c(_stmt,
              "uniformBreakLength")
          val _columnIndexOfUpdatedAt = androidx.room.util.I_2.c(_stmt, "updatedAt")
          val _columnIndexOfIsDeleted = androidx.room.util.I_2.c(_stmt, "isDeleted")
          // Because of LIMIT 1 this map ends up with at most one key, yet the key pass is still
          // needed so the slot fetch knows which id to load.
          val _collectionSlots = X_2<ArrayList<TimeSlotEntity>>(null)
          while (_stmt.z0()) {
            val _key = _stmt.getLong(_columnIndexOfId)
            if (!_collectionSlots.c(_key)) {
              _collectionSlots.h(_key, ArrayList())
            }
          }
          // The reset goes back to the first row so the check below can read it again.
          _stmt.reset()
          owner.__fetchRelationshipTimeSlots(session, _collectionSlots)
          // Null when the id matches no row; in that case the caller gets null rather than an
          // exception.
          val _result: TimeSchemeWithSlots?
          if (_stmt.z0()) {
            val _tmpId: Long
            _tmpId = _stmt.getLong(_columnIndexOfId)
            val _tmpSyncId: String
            _tmpSyncId = _stmt.u(_columnIndexOfSyncId)
            val _tmpName: String
            _tmpName = _stmt.u(_columnIndexOfName)
            val _tmpDefaultCourseMinutes: Int
            _tmpDefaultCourseMinutes = _stmt.getLong(_columnIndexOfDefaultCourseMinutes).toInt()
            val _tmpDefaultBreakMinutes: Int
            _tmpDefaultBreakMinutes = _stmt.getLong(_columnIndexOfDefaultBreakMinutes).toInt()
            val _tmpUniformCourseLength: Boolean
            val _tmp: Int
            _tmp = _stmt.getLong(_columnIndexOfUniformCourseLength).toInt()
            _tmpUniformCourseLength = _tmp != 0
            val _tmpUniformBreakLength: Boolean
            val _tmp_1: Int
            _tmp_1 = _stmt.getLong(_columnIndexOfUniformBreakLength).toInt()
            _tmpUniformBreakLength = _tmp_1 != 0
            val _tmpUpdatedAt: Long
            _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt)
            val _tmpIsDeleted: Boolean
            val _tmp_2: Int
            _tmp_2 = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
            _tmpIsDeleted = _tmp_2 != 0
            val _tmpScheme: TimeSchemeEntity
            _tmpScheme = TimeSchemeEntity(_tmpId,_tmpSyncId,_tmpName,_tmpDefaultCourseMinutes,_tmpDefaultBreakMinutes,_tmpUniformCourseLength,_tmpUniformBreakLength,_tmpUpdatedAt,_tmpIsDeleted)
            val _tmpSlots: List<TimeSlotEntity>
            // The key pass added this id, so the lookup succeeds; a miss would throw
            // IllegalStateException.
            _tmpSlots = _collectionSlots.e(_stmt.getLong(_columnIndexOfId))
                ?: throw IllegalStateException("Required value was null.")
            _result = TimeSchemeWithSlots(_tmpScheme,_tmpSlots)
          } else {
            _result = null
          }
          return _result
        } finally {
          _stmt.close()
        }
      }
      // Kind 1 duplicates kind 0 exactly, so edits to one lookup must be copied to the other.
      1 -> {
        val owner = argument as TimeSchemeDaoImpl
        // For example, with id 42 and no scheme 42, the key pass adds nothing, the slot fetch gets
        // an empty map and the result is null.
        val _stmt_1 = session.K0("SELECT * FROM time_schemes WHERE id = ? LIMIT 1")
        try {
          var _argIndex_1 = 1
          _stmt_1.f(id, _argIndex_1)
          val _columnIndexOfId_1 = androidx.room.util.I_2.c(_stmt_1, "id")
          val _columnIndexOfSyncId_1 = androidx.room.util.I_2.c(_stmt_1, "syncId")
          val _columnIndexOfName_1 = androidx.room.util.I_2.c(_stmt_1, "name")
          val _columnIndexOfDefaultCourseMinutes_1 = androidx.room.util.I_2.c(_stmt_1,
              "defaultCourseMinutes")
          val _columnIndexOfDefaultBreakMinutes_1 = androidx.room.util.I_2.c(_stmt_1,
              "defaultBreakMinutes")
          val _columnIndexOfUniformCourseLength_1 = androidx.room.util.I_2.c(_stmt_1,
              "uniformCourseLength")
          val _columnIndexOfUniformBreakLength_1 = androidx.room.util.I_2.c(_stmt_1,
              "uniformBreakLength")
          val _columnIndexOfUpdatedAt_1 = androidx.room.util.I_2.c(_stmt_1, "updatedAt")
          val _columnIndexOfIsDeleted_1 = androidx.room.util.I_2.c(_stmt_1, "isDeleted")
          val _collectionSlots_1 = X_2<ArrayList<TimeSlotEntity>>(null)
          while (_stmt_1.z0()) {
            val _key_1 = _stmt_1.getLong(_columnIndexOfId_1)
            if (!_collectionSlots_1.c(_key_1)) {
              _collectionSlots_1.h(_key_1, ArrayList())
            }
          }
          _stmt_1.reset()
          // Called between the two passes, after every key is present and before any
          // TimeSchemeWithSlots is built.
          owner.__fetchRelationshipTimeSlots(session, _collectionSlots_1)
          val _result_1: TimeSchemeWithSlots?
          if (_stmt_1.z0()) {
            val _tmpId_1: Long
            _tmpId_1 = _stmt_1.getLong(_columnIndexOfId_1)
            val _tmpSyncId_1: String
            _tmpSyncId_1 = _stmt_1.u(_columnIndexOfSyncId_1)
            val _tmpName_1: String
            _tmpName_1 = _stmt_1.u(_columnIndexOfName_1)
            val _tmpDefaultCourseMinutes_1: Int
            _tmpDefaultCourseMinutes_1 = _stmt_1.getLong(_columnIndexOfDefaultCourseMinutes_1).toInt()
            val _tmpDefaultBreakMinutes_1: Int
            _tmpDefaultBreakMinutes_1 = _stmt_1.getLong(_columnIndexOfDefaultBreakMinutes_1).toInt()
            val _tmpUniformCourseLength_1: Boolean
            val _tmp_3: Int
            _tmp_3 = _stmt_1.getLong(_columnIndexOfUniformCourseLength_1).toInt()
            _tmpUniformCourseLength_1 = _tmp_3 != 0
            val _tmpUniformBreakLength_1: Boolean
            val _tmp_4: Int
            _tmp_4 = _stmt_1.getLong(_columnIndexOfUniformBreakLength_1).toInt()
            _tmpUniformBreakLength_1 = _tmp_4 != 0
            val _tmpUpdatedAt_1: Long
            _tmpUpdatedAt_1 = _stmt_1.getLong(_columnIndexOfUpdatedAt_1)
            val _tmpIsDeleted_1: Boolean
            val _tmp_5: Int
            _tmp_5 = _stmt_1.getLong(_columnIndexOfIsDeleted_1).toInt()
            _tmpIsDeleted_1 = _tmp_5 != 0
            val _tmpScheme_1: TimeSchemeEntity
            _tmpScheme_1 = TimeSchemeEntity(_tmpId_1,_tmpSyncId_1,_tmpName_1,_tmpDefaultCourseMinutes_1,_tmpDefaultBreakMinutes_1,_tmpUniformCourseLength_1,_tmpUniformBreakLength_1,_tmpUpdatedAt_1,_tmpIsDeleted_1)
            val _tmpSlots_1: List<TimeSlotEntity>
            _tmpSlots_1 = _collectionSlots_1.e(_stmt_1.getLong(_columnIndexOfId_1))
                ?: throw IllegalStateException("Required value was null.")
            _result_1 = TimeSchemeWithSlots(_tmpScheme_1,_tmpSlots_1)
          } else {
            _result_1 = null
          }
          return _result_1
        } finally {
          _stmt_1.close()
        }
      }
    }
    // Reached by any kind other than 0 or 1; removes the completion of event id on the given
    // occurrence date.
    val _stmt_2 = session.K0("DELETE FROM calendar_completions WHERE eventId = ? AND occurrenceDate = ?")
    try {
      var _argIndex_2 = 1
      _stmt_2.f(id, _argIndex_2)
      _argIndex_2 = 2
      // Position 2 takes the occurrence date. A null or non-String argument makes this cast throw
      // before the delete runs, and the finally block still closes the statement.
      _stmt_2.f0(_argIndex_2, argument as String)
      // No row count is read back, so deleting a completion that does not exist ends the same way
      // as a real delete.
      _stmt_2.z0()
    } finally {
      _stmt_2.close()
    }
    // The delete returns Unit, so invoke yields a value on every path.
    return Unit
  }
}
