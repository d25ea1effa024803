/*
 * Starts UpdateSessionWeekNoteCoroutine in the view model's scope. Its arguments are ordered
 * courseId, note, week, sessionId, not in the order invoke receives them.
 */
package com.dalralio.funclass.ui

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class UpdateCourseSlotHandler(val viewModel: ImportViewModel) : Function4<Long, Long, Int, String, Unit> {

    override fun invoke(courseId: Long, sessionId: Long, week: Int, note: String) {
        viewModel.viewModelScope.launch {
            UpdateSessionWeekNoteCoroutine(viewModel, courseId, note, week, sessionId)
        }
    }
}
