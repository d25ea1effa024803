/*
 * Wraps a MainViewModel as a function value; each call launches UpdateAppearanceCoroutine with the
 * given appearance in viewModelScope and returns before it finishes.
 */
package com.dalralio.funclass.ui

import androidx.lifecycle.viewModelScope
import com.dalralio.funclass.core.model.ScheduleAppearance
import kotlinx.coroutines.launch

internal class AppearanceUpdateRef(private val viewModel: MainViewModel) : (ScheduleAppearance) -> Unit {
    override fun invoke(appearance: ScheduleAppearance) {
        viewModel.viewModelScope.launch { UpdateAppearanceCoroutine(viewModel, appearance) }
    }
}
