/*
 * Shows the week-shift panel with the current helper-description setting and sends batch shift and
 * swap actions straight to the view model. Back pops the navigation stack.
 */
package com.dalralio.funclass.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.dalralio.funclass.ui.screens.WeekShiftPanel

// Navigation destination content for the batch week-shift panel.
internal class CalendarRouteContent(
    private val uiState: State<MainUiState>,
    private val navController: NavController,
    private val viewModel: MainViewModel
) {
    /**
     * The signature matches a Navigation Compose destination content lambda. Both the scope and
     * the back-stack entry are ignored.
     */
    @Composable
    operator fun invoke(p1: AnimatedContentScope, p2: NavBackStackEntry) {
        // Reading uiState.value during composition makes this recompose when the state changes.
        WeekShiftPanel(
            showHelperDescriptions = uiState.value.showHelperDescriptions,
            onBatchShiftWeeks = viewModel::batchShiftWeeks,
            onBatchSwapDays = viewModel::batchSwapDays,
            onBack = { navController.popBackStack() }
        )
    }
}
