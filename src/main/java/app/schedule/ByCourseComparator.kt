package app.schedule

/** Orders by the given comparator, then by course name. */
internal class ByCourseComparator(
    private val orderComparator: ByOrderComparator,
) : Comparator<ResolvedCourseItem> {
    override fun compare(a: ResolvedCourseItem, b: ResolvedCourseItem): Int {
        val orderCompare = orderComparator.compare(a, b)
        if (orderCompare != 0) return orderCompare
        // Uses case-sensitive String order, applied only when the earlier keys tie.
        return a.course.name.compareTo(b.course.name)
    }
}
