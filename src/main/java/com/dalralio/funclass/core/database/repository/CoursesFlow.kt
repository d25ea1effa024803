/*
 * Exposes the course-with-sessions flow as a Course flow; each collect call collects upstream
 * again and maps every emission through CourseMapCollector first.
 */
package com.dalralio.funclass.core.database.repository

import com.dalralio.funclass.core.database.dao.CourseWithSessions
import com.dalralio.funclass.core.model.Course
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CoursesFlow(
    private val upstream: Flow<List<CourseWithSessions>>
) : Flow<List<Course>> {
    override suspend fun collect(
        collector: FlowCollector<List<Course>>
    ) {
        upstream.collect(
            CourseMapCollector(collector)
        )
    }
}
