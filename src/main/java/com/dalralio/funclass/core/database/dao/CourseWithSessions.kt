package com.dalralio.funclass.core.database.dao

import app.schedule.entity.Course2
import app.schedule.entity.CourseSessionEntity

/**
 * A course with its session rows, returned by the course queries.
 */
data class CourseWithSessions(
    val course: Course2,
    val sessions: List<CourseSessionEntity>,
)
