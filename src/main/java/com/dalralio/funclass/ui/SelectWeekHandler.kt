/*
 * For a Long id, builds a SwitchTableCoroutine and invokes it in the view model's scope.
 */
package com.dalralio.funclass.ui

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class SelectWeekHandler(val viewModel: ImportViewModel) : Function1<Long, Unit> {

    override fun invoke(it: Long) {
        viewModel.viewModelScope.launch {
            SwitchTableCoroutine(viewModel, it)()
        }
    }
}
