/*
 * Edits the table name of the pending import, keeping the raw text for the field and a trimmed
 * name for the preview.
 */
package com.dalralio.funclass.ui

class UpdatePendingImportTableName(val viewModel: ImportViewModel) : Function1<String, Unit> {

    override fun invoke(it: String) {
        val pending = viewModel.pendingImportState.value
        // With no pending import, the edit is ignored.
        if (pending != null) {
            val trimmed = it.trim()
            val preview = pending.preview
            // A blank input keeps the previously parsed table name in the preview
            val copyPreview = preview.copy(tableName = if (trimmed.isBlank()) preview.tableName else trimmed)
            // Typing "  Term A " stores that raw text as tableName, while the preview gets "Term
            // A".
            viewModel.pendingImportState.value = pending.copy(
                tableName = it,
                preview = copyPreview,
            )
        }
    }
}
