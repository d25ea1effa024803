/*
 * Binds the route names that AppNavGraph uses to destination content, some as type aliases and
 * some as small classes. Each route class has an invoke that takes the animated scope and the back
 * stack entry. Some of these classes build their content once in the constructor and call it with
 * the current composer and 0 on every composition. Others call a composable directly with their
 * stored values. Routes builds the route strings that the schedule screen navigates to.
 */
package com.dalralio.funclass.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

// The route classes AppNavGraph builds, as the destination wrappers that exist under other names.

internal typealias ScheduleRoute = WeekScheduleContent
internal typealias TablesSettingsRoute = ScheduleRouteContent
internal typealias TimeSettingsRoute = HolidayScreenContent
internal typealias AppearanceSettingsRoute = ScheduleScreenComposable
internal typealias HolidaysSettingsRoute = HolidayPresetsComposable
internal typealias BatchSettingsRoute = CalendarRouteContent

internal fun CalendarRoute(state: State<MainUiState>, navController: NavHostController, viewModel: MainViewModel) =
    calendarRouteContent2(state, navController, viewModel)

internal class ImportRoute(state: State<MainUiState>, navController: NavHostController, viewModel: MainViewModel) {
    // The content object is built once per route object, so each recomposition reuses the same
    // instance and passes only the current composer.
    private val content = NavGraphContent(state, navController, viewModel)

    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) = content(scope, entry, currentComposer, 0)
}

internal class AddEditRoute(state: State<MainUiState>, navController: NavHostController, viewModel: MainViewModel) {
    private val content = CalendarRouteContent3(state, navController, viewModel)

    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) = content(scope, entry, currentComposer, 0)
}

/**
 * The three-argument WebViewRoute call inside invoke resolves to a function of that name, not to
 * this class's two-argument constructor, so it does not create a new route object.
 */
internal class WebViewRoute(private val viewModel: MainViewModel, private val navController: NavHostController) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) = WebViewRoute(viewModel, navController, entry)
}

internal class QrScanRoute(private val viewModel: MainViewModel, private val navController: NavHostController) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) = ImportRouteContent(viewModel, navController)
}

internal class RemindersSettingsRoute(
    private val state: State<MainUiState>,
    private val navController: NavHostController,
    private val viewModel: MainViewModel,
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) = ScreenNavigationContent(state, navController, viewModel)
}

internal class AboutRoute(navController: NavHostController) {
    private val content = NavigationRouteContent(navController)

    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) = content(scope, entry, currentComposer, 0)
}

/** The routes the schedule screen opens, as AppNavGraph's route strings. */
internal object Routes {
    /**
     * Only courseId changes the result. For example, Course(7, null) gives
     * "add_edit?cal=false&courseId=7&calId=-1&day=-1&node=-1".
     */
    fun Course(courseId: Long, sessionId: Long?) = "add_edit?cal=false&courseId=$courseId&calId=-1&day=-1&node=-1"

    fun Table(tableId: Long?) = "sub/tables"

    const val AppSettings = "settings"
}
