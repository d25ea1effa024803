/*
 * Binds a widget binding entity to an insert-or-replace statement for widget_bindings, with four
 * values in column order.
 */
package com.dalralio.funclass.core.database.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import app.schedule.entity.WidgetBindingEntity

internal class WidgetBindingInsertAdapter : EntityInsertAdapter<WidgetBindingEntity>() {
  /**
   * There is no nullif here: appWidgetId is stored exactly as given, 0 included, and is never
   * generated.
   */
  protected override fun createQuery(): String = "INSERT OR REPLACE INTO `widget_bindings` (`appWidgetId`,`widgetType`,`tableId`,`styleConfigJson`) VALUES (?,?,?,?)"

  public override fun bind(statement: SQLiteStatement, entity: WidgetBindingEntity) {
    statement.bindLong(1, entity.appWidgetId.toLong())
    statement.bindLong(2, entity.widgetType.toLong())
    statement.bindLong(3, entity.tableId)
    statement.bindText(4, entity.styleConfigJson)
  }
}
