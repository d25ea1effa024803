/*
 * Declares the time scheme and time slot operations. Its only body, replaceTimeScheme, combines
 * them to save a scheme and replace its slot list. That method runs an update or an insert for the
 * scheme, then the delete by scheme id, then the insert of fresh slot copies, as four separate
 * calls in that order.
 */
package com.dalralio.funclass.core.database.dao

import androidx.room.coroutines.q_2
import app.schedule.entity.TimeSchemeEntity
import app.schedule.entity.TimeSlotEntity

@androidx.room.p_2
interface TimeSlotDao {
    suspend fun insertTimeScheme(entity: TimeSchemeEntity): Long

    suspend fun updateTimeScheme(entity: TimeSchemeEntity)

    suspend fun deleteTimeSlotsBySchemeId(schemeId: Long)

    fun observeTimeSlotsByScheme(schemeId: Long): q_2<TimeSchemeWithSlots?>

    fun observeTimeSlots(): q_2<List<TimeSchemeWithSlots>>

    suspend fun getTimeSlots(): List<TimeSchemeWithSlots>

    suspend fun insertTimeSlots(slots: List<TimeSlotEntity>)

    suspend fun getTimeScheme(schemeId: Long): TimeSchemeWithSlots?

    suspend fun replaceTimeScheme(scheme: TimeSchemeEntity, slots: List<TimeSlotEntity>): Long {
        // An existing scheme keeps its id; a new one gets the id from the insert
        val schemeId: Long
        if (scheme.id != 0L) {
            updateTimeScheme(entity = scheme)
            schemeId = scheme.id
        } else {
            schemeId = insertTimeScheme(entity = scheme)
        }
        // The delete runs before the new slots are inserted, so it cannot touch the copies built
        // below.
        deleteTimeSlotsBySchemeId(schemeId = schemeId)
        val timeSlots = ArrayList<TimeSlotEntity>()
        for (slot in slots) {
            // Each copy gets id 0 and the resolved schemeId, so the incoming ids are dropped. For
            // example, a slot with id 7 and schemeId 3, saved under scheme 5, is inserted as id 0
            // with schemeId 5.
            timeSlots.add(TimeSlotEntity(id = 0L, schemeId = schemeId, slotType =
                    slot.slotType, nodeIndex = slot.nodeIndex, title = slot.title, startTime =
                    slot.startTime, endTime = slot.endTime, sortOrder = slot.sortOrder))
        }
        // The resolved schemeId is returned whether it came from the entity or from the insert.
        insertTimeSlots(slots = timeSlots)
        return schemeId
    }
}
