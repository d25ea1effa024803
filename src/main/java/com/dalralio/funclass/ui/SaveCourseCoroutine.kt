/*
 * Saves a course, assigning it to the active table when its tableId is not positive, then
 * refreshes and confirms.
 */
package com.dalralio.funclass.ui

import com.dalralio.funclass.core.model.Course

internal suspend fun SaveCourseCoroutine(course: Course, viewModel: MainViewModel) {
    val tableId = if (course.tableId > 0L) course.tableId else viewModel.uiState.value.activeTable.id
    viewModel.repository.saveCourse(course.copy(tableId = tableId))
    viewModel.refreshSystemSurfaces()
    viewModel.showMessage("课程「${course.name}」已保存")
}
