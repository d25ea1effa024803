/*
 * Reads every time scheme whose isDeleted column is 0, in ascending id order, and pairs each with
 * its time slots, returning an ArrayList of TimeSchemeWithSlots for the given session. The query
 * result is walked twice. The first pass gathers the scheme ids as keys of a map of empty slot
 * lists. The owning TimeSchemeDaoImpl then fills those lists in one relationship fetch, and after
 * a reset the second pass builds each entity and attaches its list. The statement is closed in a
 * finally block on every path, including a throw in the middle of a read.
 */
package com.dalralio.funclass.core.database.dao

import app.session.K0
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
 * Both the scheme query and the slot fetch run on the session passed to invoke, so they read the
 * same database state.
 */
class AllSchemesQueryBlock(
  timeSchemeDaoImpl: TimeSchemeDaoImpl,
  int: Int
) : Function1<c_2, Any?> {
  // both kinds run the same query
  private val kind: Int = int

  /**
   * Its __fetchRelationshipTimeSlots is handed the keyed map of empty slot lists between the two
   * passes.
   */
  private val owner: TimeSchemeDaoImpl = timeSchemeDaoImpl

  override fun invoke(session: c_2): Any? {
    when (kind) {
      0 -> {
        val _sql: String = "SELECT * FROM time_schemes WHERE isDeleted = 0 ORDER BY id ASC"
        val _stmt = session.K0(_sql)
        try {
          // Column positions are looked up by name once, before any row is read, so the loops read
          // by index and do not rely on the column order of SELECT *.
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
          // Keyed by scheme id and starting empty; each value becomes the slot list of one scheme.
          val _collectionSlots = X_2<ArrayList<TimeSlotEntity>>(null)
          while (_stmt.z0()) {
            val _key = _stmt.getLong(_columnIndexOfId)
            // An id that is already present keeps its existing list, so each id maps to exactly
            // one list.
            if (!_collectionSlots.c(_key)) {
              _collectionSlots.h(_key, ArrayList())
            }
          }
          // Without the reset, the second loop would start after the last row and return an empty
          // list.
          _stmt.reset()
          // Runs once for all gathered ids rather than once per scheme. With no rows the map stays
          // empty, and the result below is an empty list.
          owner.__fetchRelationshipTimeSlots(session, _collectionSlots)
          val _result = ArrayList<TimeSchemeWithSlots>()
          while (_stmt.z0()) {
            val _item: TimeSchemeWithSlots
            val _tmpId: Long
            _tmpId = _stmt.getLong(_columnIndexOfId)
            val _tmpSyncId: String
            _tmpSyncId = _stmt.u(_columnIndexOfSyncId)
            val _tmpName: String
            _tmpName = _stmt.u(_columnIndexOfName)
            val _tmpDefaultCourseMinutes: Int
            // Integer columns are read as Long and narrowed with toInt, which keeps only the low
            // 32 bits.
            _tmpDefaultCourseMinutes = _stmt.getLong(_columnIndexOfDefaultCourseMinutes).toInt()
            val _tmpDefaultBreakMinutes: Int
            _tmpDefaultBreakMinutes = _stmt.getLong(_columnIndexOfDefaultBreakMinutes).toInt()
            val _tmpUniformCourseLength: Boolean
            val _tmp: Int
            _tmp = _stmt.getLong(_columnIndexOfUniformCourseLength).toInt()
            // Booleans are stored as integers: 0 reads as false, and any other value, such as 1 or
            // 2, reads as true.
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
            // The WHERE clause admits only rows with isDeleted 0, so this is false for every
            // scheme returned here.
            _tmpIsDeleted = _tmp_2 != 0
            val _tmpScheme: TimeSchemeEntity
            _tmpScheme = TimeSchemeEntity(_tmpId,_tmpSyncId,_tmpName,_tmpDefaultCourseMinutes,_tmpDefaultBreakMinutes,_tmpUniformCourseLength,_tmpUniformBreakLength,_tmpUpdatedAt,_tmpIsDeleted)
            val _tmpSlots: List<TimeSlotEntity>
            // Every id was made a key in the first pass, so this lookup finds a list. A missing
            // key raises IllegalStateException instead of yielding a scheme without slots.
            _tmpSlots = _collectionSlots.e(_stmt.getLong(_columnIndexOfId))
                ?: throw IllegalStateException("Required value was null.")
            _item = TimeSchemeWithSlots(_tmpScheme,_tmpSlots)
            _result.add(_item)
          }
          // Rows keep the id ASC order of the query; for example, stored ids 3, 1, 7 come back as
          // 1, 3, 7.
          return _result
        } finally {
          _stmt.close()
        }
      }
      else -> {
        // Repeats branch 0 step for step with the same SQL and result shape, so a change to either
        // branch has to be made in both.
        val _sql_1: String = "SELECT * FROM time_schemes WHERE isDeleted = 0 ORDER BY id ASC"
        val _stmt_1 = session.K0(_sql_1)
        try {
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
          // As in branch 0, the reset lets the building loop revisit the rows the key loop already
          // went through.
          _stmt_1.reset()
          owner.__fetchRelationshipTimeSlots(session, _collectionSlots_1)
          val _result_1 = ArrayList<TimeSchemeWithSlots>()
          while (_stmt_1.z0()) {
            val _item_1: TimeSchemeWithSlots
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
            // The same invariant as in branch 0 holds here: the key loop made sure this id has an
            // entry.
            _tmpSlots_1 = _collectionSlots_1.e(_stmt_1.getLong(_columnIndexOfId_1))
                ?: throw IllegalStateException("Required value was null.")
            _item_1 = TimeSchemeWithSlots(_tmpScheme_1,_tmpSlots_1)
            _result_1.add(_item_1)
          }
          return _result_1
        } finally {
          // Closing in finally releases the statement even when the lookup above throws.
          _stmt_1.close()
        }
      }
    }
  }
}
