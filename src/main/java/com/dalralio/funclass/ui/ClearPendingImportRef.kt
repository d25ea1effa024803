/*
 * Callback that discards any pending import by nulling the view model's pendingImportState.
 */
package com.dalralio.funclass.ui

internal class ClearPendingImportRef(
    private val viewModel: ImportViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.pendingImportState.value = null
    }
}
