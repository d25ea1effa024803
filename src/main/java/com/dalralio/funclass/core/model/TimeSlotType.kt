/*
 * Lists time slot kinds, each paired with its integer code.
 */
package com.dalralio.funclass.core.model

import kotlinx.serialization.Serializable

@Serializable
enum class TimeSlotType(val code: Int) {
    REGULAR(0),
    CUSTOM_BREAK(1),
}
