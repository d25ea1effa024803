/*
 * Writes one course through the DAO when n is given the database object. Mode 0 uses its update
 * adapter and yields Unit. Every other mode uses its upsert adapter and yields what that call
 * returns.
 */
package com.dalralio.funclass.core.database.dao

import app.schedule.entity.Course2

class CourseWriteTask(
    @JvmField val dao: CourseDaoImpl,
    @JvmField val course: Course2,
    // Selects which adapter writes the course.
    @JvmField val mode: Int,
) : b3.l_2 {

    override fun n(o: Any?): Any? {
        // o must be the database object, or the cast throws ClassCastException.
        val db = o as m1.c_2
        return when (mode) {
            0 -> {
                // Whatever this call returns is dropped; mode 0 always yields Unit.
                dao.__updateAdapterOfCourse.c(db, course)
                Unit
            }
            else -> {
                val result = dao.__upsertAdapterOfCourse.d(db, course)
                result
            }
        }
    }
}
