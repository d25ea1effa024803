/*
 * A function value that launches a coroutine in viewModelScope, which builds SwitchTableCoroutine
 * for the given id and then invokes it.
 */
package com.dalralio.funclass.ui

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class SwitchTableRef(private val viewModel: MainViewModel) : (Long) -> Unit {
    override fun invoke(id: Long) {
        // The trailing () matters: without it the result would be created and dropped without ever
        // being invoked.
        viewModel.viewModelScope.launch { SwitchTableCoroutine(viewModel, id)() }
    }
}
