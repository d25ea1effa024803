/*
 * Runs one write of a TimeSchemeEntity on the given session through the owning DAO's adapters.
 * Kind 0 inserts and returns the new row id, and any other kind updates the row with the same id
 * and returns Unit.
 */
package com.dalralio.funclass.core.database.dao

import app.schedule.entity.TimeSchemeEntity
import app.session.c_2

class SchemeTransactionBlock(
  timeSchemeDaoImpl: TimeSchemeDaoImpl,
  timeSchemeEntity: TimeSchemeEntity,
  int: Int
) : Function1<c_2, Any?> {
  // 0 inserts the scheme, any other value updates it
  private val kind: Int = int

  private val owner: TimeSchemeDaoImpl = timeSchemeDaoImpl

  private val entity: TimeSchemeEntity = timeSchemeEntity

  override fun invoke(session: c_2): Any? {
    when (kind) {
      0 -> return owner.__insertAdapterOfTimeSchemeEntity.insertAndReturnId(session, entity)
      else -> {
        owner.__updateAdapterOfTimeSchemeEntity.handle(session, entity)
        return Unit
      }
    }
  }
}
