/*
 * Builds the app's navigation graph: each invoke registers one composable destination per route
 * string, each backed by a route object that receives the shared UI state, nav controller and view
 * model, or a subset of them. Most routes take no arguments; the add/edit and webview routes
 * declare typed query arguments. The route strings here must match those built by NavigateActions
 * and the other navigate callers, since a string with no matching destination makes navigate
 * throw.
 */
package com.dalralio.funclass.ui

import androidx.compose.runtime.C1_2
import androidx.compose.runtime.State
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument

internal class AppNavGraph(
    private val state: State<MainUiState>,
    private val navController: NavHostController,
    private val viewModel: ImportViewModel,
) : (NavGraphBuilder) -> Unit {
    override fun invoke(navGraph: NavGraphBuilder) {
        // Route objects are made outside the destination lambdas, so one instance serves every
        // composition of its destination for this graph build.
        val scheduleRoute = ScheduleRoute(state, navController, viewModel)
        navGraph.composable("schedule") { scheduleRoute(this, it) }
        val calendarRoute = CalendarRoute(state, navController, viewModel)
        navGraph.composable("calendar") { calendarRoute(this, it) }
        val importRoute = ImportRoute(state, navController, viewModel)
        navGraph.composable("import") { importRoute(this, it) }
        val settingsRoute = SettingsRoute(state, navController, viewModel)
        navGraph.composable("settings") { settingsRoute(this, it) }
        // cal has no default, while the ids, day and node default to -1, so a caller may omit
        // those and the screen then reads -1; the routes NavigateActions builds always pass all
        // five.
        val addEditArguments = listOf(
            navArgument("cal") { type = NavType.BoolType },
            navArgument("courseId") { type = NavType.LongType; defaultValue = -1L },
            navArgument("calId") { type = NavType.LongType; defaultValue = -1L },
            navArgument("day") { type = NavType.IntType; defaultValue = -1 },
            navArgument("node") { type = NavType.IntType; defaultValue = -1 },
        )
        val addEditRoute = AddEditRoute(state, navController, viewModel)
        navGraph.composable(
            "add_edit?cal={cal}&courseId={courseId}&calId={calId}&day={day}&node={node}",
            addEditArguments
        ) {
            addEditRoute(this, it)
        }
        // Both webview arguments are plain strings with no default, so a caller must supply url
        // and parser, encoded so reserved characters stay inside their value.
        val webViewArguments = listOf(
            navArgument("url") { type = NavType.StringType },
            navArgument("parser") { type = NavType.StringType },
        )
        // The webview and QR scan routes get only the view model and controller, not the UI state.
        val webViewRoute = WebViewRoute(viewModel, navController)
        navGraph.composable(
            "webview?url={url}&parser={parser}",
            webViewArguments
        ) {
            webViewRoute(this, it)
        }
        val qrScanRoute = QrScanRoute(viewModel, navController)
        navGraph.composable("qr_scan") { qrScanRoute(this, it) }
        // Settings sub-screens sit under the sub/ prefix; NavigateActions maps SettingsSubScreen
        // ordinals 0 to 6 onto these seven routes in this same order.
        val tablesRoute = TablesSettingsRoute(state, navController, viewModel)
        navGraph.composable("sub/tables") { tablesRoute(this, it) }
        val timeRoute = TimeSettingsRoute(state, navController, viewModel)
        navGraph.composable("sub/time") { timeRoute(this, it) }
        val appearanceRoute = AppearanceSettingsRoute(state, navController, viewModel)
        navGraph.composable("sub/appearance") { appearanceRoute(this, it) }
        val holidaysRoute = HolidaysSettingsRoute(state, navController, viewModel)
        navGraph.composable("sub/holidays") { holidaysRoute(this, it) }
        val batchRoute = BatchSettingsRoute(state, navController, viewModel)
        navGraph.composable("sub/batch") { batchRoute(this, it) }
        val remindersRoute = RemindersSettingsRoute(state, navController, viewModel)
        navGraph.composable("sub/reminders") { remindersRoute(this, it) }
        // The about page needs only the nav controller.
        val aboutRoute = AboutRoute(navController)
        navGraph.composable("sub/about") { aboutRoute(this, it) }
    }
}
