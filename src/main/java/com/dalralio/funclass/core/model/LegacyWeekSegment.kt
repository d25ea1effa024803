/*
 * Serializable week range from startWeek to endWeek, tagged with an integer type.
 */
package com.dalralio.funclass.core.model

import kotlinx.serialization.Serializable

@Serializable
data class LegacyWeekSegment(
    val startWeek: Int,
    val endWeek: Int,
    val type: Int
)
