/*
 * Builds the navigation destination content that renders CalendarScreen from MainUiState, and
 * wires its back, navigate, delete and completion actions to the NavController and MainViewModel.
 */
package com.dalralio.funclass.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.dalralio.funclass.ui.screens.CalendarScreen

/**
 * remember keyed on navController or viewModel keeps each callback as the same instance across
 * recompositions until that key changes.
 */
internal fun calendarRouteContent2(
    uiState: State<MainUiState>,
    navController: NavController,
    viewModel: MainViewModel,
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    val state = uiState.value

    CalendarScreen(
        uiState = state,
        onBack = remember(navController) { { navController.popBackStack() } },
        onNavigate = remember(navController) { { route: String -> navController.navigate(route) } },
        onDeleteEvent = remember(viewModel) { viewModel::deleteCalendarEvent },
        onToggleCompletion = remember(viewModel) { viewModel::toggleCalendarCompletion },
    )
}
