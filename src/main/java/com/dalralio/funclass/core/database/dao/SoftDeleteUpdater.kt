/*
 * Soft-deletes one row by id in calendar_events, courses or schedule_tables when invoked with an
 * SQLiteConnection, setting isDeleted to 1 and stamping updatedAt. All three branches run the same
 * two-parameter update and differ only in the table name.
 */
package com.dalralio.funclass.core.database.dao

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

internal class SoftDeleteUpdater(
  public val updatedAt: Long,
  public val id: Long,
  public val tableIndex: Int,
) : (Any?) -> Any? {
  // tableIndex picks the table: 0 calendar events, 1 courses, otherwise schedule tables
  public override operator fun invoke(p1: Any?): Any? {
    when (tableIndex) {
      0-> {
        // The argument must be an SQLiteConnection; anything else fails the cast with a
        // ClassCastException.
        val _connection: SQLiteConnection = p1 as SQLiteConnection
        val _sql: String = "UPDATE calendar_events SET isDeleted = 1, updatedAt = ? WHERE id = ?"
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
          var _argIndex: Int = 1
          _stmt.bindLong(_argIndex, updatedAt)
          _argIndex = 2
          _stmt.bindLong(_argIndex, id)
          // step runs the update once; an id with no matching row changes nothing and raises no
          // error.
          _stmt.step()
        } finally {
          // Closing in finally releases the prepared statement even if binding or stepping throws.
          _stmt.close()
        }
        return Unit
      }
      1-> {
        val _connection: SQLiteConnection = p1 as SQLiteConnection
        val _sql: String = "UPDATE courses SET isDeleted = 1, updatedAt = ? WHERE id = ?"
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
          var _argIndex: Int = 1
          _stmt.bindLong(_argIndex, updatedAt)
          _argIndex = 2
          _stmt.bindLong(_argIndex, id)
          _stmt.step()
        } finally {
          _stmt.close()
        }
        return Unit
      }
      else-> {
        // Every index other than 0 and 1, for example 2 or -1, reaches this branch.
        val _connection: SQLiteConnection = p1 as SQLiteConnection
        val _sql: String = "UPDATE schedule_tables SET isDeleted = 1, updatedAt = ? WHERE id = ?"
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
          var _argIndex: Int = 1
          _stmt.bindLong(_argIndex, updatedAt)
          _argIndex = 2
          _stmt.bindLong(_argIndex, id)
          _stmt.step()
        } finally {
          _stmt.close()
        }
        return Unit
      }
    }
  }
}
