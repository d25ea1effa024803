/*
 * Composable that renders F1_2.d with ScheduleComposables.activeImportCardLambda and sends its
 * click to a DismissDialogAction built with the view model, the shared state and 1.
 */
package com.dalralio.funclass.ui

import androidx.compose.material3.F1_2
import androidx.compose.runtime.C1_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

internal class NavButtonContent(
    private val viewModel: ImportViewModel,
    private val state: C1_2<Boolean>,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Keyed only on viewModel, so the action keeps the state it first captured.
        val onDismiss = remember(viewModel) { DismissDialogAction(viewModel, state, 1) }
        F1_2.d(
            onClick = onDismiss,
            content = ScheduleComposables.activeImportCardLambda,
        )
    }
}
