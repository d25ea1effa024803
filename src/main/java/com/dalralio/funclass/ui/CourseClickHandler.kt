/*
 * Clicking a course saves it: the handler starts SaveCourseCoroutine in the view model's scope,
 * which is cancelled when the view model is cleared.
 */
package com.dalralio.funclass.ui

import androidx.lifecycle.viewModelScope
import com.dalralio.funclass.core.model.Course
import kotlinx.coroutines.launch

class CourseClickHandler(val viewModel: ImportViewModel) : Function1<Course, Unit> {

    override fun invoke(course: Course) {
        viewModel.viewModelScope.launch {
            SaveCourseCoroutine(course, viewModel)
        }
    }
}
