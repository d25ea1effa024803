/*
 * Orders resolved course items by their session's start node, smallest first.
 */
package app.schedule

import java.util.Comparator

class CourseItemStartComparator : Comparator<ResolvedCourseItem> {
    override fun compare(a: ResolvedCourseItem, b: ResolvedCourseItem): Int = compareValues(a.session.startNode, b.session.startNode)
}
