/*
 * Carries one parsed class meeting before grouping; note, credit and custom start and end times
 * default to empty or zero.
 */
package com.dalralio.funclass.core.parser

import com.dalralio.funclass.core.model.WeekSet

data class RawParsedSession(
    val courseName: String,
    val dayOfWeek: Int,
    val startNode: Int,
    val nodeCount: Int,
    val weeks: WeekSet,
    val room: String,
    val teacher: String,
    val note: String = "",
    val credit: Float = 0f,
    val customStartTime: String = "",
    val customEndTime: String = ""
)
