/*
 * Room row keyed directly by appWidgetId rather than a generated id, so each widget id has at most
 * one row.
 */
package app.schedule.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class WidgetBindingEntity(
    @PrimaryKey val appWidgetId: Int,
    val widgetType: Int,
    val tableId: Long,
    val styleConfigJson: String,
)
