/*
 * Implements CalendarDao by passing __db and the work to d_2.d for one-shot calls, or to r_2.a for
 * observed lists together with the one table each list follows. Reads pass the flags (true, false)
 * and writes pass (false, true). Both inserts go through adapters built once in init.
 * deleteCompletion prepares, binds and steps its own statement inside the write block.
 */
package com.dalralio.funclass.core.database.dao

import androidx.room.H0_2
import androidx.room.coroutines.q_2
import androidx.room.coroutines.r_2
import androidx.room.u1_2
import androidx.room.util.d_2
import app.schedule.entity.CalendarCompletionEntity
import app.schedule.entity.CalendarEventEntity

@Suppress("UNCHECKED_CAST")
class CalendarDaoImpl(
        __db: H0_2,
) : CalendarDao {
    val __db: H0_2

    internal val __insertAdapterOfCalendarEventEntity: CalendarEventInsertAdapter

    internal val __insertAdapterOfCalendarCompletionEntity: CalendarCompletionInsertAdapter
    /**
     * Both adapters are created once per DAO instance and reused by every upsert or
     * insertCompletion call.
     */
    init {
        this.__db = __db
        this.__insertAdapterOfCalendarEventEntity = CalendarEventInsertAdapter()
        this.__insertAdapterOfCalendarCompletionEntity = CalendarCompletionInsertAdapter()
    }

    public override suspend fun getAllCalendarEvents(): List<CalendarEventEntity> = d_2.d(__db, true, false,
            u1_2(5)) as List<CalendarEventEntity>

    public override fun observeAllCalendarEvents(): q_2<List<CalendarEventEntity>> {
        return r_2.a(__db, false, arrayOf("calendar_events"),
                u1_2(6)) as q_2<List<CalendarEventEntity>>
    }

    public override suspend fun getAllCalendarCompletions(): List<CalendarCompletionEntity> = d_2.d(__db, true, false,
            u1_2(7)) as List<CalendarCompletionEntity>

    public override fun observeCalendarCompletions(): q_2<List<CalendarCompletionEntity>> {
        return r_2.a(__db, false, arrayOf("calendar_completions"),
                u1_2(8)) as q_2<List<CalendarCompletionEntity>>
    }

    public override suspend fun upsert(event: CalendarEventEntity): Long = d_2.d(__db, false,
            true) { _connection ->
        __insertAdapterOfCalendarEventEntity.insertAndReturnId(_connection, event)
    }

    public override suspend fun insertCompletion(completion: CalendarCompletionEntity): Long = d_2.d(__db, false,
            true) { _connection ->
        __insertAdapterOfCalendarCompletionEntity.insertAndReturnId(_connection, completion)
    }

    public override suspend fun deleteCompletion(eventId: Long, occurrenceDate: String): Unit = d_2.d(__db, false,
            true) { _connection ->
        val _stmt = _connection.prepare("DELETE FROM calendar_completions WHERE eventId = ? AND occurrenceDate = ?")
        // Binding starts at index 1 and follows the two ? placeholders in order. The finally block
        // closes the statement even when a bind or step throws. The trailing Unit makes the
        // block's value match the method's Unit result.
        try {
            _stmt.bindLong(1, eventId)
            _stmt.bindText(2, occurrenceDate)
            _stmt.step()
        } finally {
            _stmt.close()
        }
        Unit
    }

    public override suspend fun deleteEventsBetween(id: Long, updatedAt: Long) {
        // SoftDeleteUpdater receives updatedAt before id, the reverse of this method's parameter
        // order, plus a trailing 0. Keep that order when editing the call.
        d_2.d(__db, false, true, SoftDeleteUpdater(updatedAt, id, 0))
    }

    companion object
}
