/*
 * Launches deletion of the calendar event with the given id in viewModelScope, so the work is tied
 * to the view model's lifetime.
 */
package com.dalralio.funclass.ui

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class ScheduleDayHandler(
    private val viewModel: MainViewModel,
) : (Long) -> Unit {
    override fun invoke(id: Long) {
        viewModel.viewModelScope.launch { DeleteCalendarEventCoroutine.run(viewModel, id) }
    }
}
