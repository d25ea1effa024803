/*
 * Serializable model linking an eventId to an occurrenceDate; completedAt defaults to the current
 * time in milliseconds when the object is constructed.
 */
package com.dalralio.funclass.core.model

import kotlinx.serialization.Serializable

@Serializable
data class CalendarCompletion(
    val id: Long = 0L,
    val eventId: Long,
    val occurrenceDate: String,
    val completedAt: Long = System.currentTimeMillis()
)
