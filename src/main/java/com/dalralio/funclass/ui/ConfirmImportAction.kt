/*
 * Confirms a waiting import: it clears pendingImportState, then imports the preview with the
 * edited table name and term start date; with nothing pending it does nothing.
 */
package com.dalralio.funclass.ui

internal class ConfirmImportAction(
    private val viewModel: ImportViewModel,
) : () -> Unit {
    override fun invoke() {
        val pending = viewModel.pendingImportState.value
        if (pending != null) {
            viewModel.pendingImportState.value = null
            val finalTableName = pending.tableName.trim()
            // A name that trims to blank keeps the preview's own name; " Fall " becomes "Fall".
            val adjusted = pending.preview.copy(
                tableName = finalTableName.ifBlank { pending.preview.tableName },
                termStartDate = pending.termStartDate.toString(),
            )
            viewModel.importParsedSchedule(adjusted)
        }
    }
}
