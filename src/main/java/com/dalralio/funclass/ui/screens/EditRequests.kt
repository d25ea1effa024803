package com.dalralio.funclass.ui.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.dalralio.funclass.core.model.CalendarEvent
import com.dalralio.funclass.core.model.Course
import com.dalralio.funclass.ui.MainUiState

/** The node-count dialog's seed: the session row, its node count and the week the change starts from. */
internal data class NodeCountEdit(val index: Int, val nodeCount: Int, val fromWeek: Int)

/** The add_edit route's entry (CalendarRouteContent3): EditItemScreen with the route's composer. */
fun CourseEditorScreen(
    state: MainUiState,
    isEdit: Boolean,
    courseId: Long?,
    eventId: Long?,
    initialDayOfWeek: Int?,
    initialStartNode: Int?,
    onSaveCourse: (Course) -> Unit,
    onSaveCalendar: (CalendarEvent) -> Unit,
    onBack: () -> Unit,
    composer: Composer,
    changed: Int,
) {
    val content: @Composable () -> Unit = {
        EditItemScreen(state, isEdit, courseId, eventId, initialDayOfWeek, initialStartNode, onSaveCourse, onSaveCalendar, onBack)
    }
    (content as (Composer, Int) -> Unit)(composer, 1)
}
