/*
 * Serves as a navigation destination that shows the appearance settings screen for the current
 * state and saves changes through the view model's updateAppearance. Like the holiday adjustments
 * destination, it is a composable function of the animation scope and back stack entry and ignores
 * both.
 */
package com.dalralio.funclass.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.dalralio.funclass.ui.screens.AppearanceSettings

internal class ScheduleScreenComposable(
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
        // Back pops one entry, while the courses action navigates to the schedule route, pushing a
        // new entry on top of the stack. Callbacks are remembered so their identity stays stable
        // across recompositions.
        AppearanceSettings(
            state = uiState.value,
            onSaveAppearance = remember(viewModel) { viewModel::updateAppearance },
            onBack = remember(navController) {
                { navController.popBackStack() }
            },
            onCourses = remember(navController) {
                { navController.navigate("schedule") }
            },
        )
    }
}
