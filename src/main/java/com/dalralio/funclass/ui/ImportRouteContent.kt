package com.dalralio.funclass.ui

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.dalralio.funclass.ui.screens.ComposableDispatchTable

@Composable
fun ImportRouteContent(
    viewModel: MainViewModel,
    navController: NavHostController,
) {
    // A scanned share code is imported through the view model.
    ComposableDispatchTable(
        { code -> viewModel.importShareCode(code) },
        showMessage = viewModel::showMessage,
        popBackStack = { navController.popBackStack() },
    )
}
