/*
 * Wraps importShareCode as a plain String callback and launches it in viewModelScope, so callers
 * need not suspend.
 */
package com.dalralio.funclass.ui

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

private class MainViewModelStringFunctionRef(
    private val viewModel: MainViewModel,
) : (String) -> Unit {
    override fun invoke(code: String) {
        viewModel.viewModelScope.launch { viewModel.importShareCode(code) }
    }
}
