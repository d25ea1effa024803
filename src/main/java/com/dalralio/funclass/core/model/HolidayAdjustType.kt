package com.dalralio.funclass.core.model

import kotlinx.serialization.Serializable

/** OFF: no classes that day; SHIFT: the day holds the classes of HolidayAdjustment.sourceDate. */
@Serializable
enum class HolidayAdjustType(val code: Int) {
    OFF(0),
    SHIFT(1),
}
