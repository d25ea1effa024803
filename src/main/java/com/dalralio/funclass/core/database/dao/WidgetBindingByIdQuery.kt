/*
 * Reads the widget binding for one appWidgetId on a given SQLiteConnection and returns it as a
 * WidgetBindingEntity, or null when no row matches.
 */
package com.dalralio.funclass.core.database.dao

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import app.schedule.entity.WidgetBindingEntity

internal class WidgetBindingByIdQuery(
  public val appWidgetId: Int,
) : (Any?) -> Any? {
  public override operator fun invoke(p1: Any?): Any? {
    // Fails with a ClassCastException unless invoked with an SQLiteConnection.
    val _connection: SQLiteConnection = p1 as SQLiteConnection
    val _sql: String = "SELECT * FROM widget_bindings WHERE appWidgetId = ? LIMIT 1"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      _stmt.bindLong(1, appWidgetId.toLong())
      // Each lookup throws if the column is absent from the result, rather than returning -1.
      val _columnIndexOfAppWidgetId: Int = getColumnIndexOrThrow(_stmt, "appWidgetId")
      val _columnIndexOfWidgetType: Int = getColumnIndexOrThrow(_stmt, "widgetType")
      val _columnIndexOfTableId: Int = getColumnIndexOrThrow(_stmt, "tableId")
      val _columnIndexOfStyleConfigJson: Int = getColumnIndexOrThrow(_stmt, "styleConfigJson")
      // One step is enough: LIMIT 1 allows at most one row, and a false step means there is no
      // binding, so the result is null.
      val _result: WidgetBindingEntity?
      if (_stmt.step()) {
        val _tmpAppWidgetId: Int
        // appWidgetId and widgetType are stored as integers and narrowed to Int.
        _tmpAppWidgetId = _stmt.getLong(_columnIndexOfAppWidgetId).toInt()
        val _tmpWidgetType: Int
        _tmpWidgetType = _stmt.getLong(_columnIndexOfWidgetType).toInt()
        val _tmpTableId: Long
        _tmpTableId = _stmt.getLong(_columnIndexOfTableId)
        val _tmpStyleConfigJson: String
        _tmpStyleConfigJson = _stmt.getText(_columnIndexOfStyleConfigJson)
        _result = WidgetBindingEntity(appWidgetId = _tmpAppWidgetId, widgetType =
            _tmpWidgetType, tableId = _tmpTableId, styleConfigJson = _tmpStyleConfigJson)
      } else {
        _result = null
      }
      return _result
    } finally {
      // Closes the statement on both the found and the missing path.
      _stmt.close()
    }
  }
}
