/*
 * Composable route content that renders TableManagerScreen from the current MainUiState. It
 * supplies switch, save and delete callbacks, each of which launches view model work in
 * viewModelScope, and a back callback that goes through the nav controller.
 */
package com.dalralio.funclass.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.dalralio.funclass.ui.screens.TableManagerScreen

internal class ScheduleRouteContent(private val tableState: State<MainUiState>, private val navController: NavController, private val viewModel: MainViewModel) {
    @Composable
    operator fun invoke(animatedScope: AnimatedContentScope, @Suppress("UNUSED_PARAMETER") entry: NavBackStackEntry) {
        // Reading State.value here ties recomposition to changes in MainUiState.
        val state = tableState.value
        // Each callback is remembered, keyed on the object it wraps, so TableManagerScreen gets
        // stable instances across recompositions.
        TableManagerScreen(
            state = state,
            onSwitch = remember(viewModel) { SwitchTableRef(viewModel) },
            onSave = remember(viewModel) { SaveTableRef(viewModel) },
            onDelete = remember(viewModel) { DeleteTableRef(viewModel) },
            onBack = remember(navController) { NavigationAction(navController, 9) }
        )
    }
}
