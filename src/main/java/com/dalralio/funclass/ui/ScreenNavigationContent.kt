/*
 * Renders the permissions screen from the current UI state, wiring its callbacks to view-model
 * actions and to a back navigation action.
 */
package com.dalralio.funclass.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.navigation.NavController
import com.dalralio.funclass.ui.screens.PermissionsScreen

@Composable
internal fun ScreenNavigationContent(
    state: State<MainUiState>,
    navController: NavController,
    viewModel: MainViewModel,
) {
    // Reading state.value here subscribes this composable, so it recomposes whenever the UI state
    // changes.
    val value = state.value
    // Each callback is remembered and keyed on viewModel, so recompositions reuse the same
    // instances, which are rebuilt only when the view model changes.
    val onCheckExactAlarm = remember(viewModel) { PermissionStatusCheck(viewModel, 0) }
    val onCheckBatteryOptimization = remember(viewModel) { PermissionStatusCheck(viewModel, 1) }
    val onCheckDoNotDisturb = remember(viewModel) { PermissionStatusCheck(viewModel, 2) }
    val onUpdateReminderSettings = remember(viewModel) { UpdateReminderSettingsRef(viewModel) }
    val onMessage = remember(viewModel) { ShowMessageRef(viewModel) }
    // This one is keyed on navController instead, because it depends only on that.
    val onBack = remember(navController) { NavigationAction(navController, 16) }
    PermissionsScreen(
        uiState = value,
        onCheckExactAlarm = onCheckExactAlarm,
        onCheckBatteryOptimization = onCheckBatteryOptimization,
        onCheckDoNotDisturb = onCheckDoNotDisturb,
        onUpdateReminderSettings = onUpdateReminderSettings,
        onMessage = onMessage,
        onBack = onBack,
    )
}
