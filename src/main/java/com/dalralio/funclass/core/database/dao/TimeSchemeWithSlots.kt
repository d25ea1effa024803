/*
 * Pairs a time scheme row with every time_slots row whose schemeId equals the scheme's id.
 */
package com.dalralio.funclass.core.database.dao

import androidx.room.Embedded
import androidx.room.Relation
import app.schedule.entity.TimeSchemeEntity
import app.schedule.entity.TimeSlotEntity

public data class TimeSchemeWithSlots(
  @Embedded
  public val scheme: TimeSchemeEntity,
  @Relation(parentColumn = "id", entityColumn = "schemeId")
  public val slots: List<TimeSlotEntity>,
)
