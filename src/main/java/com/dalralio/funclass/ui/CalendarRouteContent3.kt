/*
 * Feeds the course editor screen from one navigation entry. Each argument is read from the entry's
 * bundle and reduced to null when it is missing or out of range. Three callbacks (save course,
 * save calendar event, go back) are taken from stored slots and rebuilt only when the object they
 * are bound to changes. Everything is then passed to CourseEditorScreen in one call.
 */
package com.dalralio.funclass.ui

import androidx.compose.runtime.C1_2
import androidx.compose.runtime.x_2
import androidx.compose.runtime.State
import androidx.compose.runtime.*
import androidx.navigation.*
import androidx.navigation.P0_2
import com.dalralio.funclass.core.model.CalendarEvent
import com.dalralio.funclass.core.model.Course
import com.dalralio.funclass.ui.screens.CourseEditorScreen

internal class CalendarRouteContent3(
        @JvmField val uiState: State<MainUiState>,
        @JvmField val navController: P0_2,
        @JvmField val viewModel: MainViewModel
) : (androidx.compose.animation.u_2, androidx.navigation.w_2, x_2, Int) -> Unit {
    override fun invoke(scope: androidx.compose.animation.u_2, entry: androidx.navigation.w_2, composer: x_2, changed: Int) {
        val arguments = entry.d()
        val state = uiState.value as MainUiState
        // With no bundle the screen opens in its non-calendar form, because the flag defaults to
        // false.
        val isCalendar = arguments?.getBoolean("cal") ?: false
        // Missing or non-positive ids mean "create new"
        val courseId = arguments?.let { it.getLong("courseId").takeIf { id -> id > 0L } }
        val calendarEventId = arguments?.let { it.getLong("calId").takeIf { id -> id > 0L } }
        // Bundle.getInt gives 0 for a missing key, so an absent day becomes null just as 0 or 8
        // would; only 1 through 7 pass.
        val day = arguments?.let { bundle ->
            bundle.getInt("day").takeIf { value -> value in 1..7 }
        }
        // Node must be positive, so 0 (also the value for a missing key) becomes null.
        val node = arguments?.let { it.getInt("node").takeIf { value -> value > 0 } }
        composer.L(501716714)
        val viewModel = this.viewModel
        val changedForCourse = composer.o(viewModel)
        var saveCourseReference = composer.h()
        val empty = x_2.a_2.a
        // The bound reference is created when the slot still holds the empty marker or when
        // composer.o reports a different viewModel; otherwise the stored reference is reused
        // unchanged.
        if (changedForCourse || saveCourseReference === empty) {
            val reference: (Course) -> Unit = viewModel::saveCourse
            saveCourseReference = reference
            composer.B(saveCourseReference)
        }
        val onSaveCourse = saveCourseReference as (Course) -> Unit
        composer.A()
        composer.L(501718769)
        val changedForEvent = composer.o(viewModel)
        var saveEventReference = composer.h()
        // The same rule as for the course callback applies here, using its own slot.
        if (changedForEvent || saveEventReference === empty) {
            val reference: (CalendarEvent) -> Unit = viewModel::saveCalendarEvent
            saveEventReference = reference
            composer.B(saveEventReference)
        }
        val onSaveCalendarEvent = saveEventReference as (CalendarEvent) -> Unit
        composer.A()
        composer.L(501720789)
        val navController = this.navController
        val changedNavController = composer.o(navController)
        var backAction = composer.h()
        if (changedNavController || backAction === empty) {
            // Only a different navController rebuilds the back action; otherwise the stored one is
            // passed on.
            backAction = NavigationAction(navController, 6)
            composer.B(backAction)
        }
        val onBack = backAction as () -> Unit
        composer.A()
        CourseEditorScreen(state, isCalendar, courseId, calendarEventId, day, node, onSaveCourse, onSaveCalendarEvent,
                onBack, composer, 0)
    }
}
