/*
 * Converts each emitted list of CourseWithSessions into Course models via toCourse, then forwards
 * the whole list to the wrapped downstream collector.
 */
package com.dalralio.funclass.core.database.repository

import com.dalralio.funclass.core.database.dao.CourseWithSessions
import com.dalralio.funclass.core.model.Course
import kotlinx.coroutines.flow.FlowCollector
import app.mapping.toCourse

class CourseMapCollector(
    private val downstream: FlowCollector<List<Course>>
) : FlowCollector<List<CourseWithSessions>> {
    override suspend fun emit(value: List<CourseWithSessions>) {
        val mapped = value.map { it.toCourse() }
        downstream.emit(mapped)
    }
}
