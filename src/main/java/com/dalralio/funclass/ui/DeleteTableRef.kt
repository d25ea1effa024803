/*
 * A function value that, on each call, launches DeleteTableSuspend for the given table id in the
 * view model's scope.
 */
package com.dalralio.funclass.ui

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class DeleteTableRef(private val viewModel: MainViewModel) : (Long) -> Unit {
    override fun invoke(id: Long) {
        viewModel.viewModelScope.launch { DeleteTableSuspend(viewModel, id) }
    }
}
