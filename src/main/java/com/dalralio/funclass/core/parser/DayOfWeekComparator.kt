/*
 * Orders DayOfWeek values by their ISO number, Monday 1 through Sunday 7.
 */
package com.dalralio.funclass.core.parser

import java.time.DayOfWeek

internal class DayOfWeekComparator : Comparator<DayOfWeek> {
    override fun compare(a: DayOfWeek, b: DayOfWeek): Int = a.value.compareTo(b.value)
}
