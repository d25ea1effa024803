/*
 * Packs calendar events, their completions and a count into a MainViewModel.CalendarBundle, with
 * no lookups or side effects.
 */
package com.dalralio.funclass.ui

import com.dalralio.funclass.core.model.CalendarCompletion
import com.dalralio.funclass.core.model.CalendarEvent

internal object CalendarBundleFlowCoroutine {
    fun build(
        events: List<CalendarEvent>,
        completions: List<CalendarCompletion>,
        instanceCount: Int
    ): MainViewModel.CalendarBundle {
        // instanceCount is stored in the bundle's weekOverride field, so anything reading
        // weekOverride sees this count.
        return MainViewModel.CalendarBundle(
            events = events,
            completions = completions,
            weekOverride = instanceCount
        )
    }
}
