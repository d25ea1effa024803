/*
 * Orders course items by start node, falling back to start time when the nodes are equal.
 */
package app.schedule

import java.util.Comparator

class CourseItemStartTimeComparator(private val courseComparator: CourseItemStartComparator) : Comparator<ResolvedCourseItem> {
    override fun compare(a: ResolvedCourseItem, b: ResolvedCourseItem): Int {
        val nodeCompare = courseComparator.compare(a, b)
        // Start time decides only when the node comparison returns 0.
        if (nodeCompare == 0) return compareValues(a.startTime, b.startTime)
        return nodeCompare
    }
}
