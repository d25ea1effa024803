/*
 * Clicking a calendar event saves it: the handler starts SaveCalendarEventCoroutine for that event
 * in the view model's scope.
 */
package com.dalralio.funclass.ui

import androidx.lifecycle.viewModelScope
import com.dalralio.funclass.core.model.CalendarEvent
import kotlinx.coroutines.launch

class CalendarEventClickHandler(val viewModel: ImportViewModel) : Function1<CalendarEvent, Unit> {

    override fun invoke(event: CalendarEvent) {
        // viewModelScope is cancelled when the view model is cleared, so a pending save stops with
        // it.
        viewModel.viewModelScope.launch {
            SaveCalendarEventCoroutine(viewModel, event)
        }
    }
}
