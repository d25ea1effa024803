/*
 * Exposes the given dates as a Kotlin Grouping keyed by each date itself, so grouping operations
 * can tally duplicates.
 */
package com.dalralio.funclass.core.parser

import java.time.LocalDate
import kotlin.collections.Grouping

internal class LocalDateGrouping(private val dates: Iterable<LocalDate>) : Grouping<LocalDate, LocalDate> {
    override fun sourceIterator(): Iterator<LocalDate> = dates.iterator()

    override fun keyOf(element: LocalDate): LocalDate = element
}
