/*
 * Dismisses the pending import by setting its state to null.
 */
package com.dalralio.funclass.ui

class DismissPendingImportAction(val viewModel: ImportViewModel) : Function0<Unit> {

    override fun invoke() {
        viewModel.pendingImportState.value = null
    }
}
