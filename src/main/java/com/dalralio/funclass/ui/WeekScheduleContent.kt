/*
 * Shows the weekly schedule from the current UI state. Schedule actions go to view model methods
 * and screen changes go to the NavController. Course editing navigates with both the course and
 * session ids. Table editing passes the table id, and table creation passes null, so one Table
 * route covers both creating and editing.
 */
package com.dalralio.funclass.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.dalralio.funclass.ui.screens.ScheduleScreen

// Navigation destination content for the weekly schedule screen.
internal class WeekScheduleContent(
    private val uiState: State<MainUiState>,
    private val navController: NavController,
    private val viewModel: MainViewModel
) {
    /**
     * The signature fits a Navigation Compose destination content lambda. The animation scope and
     * the back-stack entry are unused.
     */
    @Composable
    operator fun invoke(p1: AnimatedContentScope, p2: NavBackStackEntry) {
        // Reading the state here subscribes this composable to recompose on every UI state change.
        val state = uiState.value
        ScheduleScreen(
            state = state,
            onSelectWeek = viewModel::selectWeek,
            onJumpToCurrentWeek = viewModel::jumpToCurrentWeek,
            onSwitchTable = viewModel::switchTable,
            onEditCourseSession = { courseId, sessionId ->
                navController.navigate(Routes.Course(courseId, sessionId))
            },
            onOpenOtherRoute = { route -> navController.navigate(route) },
            onDeleteCourse = viewModel::deleteCourse,
            onUpdateCourseSlot = viewModel::updateSessionWeekNote,
            onEditTable = { tableId -> navController.navigate(Routes.Table(tableId)) },
            onToggleCalendarCompletion = viewModel::toggleCalendarCompletion,
            onOpenAppSettings = { navController.navigate(Routes.AppSettings) },
            onCreateTable = { navController.navigate(Routes.Table(null)) },
            onSaveCustomBreak = viewModel::saveCustomBreak,
            onSaveCourse = viewModel::saveCourse,
            onDeleteCustomBreak = viewModel::deleteCustomBreak
        )
    }
}
