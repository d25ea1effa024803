/*
 * Implements ReminderDao. The lookup hands WidgetBindingByIdQuery(appWidgetId) to d_2.d with the
 * read flags and casts the result to a nullable entity. upsert runs the adapter inside a write
 * block.
 */
package com.dalralio.funclass.core.database.dao

import androidx.room.H0_2
import androidx.room.util.d_2
import app.schedule.entity.WidgetBindingEntity

class ReminderDaoImpl(
        __db: H0_2,
) : ReminderDao {
    val __db: H0_2

    /**
     * One adapter is built per DAO in init and reused by every upsert.
     */
    internal val __insertAdapterOfWidgetBindingEntity: WidgetBindingInsertAdapter
    init {
        this.__db = __db
        this.__insertAdapterOfWidgetBindingEntity = WidgetBindingInsertAdapter()
    }

    public override suspend fun getWidgetBinding(appWidgetId: Int): WidgetBindingEntity? = d_2.d(__db, true, false,
            WidgetBindingByIdQuery(appWidgetId)) as WidgetBindingEntity?

    public override suspend fun upsert(binding: WidgetBindingEntity): Unit = d_2.d(__db, false,
            true) { _connection ->
        __insertAdapterOfWidgetBindingEntity.insert(_connection, binding)
    }

    companion object
}
