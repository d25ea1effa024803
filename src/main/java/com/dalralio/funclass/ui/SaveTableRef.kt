/*
 * A function value that, on each call, launches the view model's saveTableCoroutine for the given
 * table in viewModelScope, so the caller returns before saving completes.
 */
package com.dalralio.funclass.ui

import androidx.lifecycle.viewModelScope
import com.dalralio.funclass.core.model.ScheduleTable
import kotlinx.coroutines.launch

internal class SaveTableRef(private val viewModel: MainViewModel) : (ScheduleTable) -> Unit {
    override fun invoke(table: ScheduleTable) {
        viewModel.viewModelScope.launch { viewModel.saveTableCoroutine(table) }
    }
}
