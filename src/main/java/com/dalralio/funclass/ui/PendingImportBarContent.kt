/*
 * Shows the confirm-import control, wired to confirmPendingImport and enabled only when the parsed
 * preview has at least one course.
 */
package com.dalralio.funclass.ui

import androidx.compose.material3.F1_2
import androidx.compose.runtime.Composable

@Composable
fun PendingImportBarContent(viewModel: ImportViewModel, uiState: PendingScheduleImport) {
    F1_2.a(viewModel::confirmPendingImport, enabled = uiState.preview.courses.isNotEmpty(), content = ScheduleComposables.confirmImportButtonLambda)
}
