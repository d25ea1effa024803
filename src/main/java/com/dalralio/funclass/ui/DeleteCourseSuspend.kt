/*
 * Soft-deletes a course by stamping the current time, then refreshes reminders and the widget and
 * shows a confirmation.
 */
package com.dalralio.funclass.ui

internal suspend fun DeleteCourseSuspend(
    viewModel: MainViewModel,
    courseId: Long,
) {
    viewModel.repository.courseDao.softDeleteCourseAt(
        courseId,
        System.currentTimeMillis(),
    )
    viewModel.refreshReminderAndWidget()
    viewModel.showMessage("课程已删除")
}
