/*
 * For an event id, key and completion flag, builds and invokes ToggleCalendarCompletionCoroutine
 * in the view model's scope.
 */
package com.dalralio.funclass.ui

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class UpdateCourseHandler(val viewModel: ImportViewModel) : Function3<Long, String, Boolean, Unit> {

    override fun invoke(eventId: Long, key: String, completed: Boolean) {
        viewModel.viewModelScope.launch {
            ToggleCalendarCompletionCoroutine(viewModel, eventId, key, completed)()
        }
    }
}
