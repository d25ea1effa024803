package app.schedule

/** Orders by the start comparator, then by session node count, descending. */
internal class ByOrderComparator(
    private val startComparator: ByStartTimeComparator,
) : Comparator<ResolvedCourseItem> {
    override fun compare(a: ResolvedCourseItem, b: ResolvedCourseItem): Int {
        val startCompare = startComparator.compare(a, b)
        return if (startCompare != 0) {
            startCompare
        } else {
            // Arguments are swapped, so longer sessions come first among equal starts.
            b.session.nodeCount.compareTo(a.session.nodeCount)
        }
    }
}
