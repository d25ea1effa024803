/*
 * Implements TimeSlotDao over Room for time schemes and their slots. Three adapters hold the
 * insert and update statements. The public methods hand query or write blocks to Room's
 * performSuspending or createFlow. loadSlotsForSchemes fills each scheme's slot list from one IN
 * query keyed by scheme id, and the scheme reads run inside transactions so schemes and slots come
 * from the same database state.
 */
package com.dalralio.funclass.core.database.dao

import androidx.collection.LongSparseArray
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.D_2
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import app.schedule.entity.TimeSchemeEntity
import app.schedule.entity.TimeSlotEntity
import kotlinx.coroutines.flow.Flow

@Suppress("UNCHECKED_CAST")
public class TimeSchemeDaoImpl(
    public val __db: RoomDatabase,
) : TimeSlotDao {
  /**
   * Inserts replace any row with the same id, and an id of 0 is turned into NULL so SQLite picks a
   * new one.
   */
  public val __insertAdapterOfTimeSchemeEntity: EntityInsertAdapter<TimeSchemeEntity> = object : EntityInsertAdapter<TimeSchemeEntity>() {
    protected override fun createQuery(): String = "INSERT OR REPLACE INTO `time_schemes` (`id`,`syncId`,`name`,`defaultCourseMinutes`,`defaultBreakMinutes`,`uniformCourseLength`,`uniformBreakLength`,`updatedAt`,`isDeleted`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: TimeSchemeEntity) {
      statement.bindLong(1, entity.id)
      statement.bindText(2, entity.syncId)
      statement.bindText(3, entity.name)
      statement.bindLong(4, entity.defaultCourseMinutes.toLong())
      statement.bindLong(5, entity.defaultBreakMinutes.toLong())
      statement.bindLong(6, if (entity.uniformCourseLength) 1L else 0L)
      statement.bindLong(7, if (entity.uniformBreakLength) 1L else 0L)
      statement.bindLong(8, entity.updatedAt)
      statement.bindLong(9, if (entity.isDeleted) 1L else 0L)
    }
  }

  /**
   * Uses the same nullif id rule as the scheme adapter; slotType, nodeIndex and sortOrder are Ints
   * widened to Long.
   */
  public val __insertAdapterOfTimeSlotEntity: EntityInsertAdapter<TimeSlotEntity> = object : EntityInsertAdapter<TimeSlotEntity>() {
    protected override fun createQuery(): String = "INSERT OR REPLACE INTO `time_slots` (`id`,`schemeId`,`slotType`,`nodeIndex`,`title`,`startTime`,`endTime`,`sortOrder`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: TimeSlotEntity) {
      statement.bindLong(1, entity.id)
      statement.bindLong(2, entity.schemeId)
      statement.bindLong(3, entity.slotType.toLong())
      statement.bindLong(4, entity.nodeIndex.toLong())
      statement.bindText(5, entity.title)
      statement.bindText(6, entity.startTime)
      statement.bindText(7, entity.endTime)
      statement.bindLong(8, entity.sortOrder.toLong())
    }
  }

  /**
   * The id is bound twice: once as the new value of id and once, at position 10, to select the row
   * in WHERE, so the row keeps its id. OR ABORT makes a constraint violation fail the statement.
   */
  public val __updateAdapterOfTimeSchemeEntity: EntityDeleteOrUpdateAdapter<TimeSchemeEntity> = object : EntityDeleteOrUpdateAdapter<TimeSchemeEntity>() {
    protected override fun createQuery(): String = "UPDATE OR ABORT `time_schemes` SET `id` = ?,`syncId` = ?,`name` = ?,`defaultCourseMinutes` = ?,`defaultBreakMinutes` = ?,`uniformCourseLength` = ?,`uniformBreakLength` = ?,`updatedAt` = ?,`isDeleted` = ? WHERE `id` = ?"

    protected override fun bind(statement: SQLiteStatement, entity: TimeSchemeEntity) {
      statement.bindLong(1, entity.id)
      statement.bindText(2, entity.syncId)
      statement.bindText(3, entity.name)
      statement.bindLong(4, entity.defaultCourseMinutes.toLong())
      statement.bindLong(5, entity.defaultBreakMinutes.toLong())
      statement.bindLong(6, if (entity.uniformCourseLength) 1L else 0L)
      statement.bindLong(7, if (entity.uniformBreakLength) 1L else 0L)
      statement.bindLong(8, entity.updatedAt)
      statement.bindLong(9, if (entity.isDeleted) 1L else 0L)
      statement.bindLong(10, entity.id)
    }
  }

  public override fun observeTimeSlots(): Flow<List<TimeSchemeWithSlots>> {
    // The flow is tied to both time_slots and time_schemes, so a write to either table re-runs the
    // query.
    return createFlow(__db, true, arrayOf("time_slots", "time_schemes"), AllSchemesQueryBlock(this, 1)) as Flow<List<TimeSchemeWithSlots>>
  }

  public override suspend fun getTimeSlots(): List<TimeSchemeWithSlots> {
    // Runs read-only inside a transaction, and the untyped block result is cast to the list type.
    return performSuspending(__db, true, true, AllSchemesQueryBlock(this, 0)) as List<TimeSchemeWithSlots>
  }

  public override suspend fun insertTimeSlots(slots: List<TimeSlotEntity>): Unit {
    performSuspending(__db, false, true) { __insertAdapterOfTimeSlotEntity.insert(it, slots) }
  }

  public override fun observeTimeSlotsByScheme(schemeId: Long): Flow<TimeSchemeWithSlots?> {
    // Re-emits on any change to either table, including changes to rows of other schemes.
    return createFlow(__db, true, arrayOf("time_slots", "time_schemes"),
        SchemeLookupBlock(0,schemeId,this)) as Flow<TimeSchemeWithSlots?>
  }

  public override suspend fun updateTimeScheme(entity: TimeSchemeEntity): Unit {
    performSuspending(__db, false, true,
        SchemeTransactionBlock(this,entity,1))
  }

  public override suspend fun insertTimeScheme(entity: TimeSchemeEntity): Long {
    return performSuspending(__db, false, true, SchemeTransactionBlock(this,entity,0)) as Long
  }

  public override suspend fun replaceTimeScheme(scheme: TimeSchemeEntity, slots: List<TimeSlotEntity>): Long {
    // Runs the interface's default implementation inside one transaction
    return performInTransactionSuspending(__db) {
      // super@TimeSchemeDaoImpl runs TimeSlotDao's own body, so whatever that body writes commits
      // or rolls back as one unit.
      super@TimeSchemeDaoImpl.replaceTimeScheme(scheme,
          slots)
    }
  }

  public override suspend fun getTimeScheme(id: Long): TimeSchemeWithSlots? {
    return performSuspending(__db, true, true, SchemeLookupBlock(1,id,this)) as TimeSchemeWithSlots?
  }

  public override suspend fun deleteTimeSlotsBySchemeId(schemeId: Long): Unit {
    performSuspending(__db, false, true, ScheduleDbTask(schemeId,5))
  }

  /**
   * Fills the lists in mapping, which is keyed by scheme id, with the slots of those schemes; it
   * returns nothing and changes only the caller's lists.
   */
  public fun loadSlotsForSchemes(_connection: SQLiteConnection, mapping: LongSparseArray<MutableList<TimeSlotEntity>>): Unit {
    // With no keys no query runs, so an empty IN () is never built.
    if (mapping.size() == 0) {
      return
    }
    // Too many keys for one statement: the keys are fetched in chunks
    if (mapping.size() > 999) {
      // The lambda re-enters this method with the argument it is given, and the return keeps the
      // full key set out of the single query below.
      D_2.b(mapping) { loadSlotsForSchemes(_connection, it) }
      return
    }
    val `_stringBuilder`: StringBuilder = StringBuilder()
    `_stringBuilder`.append("SELECT `id`,`schemeId`,`slotType`,`nodeIndex`,`title`,`startTime`,`endTime`,`sortOrder` FROM `time_slots` WHERE `schemeId` IN (")
    val _inputSize: Int = mapping.size()
    // Adds one placeholder per key; with keys 3 and 7 the text ends in IN (?,?).
    appendPlaceholders(`_stringBuilder`, _inputSize)
    `_stringBuilder`.append(")")
    val _sql: String = `_stringBuilder`.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    // Keys are bound in keyAt order starting at index 1, matching the placeholder order.
    for (i in 0 until mapping.size()) {
      val _item: Long = mapping.keyAt(i)
      _stmt.bindLong(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "schemeId")
      // Without a schemeId column no row can be matched to a list, so the lists stay unchanged;
      // finally still closes the statement.
      if (_itemKeyIndex == -1) {
        return
      }
      while (_stmt.step()) {
        // Rows are routed by schemeId: a row with schemeId 7 is appended to the list stored under
        // key 7, and a row whose key is absent is skipped.
        val _ucResult: MutableList<TimeSlotEntity>? = mapping.get(_stmt.getLong(_itemKeyIndex))
        if (_ucResult != null) {
          val _tmpId: Long
          // Columns are read by position, so the SELECT list above must keep this exact order.
          _tmpId = _stmt.getLong(0)
          val _tmpSchemeId: Long
          _tmpSchemeId = _stmt.getLong(1)
          val _tmpSlotType: Int
          _tmpSlotType = _stmt.getLong(2).toInt()
          val _tmpNodeIndex: Int
          _tmpNodeIndex = _stmt.getLong(3).toInt()
          val _tmpTitle: String?
          _tmpTitle = _stmt.getText(4)
          val _tmpStartTime: String
          // title may be null, but startTime and endTime are read as non-null text.
          _tmpStartTime = _stmt.getText(5)
          val _tmpEndTime: String
          _tmpEndTime = _stmt.getText(6)
          val _tmpSortOrder: Int
          _tmpSortOrder = _stmt.getLong(7).toInt()
          _ucResult.add(TimeSlotEntity(id = _tmpId, schemeId = _tmpSchemeId, slotType = _tmpSlotType, nodeIndex = _tmpNodeIndex, title = _tmpTitle, startTime = _tmpStartTime, endTime = _tmpEndTime, sortOrder = _tmpSortOrder))
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Casts the out-projected mapping so it can be passed where slots are added.
   */
  public fun __fetchRelationshipTimeSlots(_connection: SQLiteConnection, mapping: LongSparseArray<out MutableList<TimeSlotEntity>>): Unit =
      loadSlotsForSchemes(_connection, mapping as LongSparseArray<MutableList<TimeSlotEntity>>)

  public companion object
}
