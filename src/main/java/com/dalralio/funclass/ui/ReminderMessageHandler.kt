/*
 * Adapts a three-argument callback into a coroutine launched in viewModelScope, so the completion
 * toggle is cancelled along with the view model.
 */
package com.dalralio.funclass.ui

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class ReminderMessageHandler(
    private val viewModel: MainViewModel,
) : (Long, String, Boolean) -> Unit {
    override fun invoke(id: Long, key: String, checked: Boolean) {
        viewModel.viewModelScope.launch { ToggleCalendarCompletionCoroutine(viewModel, id, key, checked)() }
    }
}
