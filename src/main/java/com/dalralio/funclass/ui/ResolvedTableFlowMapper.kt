/*
 * Picks the table whose id matches activeTableId, otherwise the first table; an empty list throws.
 */
package com.dalralio.funclass.ui

import com.dalralio.funclass.core.model.ScheduleTable

internal suspend fun ResolvedTableFlowMapper(
    activeTableId: Long,
    tables: List<ScheduleTable>,
): Pair<ScheduleTable, List<ScheduleTable>> =
    (tables.firstOrNull { it.id == activeTableId } ?: tables.first()) to tables
