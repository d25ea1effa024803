/*
 * Composable route content that reads the current MainUiState and renders TimeSchemeEditor,
 * sending editor actions to the view model and the back action to the nav controller.
 */
package com.dalralio.funclass.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.dalralio.funclass.ui.screens.TimeSchemeEditor

internal class HolidayScreenContent(private val tableState: State<MainUiState>, private val navController: NavController, private val viewModel: MainViewModel) {
    @Composable
    operator fun invoke(animatedScope: AnimatedContentScope, @Suppress("UNUSED_PARAMETER") entry: NavBackStackEntry) {
        // Reading tableState.value inside the composable subscribes it, so the editor recomposes
        // whenever the UI state changes.
        val state = tableState.value
        // Both callbacks are remembered, keyed on viewModel and navController, so recompositions
        // pass the same instances again.
        TimeSchemeEditor(
            state = state,
            onAction = remember(viewModel) { AppNavigationActions(2, viewModel) },
            onBack = remember(navController) { NavigationAction(navController, 10) }
        )
    }
}
