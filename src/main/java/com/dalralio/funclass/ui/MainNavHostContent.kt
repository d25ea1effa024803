/*
 * Content lambda that hosts the app's navigation: it builds one AppNavGraph and hands it to a
 * NavHost that starts at the schedule route and applies the outer padding passed in by the caller.
 */
package com.dalralio.funclass.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.C1_2
import androidx.compose.runtime.State
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost

internal class MainNavHostContent(
    private val state: State<MainUiState>,
    private val navController: NavHostController,
    private val viewModel: ImportViewModel,
) : @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(outerPadding: PaddingValues) {
        // Remembered on state, viewModel and navController, so recompositions with the same
        // objects reuse one graph builder instead of creating a new AppNavGraph.
        val graph = remember(state, viewModel, navController) {
            AppNavGraph(state, navController, viewModel)
        }
        NavHost(
            navController = navController,
            startDestination = "schedule",
            modifier = Modifier.padding(outerPadding),
            builder = graph,
        )
    }
}
