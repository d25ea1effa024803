/*
 * Wraps reminder-settings updates as a plain callback that launches the update in viewModelScope
 * and returns without waiting for it to finish.
 */
package com.dalralio.funclass.ui

import com.dalralio.funclass.core.model.ReminderSettings
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class UpdateReminderSettingsRef(
    private val viewModel: MainViewModel,
) : (ReminderSettings) -> Unit {
    override fun invoke(settings: ReminderSettings) {
        viewModel.viewModelScope.launch { UpdateReminderSettingsCoroutine(viewModel, settings) }
    }
}
