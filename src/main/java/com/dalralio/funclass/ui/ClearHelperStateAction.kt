/*
 * Callback that clears the view model's busyState by setting it to null.
 */
package com.dalralio.funclass.ui

internal class ClearHelperStateAction(
    private val viewModel: ImportViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.busyState.value = null
    }
}
