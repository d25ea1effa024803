/*
 * Destination content for the settings route: it reads the current MainUiState and shows
 * SettingsScreen, sending the helper-description toggle to the view model and sub-screen choices
 * to a NavigateActions of kind 3.
 */
package com.dalralio.funclass.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.C1_2
import androidx.compose.runtime.State
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.dalralio.funclass.ui.screens.SettingsScreen

internal class SettingsRoute(
    private val state: State<MainUiState>,
    private val navController: NavHostController,
    private val viewModel: ImportViewModel,
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // Reading state.value inside this composable subscribes it to that state, so the screen
        // recomposes whenever the UI state changes.
        SettingsScreen(
            uiState = state.value as MainUiState,
            onToggleHelperDescriptions = viewModel::setShowHelperDescriptions,
            onNavigate = remember(navController) { NavigateActions(navController, 3) },
        )
    }
}
