/*
 * Serves as a navigation destination that draws the holiday adjustments screen from the current
 * MainUiState and sends its actions to MainViewModel. The class is itself a composable function of
 * the animation scope and back stack entry, so it can be passed straight to a navigation graph,
 * but it uses neither argument. Each invoke reads uiState.value, so the screen recomposes whenever
 * that state changes.
 */
package com.dalralio.funclass.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.dalralio.funclass.ui.screens.AdjustmentsScreen

/**
 * Keeping the State holder rather than a plain value lets every invoke read the latest state.
 */
internal class HolidayPresetsComposable(
    private val uiState: State<MainUiState>,
    private val navController: NavHostController,
    private val viewModel: MainViewModel,
) : @Composable (
    AnimatedContentScope,
    NavBackStackEntry,
) -> Unit {
    @Composable
    override fun invoke(
        AnimatedContentScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {
        // Method references are remembered against viewModel, so AdjustmentsScreen sees stable
        // callbacks across recompositions. Back pops the back stack.
        AdjustmentsScreen(
            state = uiState.value,
            onApplyHolidayPresets = remember(viewModel) { viewModel::applyChinaHolidayPresets },
            onClearHolidayPresets = remember(viewModel) { viewModel::clearHolidayPresets },
            onSave = remember(viewModel) { viewModel::saveHolidayAdjustment },
            onDelete = remember(viewModel) { viewModel::deleteHolidayAdjustment },
            onBack = remember(navController) {
                { navController.popBackStack() }
            },
        )
    }
}
