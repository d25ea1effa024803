/*
 * Maps an index of items to Long.MIN_VALUE after looking the element up, so an out-of-range index
 * throws.
 */
package com.dalralio.funclass.widget

import app.schedule.ResolvedCourseItem

class CourseItemKeys(
    private val items: List<ResolvedCourseItem>,
) : (Int) -> Long {

    override fun invoke(index: Int): Long {
        items.get(index)
        return Long.MIN_VALUE
    }
}
