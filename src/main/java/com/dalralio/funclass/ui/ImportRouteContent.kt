package com.dalralio.funclass.ui

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.dalralio.funclass.ui.screens.ComposableDispatchTable

@Composable
fun ImportRouteContent(
    viewModel: MainViewModel,
    navController: NavHostController,
) {
    // A selected year imports that year's holidays, then refreshes reminders and widgets.
    ComposableDispatchTable(
        { year -> viewModel.applyChinaHolidayPresets(year) },
        showMessage = viewModel::showMessage,
        popBackStack = { navController.popBackStack() },
    )
}
