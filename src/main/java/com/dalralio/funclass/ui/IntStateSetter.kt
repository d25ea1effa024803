/*
 * Callback that stores the given int into the view model's busyState.
 */
package com.dalralio.funclass.ui

internal class IntStateSetter(
    private val viewModel: ImportViewModel,
) : (Int) -> Unit {
    override fun invoke(value: Int) {
        viewModel.busyState.value = value
    }
}
