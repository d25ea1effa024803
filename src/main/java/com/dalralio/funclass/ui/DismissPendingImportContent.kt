/*
 * Passes a DismissPendingImportAction bound to the view model to F1_2.d, together with the shared
 * cancel-button content.
 */
package com.dalralio.funclass.ui

import androidx.compose.material3.F1_2
import androidx.compose.runtime.Composable

@Composable
fun DismissPendingImportContent(viewModel: ImportViewModel) {
    F1_2.d(DismissPendingImportAction(viewModel), content = ScheduleComposables.cancelButtonLambda)
}
